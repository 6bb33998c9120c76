/*
 * Holds thirteen lazily built font resources, one for each ResourceSupplier2 index from 13 to 25,
 * and the number in each field name matches the index it passes. Loading the class builds no
 * fonts. Kotlin's lazy waits for the first getValue before calling the supplier's invoke, and in
 * its default synchronized mode it calls it at most once. Every reader of a field therefore shares
 * one FontResource.
 */
package app.compose.resources;

public abstract class DefinitionModuleKeys {
    public static final kotlin.Lazy keyC13;
    public static final kotlin.Lazy keyC17;
    public static final kotlin.Lazy keyC18;
    public static final kotlin.Lazy keyC19;
    public static final kotlin.Lazy keyC20;
    public static final kotlin.Lazy keyC21;
    public static final kotlin.Lazy keyC22;
    public static final kotlin.Lazy keyC23;
    public static final kotlin.Lazy keyC24;
    public static final kotlin.Lazy keyC25;
    public static final kotlin.Lazy keyC14;
    public static final kotlin.Lazy keyC15;
    public static final kotlin.Lazy keyC16;

    static {
        // The static block assigns the fields in a different order from their declarations, but no
        // supplier runs here, so the order has no effect.
        keyC13 = kotlin.LazyKt.lazy(new ResourceSupplier2(13));
        keyC17 = kotlin.LazyKt.lazy(new ResourceSupplier2(17));
        keyC18 = kotlin.LazyKt.lazy(new ResourceSupplier2(18));
        keyC19 = kotlin.LazyKt.lazy(new ResourceSupplier2(19));
        keyC20 = kotlin.LazyKt.lazy(new ResourceSupplier2(20));
        keyC21 = kotlin.LazyKt.lazy(new ResourceSupplier2(21));
        keyC22 = kotlin.LazyKt.lazy(new ResourceSupplier2(22));
        keyC23 = kotlin.LazyKt.lazy(new ResourceSupplier2(23));
        keyC24 = kotlin.LazyKt.lazy(new ResourceSupplier2(24));
        keyC25 = kotlin.LazyKt.lazy(new ResourceSupplier2(25));
        keyC14 = kotlin.LazyKt.lazy(new ResourceSupplier2(14));
        keyC15 = kotlin.LazyKt.lazy(new ResourceSupplier2(15));
        keyC16 = kotlin.LazyKt.lazy(new ResourceSupplier2(16));
    }
}
