/*
 * Holds one lazily built drawable descriptor per public field. Each Lazy wraps a
 * ResourceItemFactory whose index selects which DrawableResource its invoke builds. The build
 * happens on the first read of the value, after which the Lazy returns that same instance.
 */
package app.paywall.resources;

import kotlin.LazyKt;
import kotlin.Lazy;


/**
 * Abstract, with only static members, so it serves as a holder. Loading it creates only the Lazy
 * wrappers, never a resource.
 */
public abstract class DrawableKeys {
   public static final Lazy sylalioArrowRight = LazyKt.lazy(new ResourceItemFactory(0));
   public static final Lazy sylalioCheckbox = LazyKt.lazy(new ResourceItemFactory(10));
   public static final Lazy sylalioLightArrowRight = LazyKt.lazy(new ResourceItemFactory(11));
   public static final Lazy sylalioLightCheckbox = LazyKt.lazy(new ResourceItemFactory(12));
   public static final Lazy sylalioShortImage = LazyKt.lazy(new ResourceItemFactory(13));
   public static final Lazy icCheck = LazyKt.lazy(new ResourceItemFactory(14));
   public static final Lazy icCloseArrow = LazyKt.lazy(new ResourceItemFactory(15));
   public static final Lazy icCloseCross = LazyKt.lazy(new ResourceItemFactory(16));
   public static final Lazy icTrialInfoLock = LazyKt.lazy(new ResourceItemFactory(17));
   public static final Lazy icTrialInfoNotification = LazyKt.lazy(new ResourceItemFactory(18));
   public static final Lazy icTrialInfoStar = LazyKt.lazy(new ResourceItemFactory(1));
   public static final Lazy imgSylalioBackground = LazyKt.lazy(new ResourceItemFactory(2));
   public static final Lazy imgSylalioLightBackgroundAndroid = LazyKt.lazy(new ResourceItemFactory(3));
   /**
    * These five are assigned in the static block below; Java runs field initializers and that
    * block in textual order during class initialization.
    */
   public static final Lazy imgMmBackground;
   public static final Lazy mmArrowRight;
   public static final Lazy mmCheckbox;
   public static final Lazy mmPaywallGradientBg;
   public static final Lazy mmShortImage;

   static {
      LazyKt.lazy(new ResourceItemFactory(4));
      imgMmBackground = LazyKt.lazy(new ResourceItemFactory(5));
      mmArrowRight = LazyKt.lazy(new ResourceItemFactory(6));
      mmCheckbox = LazyKt.lazy(new ResourceItemFactory(7));
      mmPaywallGradientBg = LazyKt.lazy(new ResourceItemFactory(8));
      mmShortImage = LazyKt.lazy(new ResourceItemFactory(9));
   }
}
