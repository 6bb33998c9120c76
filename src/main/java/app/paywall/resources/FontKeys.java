/*
 * Holds one lazily built FontResource per field, each Lazy wrapping a factory whose index picks
 * the font file that its first read constructs.
 */
package app.paywall.resources;

import kotlin.LazyKt;
import kotlin.Lazy;


public abstract class FontKeys {
   public static final Lazy ibmPlexSansBold = LazyKt.lazy(new ResourceItemFactory(19));
   public static final Lazy ibmPlexSansMedium = LazyKt.lazy(new ResourceItemFactory(23));
   public static final Lazy ibmPlexSansSemibold = LazyKt.lazy(new ResourceItemFactory(24));
   public static final Lazy ibmPlexSansText = LazyKt.lazy(new ResourceItemFactory(25));
   public static final Lazy interBold = LazyKt.lazy(new ResourceItemFactory(26));
   public static final Lazy interRegular = LazyKt.lazy(new ResourceItemFactory(27));
   public static final Lazy interSemibold = LazyKt.lazy(new ResourceItemFactory(28));
   public static final Lazy macpawfixelBold = LazyKt.lazy(new ResourceItemFactory(29));
   /**
    * These two use TextResourceFactory, whose indexes 0 and 1 return FontResources; index 0 in
    * ResourceItemFactory would instead give the sylalio_arrow_right drawable, so the factory class
    * and the index must change together.
    */
   public static final Lazy macpawfixelMedium = LazyKt.lazy(new TextResourceFactory(0));
   public static final Lazy macpawfixelRegular = LazyKt.lazy(new TextResourceFactory(1));
   public static final Lazy macpawfixelSemibold = LazyKt.lazy(new ResourceItemFactory(20));
   public static final Lazy pppangramSansBold = LazyKt.lazy(new ResourceItemFactory(21));
   public static final Lazy pppangramSansSemibold = LazyKt.lazy(new ResourceItemFactory(22));
}
