/*
 * Holds a flat table of Kotlin Lazy handles, grouped into families by field name and indexed by a
 * small integer, all exposed as public static final fields. Some handles wrap a supplier object
 * directly with LazyKt.lazy, and others come from KeyFactory methods or from a second external
 * call, each given just the index. Everything is set once during class initialization. The inline
 * initializers at the field declarations run first, in textual order, and then the static block
 * assigns the remaining blank finals from top to bottom. For handles made by LazyKt.lazy, the
 * supplier runs only when a value is first requested, so loading the class does not compute those
 * values.
 */
package app.compose.resources;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Declared abstract and given only static members, so it is a holder that cannot be created with
 * new. Adding a key means adding a field plus exactly one assignment, either at the declaration or
 * in the static block.
 */
public abstract class DependencyKeys {

  /**
   * The typedKey family covers indices 26 to 29: 26 is set here and 27 to 29 in the static block.
   * With the default LazyKt.lazy mode, the first getValue runs ResourceSupplier2 under a lock and
   * caches the result for later reads. If the supplier throws, nothing is cached and the next read
   * tries again.
   */
  public final static Lazy typedKey26 = LazyKt.lazy(new ResourceSupplier2(26));
  /**
   * serviceKey is the only family with every index from 0 to 29 set inline. Indices 2, 13 and 24
   * come first and the rest follow below, so declaration order is not index order.
   */
  public final static Lazy serviceKey2 = KeyFactory.serviceKey(2);
  public final static Lazy serviceKey13 = KeyFactory.serviceKey(13);
  public final static Lazy serviceKey24 = KeyFactory.serviceKey(24);
  /**
   * unitKey spans indices 5 to 29 and has no fields for 0 to 4. Indices 5, 16 and 27 are set
   * inline and the other 22 in the static block, so a given index's assignment may be in either
   * place.
   */
  public final static Lazy unitKey5 = KeyFactory.unitKey(5);
  public final static Lazy unitKey16 = KeyFactory.unitKey(16);
  public final static Lazy unitKey27 = KeyFactory.unitKey(27);
  /**
   * valueKey spans 0 to 29: 8 and 19 are set inline, and the remaining 28 are assigned in the
   * static block.
   */
  public final static Lazy valueKey8 = KeyFactory.valueKey(8);
  public final static Lazy valueKey19 = KeyFactory.valueKey(19);
  /**
   * moduleKey0 is the only handle built from MixedValueSupplier and is not assigned anywhere else
   * in this class.
   */
  public final static Lazy moduleKey0 = LazyKt.lazy(new MixedValueSupplier(0));
  /**
   * iterKey has fields for 7, 18 and 29 here plus 21 more in the static block. The Lazy made there
   * for indices 1, 8, 10, 11, 16 and 23 is not stored, so no iterKey field exists for those six.
   */
  public final static Lazy iterKey7 = LazyKt.lazy(new PrelandingStringSupplier(7));
  public final static Lazy iterKey18 = LazyKt.lazy(new PrelandingStringSupplier(18));
  public final static Lazy iterKey29 = LazyKt.lazy(new PrelandingStringSupplier(29));
  /**
   * markKey values for indices 0 to 28 all come from this same call with the index as its only
   * argument. Indices 10 and 21 are set here and the other 27 in the static block; no field exists
   * for 29.
   */
  public final static Lazy markKey10 = zendesk.android.internal.a.b(10);
  public final static Lazy markKey21 = zendesk.android.internal.a.b(21);
  /**
   * orderKey covers 1 to 28, with 2, 13 and 24 set inline and the other 25 in the static block;
   * indices 0 and 29 have no field.
   */
  public final static Lazy orderKey2 = KeyFactory.orderKey(2);
  public final static Lazy orderKey13 = KeyFactory.orderKey(13);
  public final static Lazy orderKey24 = KeyFactory.orderKey(24);
  public final static Lazy serviceKey0 = KeyFactory.serviceKey(0);
  public final static Lazy serviceKey1 = KeyFactory.serviceKey(1);
  public final static Lazy serviceKey3 = KeyFactory.serviceKey(3);
  public final static Lazy serviceKey4 = KeyFactory.serviceKey(4);
  public final static Lazy serviceKey5 = KeyFactory.serviceKey(5);
  public final static Lazy serviceKey6 = KeyFactory.serviceKey(6);
  public final static Lazy serviceKey7 = KeyFactory.serviceKey(7);
  public final static Lazy serviceKey8 = KeyFactory.serviceKey(8);
  public final static Lazy serviceKey9 = KeyFactory.serviceKey(9);
  public final static Lazy serviceKey10 = KeyFactory.serviceKey(10);
  public final static Lazy serviceKey11 = KeyFactory.serviceKey(11);
  public final static Lazy serviceKey12 = KeyFactory.serviceKey(12);
  public final static Lazy serviceKey14 = KeyFactory.serviceKey(14);
  public final static Lazy serviceKey15 = KeyFactory.serviceKey(15);
  public final static Lazy serviceKey16 = KeyFactory.serviceKey(16);
  public final static Lazy serviceKey17 = KeyFactory.serviceKey(17);
  public final static Lazy serviceKey18 = KeyFactory.serviceKey(18);
  public final static Lazy serviceKey19 = KeyFactory.serviceKey(19);
  public final static Lazy serviceKey20 = KeyFactory.serviceKey(20);
  public final static Lazy serviceKey21 = KeyFactory.serviceKey(21);
  public final static Lazy serviceKey22 = KeyFactory.serviceKey(22);
  public final static Lazy serviceKey23 = KeyFactory.serviceKey(23);
  public final static Lazy serviceKey25 = KeyFactory.serviceKey(25);
  public final static Lazy serviceKey26 = KeyFactory.serviceKey(26);
  public final static Lazy serviceKey27 = KeyFactory.serviceKey(27);
  public final static Lazy serviceKey28 = KeyFactory.serviceKey(28);
  public final static Lazy serviceKey29 = KeyFactory.serviceKey(29);

