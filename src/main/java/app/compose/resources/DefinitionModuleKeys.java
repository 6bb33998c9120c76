package app.compose.resources;

/**
 * Holds the keyC references for indices 13 to 25, assigned once when the class initializes.
 * Indices 0 to 12 of the same family live in ResourceKeys.
 */
public abstract class DefinitionModuleKeys {
    public static final tc0.KeyValueRef keyC13;
    public static final tc0.KeyValueRef keyC17;
    public static final tc0.KeyValueRef keyC18;
    public static final tc0.KeyValueRef keyC19;
    public static final tc0.KeyValueRef keyC20;
    public static final tc0.KeyValueRef keyC21;
    public static final tc0.KeyValueRef keyC22;
    public static final tc0.KeyValueRef keyC23;
    public static final tc0.KeyValueRef keyC24;
    public static final tc0.KeyValueRef keyC25;
    public static final tc0.KeyValueRef keyC14;
    public static final tc0.KeyValueRef keyC15;
    public static final tc0.KeyValueRef keyC16;

    static {
        // ResourceSupplier2 reads keyC13 in its font cases. Reaching that code triggers this
        // class's initialization, if it has not already run.
        keyC13 = unnamed.StaticHelpers.createLazyC(13);
        keyC17 = unnamed.StaticHelpers.createLazyC(17);
        keyC18 = unnamed.StaticHelpers.createLazyC(18);
        keyC19 = unnamed.StaticHelpers.createLazyC(19);
        keyC20 = unnamed.StaticHelpers.createLazyC(20);
        keyC21 = unnamed.StaticHelpers.createLazyC(21);
        keyC22 = unnamed.StaticHelpers.createLazyC(22);
        keyC23 = unnamed.StaticHelpers.createLazyC(23);
        keyC24 = unnamed.StaticHelpers.createLazyC(24);
        keyC25 = unnamed.StaticHelpers.createLazyC(25);
        keyC14 = unnamed.StaticHelpers.createLazyC(14);
        keyC15 = unnamed.StaticHelpers.createLazyC(15);
        keyC16 = unnamed.StaticHelpers.createLazyC(16);
    }
}
