package app.paywall.resources;

import registry.FieldRegistry;
import registry.KeyValueRef;

import unnamed.StaticHelpers;

/**
 * Holds the drawable keys. Each one ties a field to an index of ResourceItemFactory, through
 * createLazyS or through FieldRegistry.register with a factory made here.
 */
public abstract class DrawableKeys {
   /**
    * Fields are declared in name order, so their indexes do not run in sequence. Index 0 is the
    * right arrow and index 1 is the trial star further down.
    */
   public static final KeyValueRef sylalioArrowRight = StaticHelpers.createLazyS(0);
   public static final KeyValueRef sylalioCheckbox = StaticHelpers.createLazyS(10);
   public static final KeyValueRef sylalioLightArrowRight = StaticHelpers.createLazyS(11);
   public static final KeyValueRef sylalioLightCheckbox = StaticHelpers.createLazyS(12);
   public static final KeyValueRef sylalioShortImage = StaticHelpers.createLazyS(13);
   public static final KeyValueRef icCheck = StaticHelpers.createLazyS(14);
   public static final KeyValueRef icCloseArrow = StaticHelpers.createLazyS(15);
   public static final KeyValueRef icCloseCross = StaticHelpers.createLazyS(16);
   public static final KeyValueRef icTrialInfoLock = StaticHelpers.createLazyS(17);
   public static final KeyValueRef icTrialInfoNotification = StaticHelpers.createLazyS(18);
   public static final KeyValueRef icTrialInfoStar = StaticHelpers.createLazyS(1);
   public static final KeyValueRef imgSylalioBackground = StaticHelpers.createLazyS(2);
   public static final KeyValueRef imgSylalioLightBackgroundAndroid = StaticHelpers.createLazyS(3);
   public static final KeyValueRef imgMmBackground;
   public static final KeyValueRef mmArrowRight;
   public static final KeyValueRef mmCheckbox;
   public static final KeyValueRef mmPaywallGradientBg;
   public static final KeyValueRef mmShortImage;

   static {
      // Index 4 is registered without being stored in any field, so the ios light background has
      // no key in this class. The call still runs, once, when this class is initialized.
      FieldRegistry.register(new ResourceItemFactory(4));
      // The remaining fields are assigned inside this static block, after the index 4
      // registration, so this order decides the order in which the registrations happen.
      imgMmBackground = FieldRegistry.register(new ResourceItemFactory(5));
      mmArrowRight = StaticHelpers.createLazyS(6);
      mmCheckbox = StaticHelpers.createLazyS(7);
      mmPaywallGradientBg = StaticHelpers.createLazyS(8);
      mmShortImage = StaticHelpers.createLazyS(9);
   }
}