  /**
   * providerKey4 is the one stored handle built from QuizStringsSupplier. The same supplier at
   * indices 0 to 3 is wrapped at the top of the static block, but those results are not kept.
   */
  public final static Lazy providerKey4;

  /**
   * These and the following declarations are blank finals. The compiler requires each one to be
   * assigned exactly once in the static block, so deleting or duplicating an assignment there
   * fails compilation rather than leaving a null at run time.
   */
  public final static Lazy unitKey6;
  public final static Lazy unitKey7;
  public final static Lazy unitKey8;
  public final static Lazy unitKey9;
  public final static Lazy unitKey10;
  public final static Lazy unitKey11;
  public final static Lazy unitKey12;
  public final static Lazy unitKey13;
  public final static Lazy unitKey14;
  public final static Lazy unitKey15;
  public final static Lazy unitKey17;
  public final static Lazy unitKey18;
  public final static Lazy unitKey19;
  public final static Lazy unitKey20;
  public final static Lazy unitKey21;
  public final static Lazy unitKey22;
  public final static Lazy unitKey23;
  public final static Lazy unitKey24;
  public final static Lazy unitKey25;
  public final static Lazy unitKey26;
  public final static Lazy unitKey28;
  public final static Lazy unitKey29;

  public final static Lazy valueKey0;
  public final static Lazy valueKey1;
  public final static Lazy valueKey2;
  public final static Lazy valueKey3;
  public final static Lazy valueKey4;
  public final static Lazy valueKey5;
  public final static Lazy valueKey6;
  public final static Lazy valueKey7;
  public final static Lazy valueKey9;
  public final static Lazy valueKey10;
  public final static Lazy valueKey11;
  public final static Lazy valueKey12;
  public final static Lazy valueKey13;
  public final static Lazy valueKey14;
  public final static Lazy valueKey15;
  public final static Lazy valueKey16;
  public final static Lazy valueKey17;
  public final static Lazy valueKey18;
  public final static Lazy valueKey20;
  public final static Lazy valueKey21;
  public final static Lazy valueKey22;
  public final static Lazy valueKey23;
  public final static Lazy valueKey24;
  public final static Lazy valueKey25;
  public final static Lazy valueKey26;
  public final static Lazy valueKey27;
  public final static Lazy valueKey28;
  public final static Lazy valueKey29;

  public final static Lazy typedKey27;
  public final static Lazy typedKey28;
  public final static Lazy typedKey29;

