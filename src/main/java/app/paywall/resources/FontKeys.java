package app.paywall.resources;

import registry.FieldRegistry;
import registry.KeyValueRef;

import unnamed.StaticHelpers;

/**
 * Holds the font keys. They are registered as this class is initialized, which the font branches
 * of ResourceItemFactory force by reading one of its fields.
 */
public abstract class FontKeys {
   /**
    * Indexes 19 to 29 refer to ResourceItemFactory, but the two fonts registered with
    * TextResourceFactory use that factory's own indexes 0 and 1. An index must be read together
    * with the factory it goes to.
    */
   public static final KeyValueRef ibmPlexSansBold = StaticHelpers.createLazyS(19);
   public static final KeyValueRef ibmPlexSansMedium = StaticHelpers.createLazyS(23);
   public static final KeyValueRef ibmPlexSansSemibold = StaticHelpers.createLazyS(24);
   public static final KeyValueRef ibmPlexSansText = StaticHelpers.createLazyS(25);
   public static final KeyValueRef interBold = StaticHelpers.createLazyS(26);
   public static final KeyValueRef interRegular = StaticHelpers.createLazyS(27);
   public static final KeyValueRef interSemibold = StaticHelpers.createLazyS(28);
   public static final KeyValueRef macpawfixelBold = StaticHelpers.createLazyS(29);
   /**
    * This registration uses TextResourceFactory directly, not createLazyS, so index 0 here means
    * macpawfixel_medium and not the drawable at ResourceItemFactory index 0.
    */
   public static final KeyValueRef macpawfixelMedium = FieldRegistry.register(new TextResourceFactory(0));
   public static final KeyValueRef macpawfixelRegular = FieldRegistry.register(new TextResourceFactory(1));
   public static final KeyValueRef macpawfixelSemibold = StaticHelpers.createLazyS(20);
   public static final KeyValueRef pppangramSansBold = StaticHelpers.createLazyS(21);
   public static final KeyValueRef pppangramSansSemibold = StaticHelpers.createLazyS(22);
}