  public final static Lazy iterKey0;
  public final static Lazy iterKey2;
  public final static Lazy iterKey3;
  public final static Lazy iterKey4;
  public final static Lazy iterKey5;
  public final static Lazy iterKey6;
  public final static Lazy iterKey9;
  public final static Lazy iterKey12;
  public final static Lazy iterKey13;
  public final static Lazy iterKey14;
  public final static Lazy iterKey15;
  public final static Lazy iterKey17;
  public final static Lazy iterKey19;
  public final static Lazy iterKey20;
  public final static Lazy iterKey21;
  public final static Lazy iterKey22;
  public final static Lazy iterKey24;
  public final static Lazy iterKey25;
  public final static Lazy iterKey26;
  public final static Lazy iterKey27;
  public final static Lazy iterKey28;

  public final static Lazy markKey0;
  public final static Lazy markKey1;
  public final static Lazy markKey2;
  public final static Lazy markKey3;
  public final static Lazy markKey4;
  public final static Lazy markKey5;
  public final static Lazy markKey6;
  public final static Lazy markKey7;
  public final static Lazy markKey8;
  public final static Lazy markKey9;
  public final static Lazy markKey11;
  public final static Lazy markKey12;
  public final static Lazy markKey13;
  public final static Lazy markKey14;
  public final static Lazy markKey15;
  public final static Lazy markKey16;
  public final static Lazy markKey17;
  public final static Lazy markKey18;
  public final static Lazy markKey19;
  public final static Lazy markKey20;
  public final static Lazy markKey22;
  public final static Lazy markKey23;
  public final static Lazy markKey24;
  public final static Lazy markKey25;
  public final static Lazy markKey26;
  public final static Lazy markKey27;
  public final static Lazy markKey28;

  /**
   * componentKey0 is the only stored ReviewStringsFactory handle. The same factory at index 29 is
   * wrapped at the end of the static block and not kept.
   */
  public final static Lazy componentKey0;

  public final static Lazy orderKey1;
  public final static Lazy orderKey3;
  public final static Lazy orderKey4;
  public final static Lazy orderKey5;
  public final static Lazy orderKey6;
  public final static Lazy orderKey7;
  public final static Lazy orderKey8;
  public final static Lazy orderKey9;
  public final static Lazy orderKey10;
  public final static Lazy orderKey11;
  public final static Lazy orderKey12;
  public final static Lazy orderKey14;
  public final static Lazy orderKey15;
  public final static Lazy orderKey16;
  public final static Lazy orderKey17;
  public final static Lazy orderKey18;
  public final static Lazy orderKey19;
  public final static Lazy orderKey20;
  public final static Lazy orderKey21;
  public final static Lazy orderKey22;
  public final static Lazy orderKey23;
  public final static Lazy orderKey25;
  public final static Lazy orderKey26;
  public final static Lazy orderKey27;
  public final static Lazy orderKey28;

  // Some entries are built here without being stored in a field.
  static {
    LazyKt.lazy(new QuizStringsSupplier(0));
    LazyKt.lazy(new QuizStringsSupplier(1));
    LazyKt.lazy(new QuizStringsSupplier(2));
    LazyKt.lazy(new QuizStringsSupplier(3));
    // The block runs after every inline initializer above, so the inline keys such as unitKey5 and
    // markKey10 already exist before any assignment here executes.
    providerKey4 = LazyKt.lazy(new QuizStringsSupplier(4));
    // Each KeyFactory.unitKey call gets a distinct index, in ascending order with 16 and 27
    // skipped because those fields are set at their declarations.
    unitKey6 = KeyFactory.unitKey(6);
    unitKey7 = KeyFactory.unitKey(7);
    unitKey8 = KeyFactory.unitKey(8);
    unitKey9 = KeyFactory.unitKey(9);
    unitKey10 = KeyFactory.unitKey(10);
    unitKey11 = KeyFactory.unitKey(11);
    unitKey12 = KeyFactory.unitKey(12);
    unitKey13 = KeyFactory.unitKey(13);
    unitKey14 = KeyFactory.unitKey(14);
    unitKey15 = KeyFactory.unitKey(15);
    unitKey17 = KeyFactory.unitKey(17);
    unitKey18 = KeyFactory.unitKey(18);
    unitKey19 = KeyFactory.unitKey(19);
    unitKey20 = KeyFactory.unitKey(20);
    unitKey21 = KeyFactory.unitKey(21);
    unitKey22 = KeyFactory.unitKey(22);
    unitKey23 = KeyFactory.unitKey(23);
    unitKey24 = KeyFactory.unitKey(24);
    unitKey25 = KeyFactory.unitKey(25);
    unitKey26 = KeyFactory.unitKey(26);
    unitKey28 = KeyFactory.unitKey(28);
    unitKey29 = KeyFactory.unitKey(29);
    valueKey0 = KeyFactory.valueKey(0);
    valueKey1 = KeyFactory.valueKey(1);
    valueKey2 = KeyFactory.valueKey(2);
    valueKey3 = KeyFactory.valueKey(3);
    valueKey4 = KeyFactory.valueKey(4);
    valueKey5 = KeyFactory.valueKey(5);
    valueKey6 = KeyFactory.valueKey(6);
    valueKey7 = KeyFactory.valueKey(7);
    valueKey9 = KeyFactory.valueKey(9);
    valueKey10 = KeyFactory.valueKey(10);
    valueKey11 = KeyFactory.valueKey(11);
    valueKey12 = KeyFactory.valueKey(12);
    valueKey13 = KeyFactory.valueKey(13);
    valueKey14 = KeyFactory.valueKey(14);
    valueKey15 = KeyFactory.valueKey(15);
    valueKey16 = KeyFactory.valueKey(16);
    valueKey17 = KeyFactory.valueKey(17);
    valueKey18 = KeyFactory.valueKey(18);
    valueKey20 = KeyFactory.valueKey(20);
    valueKey21 = KeyFactory.valueKey(21);
    valueKey22 = KeyFactory.valueKey(22);
    valueKey23 = KeyFactory.valueKey(23);
    valueKey24 = KeyFactory.valueKey(24);
    valueKey25 = KeyFactory.valueKey(25);
    valueKey26 = KeyFactory.valueKey(26);
    valueKey27 = KeyFactory.valueKey(27);
    valueKey28 = KeyFactory.valueKey(28);
    valueKey29 = KeyFactory.valueKey(29);
    // These three wrap ResourceSupplier2 directly, like typedKey26, so all four typedKey handles
    // share the same on-first-read, cached behavior.
    typedKey27 = LazyKt.lazy(new ResourceSupplier2(27));
    typedKey28 = LazyKt.lazy(new ResourceSupplier2(28));
    typedKey29 = LazyKt.lazy(new ResourceSupplier2(29));
    // Stored and unstored calls alternate through this run. For example, index 1 builds a Lazy
    // that is dropped, so iterKey0 is followed directly by iterKey2.
    iterKey0 = LazyKt.lazy(new PrelandingStringSupplier(0));
    LazyKt.lazy(new PrelandingStringSupplier(1));
    iterKey2 = LazyKt.lazy(new PrelandingStringSupplier(2));
    iterKey3 = LazyKt.lazy(new PrelandingStringSupplier(3));
    iterKey4 = LazyKt.lazy(new PrelandingStringSupplier(4));
    iterKey5 = LazyKt.lazy(new PrelandingStringSupplier(5));
    iterKey6 = LazyKt.lazy(new PrelandingStringSupplier(6));
    LazyKt.lazy(new PrelandingStringSupplier(8));
    iterKey9 = LazyKt.lazy(new PrelandingStringSupplier(9));
    LazyKt.lazy(new PrelandingStringSupplier(10));
    LazyKt.lazy(new PrelandingStringSupplier(11));
    iterKey12 = LazyKt.lazy(new PrelandingStringSupplier(12));
    iterKey13 = LazyKt.lazy(new PrelandingStringSupplier(13));
    iterKey14 = LazyKt.lazy(new PrelandingStringSupplier(14));
    iterKey15 = LazyKt.lazy(new PrelandingStringSupplier(15));
    LazyKt.lazy(new PrelandingStringSupplier(16));
    iterKey17 = LazyKt.lazy(new PrelandingStringSupplier(17));
    iterKey19 = LazyKt.lazy(new PrelandingStringSupplier(19));
    iterKey20 = LazyKt.lazy(new PrelandingStringSupplier(20));
    iterKey21 = LazyKt.lazy(new PrelandingStringSupplier(21));
    iterKey22 = LazyKt.lazy(new PrelandingStringSupplier(22));
    LazyKt.lazy(new PrelandingStringSupplier(23));
    iterKey24 = LazyKt.lazy(new PrelandingStringSupplier(24));
    iterKey25 = LazyKt.lazy(new PrelandingStringSupplier(25));
    iterKey26 = LazyKt.lazy(new PrelandingStringSupplier(26));
    iterKey27 = LazyKt.lazy(new PrelandingStringSupplier(27));
    iterKey28 = LazyKt.lazy(new PrelandingStringSupplier(28));
    // These are assigned in index order, but markKey10 and markKey21 were already created at their
    // declarations, before markKey0.
    markKey0 = zendesk.android.internal.a.b(0);
    markKey1 = zendesk.android.internal.a.b(1);
    markKey2 = zendesk.android.internal.a.b(2);
    markKey3 = zendesk.android.internal.a.b(3);
    markKey4 = zendesk.android.internal.a.b(4);
    markKey5 = zendesk.android.internal.a.b(5);
    markKey6 = zendesk.android.internal.a.b(6);
    markKey7 = zendesk.android.internal.a.b(7);
    markKey8 = zendesk.android.internal.a.b(8);
    markKey9 = zendesk.android.internal.a.b(9);
    markKey11 = zendesk.android.internal.a.b(11);
    markKey12 = zendesk.android.internal.a.b(12);
    markKey13 = zendesk.android.internal.a.b(13);
    markKey14 = zendesk.android.internal.a.b(14);
    markKey15 = zendesk.android.internal.a.b(15);
    markKey16 = zendesk.android.internal.a.b(16);
    markKey17 = zendesk.android.internal.a.b(17);
    markKey18 = zendesk.android.internal.a.b(18);
    markKey19 = zendesk.android.internal.a.b(19);
    markKey20 = zendesk.android.internal.a.b(20);
    markKey22 = zendesk.android.internal.a.b(22);
    markKey23 = zendesk.android.internal.a.b(23);
    markKey24 = zendesk.android.internal.a.b(24);
    markKey25 = zendesk.android.internal.a.b(25);
    markKey26 = zendesk.android.internal.a.b(26);
    markKey27 = zendesk.android.internal.a.b(27);
    markKey28 = zendesk.android.internal.a.b(28);
    // QuizStringsFactory is a different class from the QuizStringsSupplier used at the top of the
    // block, and its handle for index 29 is not stored.
    LazyKt.lazy(new QuizStringsFactory(29));
    componentKey0 = LazyKt.lazy(new ReviewStringsFactory(0));
    // orderKey assignments start at 1. Index 0 never reaches KeyFactory.orderKey, and 2 was
    // already set inline.
    orderKey1 = KeyFactory.orderKey(1);
    orderKey3 = KeyFactory.orderKey(3);
    orderKey4 = KeyFactory.orderKey(4);
    orderKey5 = KeyFactory.orderKey(5);
    orderKey6 = KeyFactory.orderKey(6);
    orderKey7 = KeyFactory.orderKey(7);
    orderKey8 = KeyFactory.orderKey(8);
    orderKey9 = KeyFactory.orderKey(9);
    orderKey10 = KeyFactory.orderKey(10);
    orderKey11 = KeyFactory.orderKey(11);
    orderKey12 = KeyFactory.orderKey(12);
    orderKey14 = KeyFactory.orderKey(14);
    orderKey15 = KeyFactory.orderKey(15);
    orderKey16 = KeyFactory.orderKey(16);
    orderKey17 = KeyFactory.orderKey(17);
    orderKey18 = KeyFactory.orderKey(18);
    orderKey19 = KeyFactory.orderKey(19);
    orderKey20 = KeyFactory.orderKey(20);
    orderKey21 = KeyFactory.orderKey(21);
    orderKey22 = KeyFactory.orderKey(22);
    orderKey23 = KeyFactory.orderKey(23);
    orderKey25 = KeyFactory.orderKey(25);
    orderKey26 = KeyFactory.orderKey(26);
    orderKey27 = KeyFactory.orderKey(27);
    orderKey28 = KeyFactory.orderKey(28);
    // This is the last statement of class initialization. If any call in this block or in an
    // inline initializer throws, the JVM reports ExceptionInInitializerError on first use of the
    // class and NoClassDefFoundError on later attempts.
    LazyKt.lazy(new ReviewStringsFactory(29));
  }

}
