package app.compose.resources;

/**
 * Holds shared key references built from small integer indices. Each field is assigned exactly
 * once during class initialization and is final afterwards.
 */
public abstract class ResourceKeys {
    /**
     * Field initializers run in declaration order before the static block. The order in which
     * these references are created follows this listing, not their numeric order.
     */
    public static final tc0.KeyValueRef resourceKey14 = unnamed.StaticHelpers.createLazyResource(14);
    public static final tc0.KeyValueRef resourceKey25 = unnamed.StaticHelpers.createLazyResource(25);
    /**
     * The number passed to each helper is what tells the references apart. Two fields built from
     * the same helper and number would describe the same entry, so each helper and number pair
     * appears once.
     */
    public static final tc0.KeyValueRef keyA6 = unnamed.StaticHelpers.createLazyA(6);
    public static final tc0.KeyValueRef keyA17 = unnamed.StaticHelpers.createLazyA(17);
    public static final tc0.KeyValueRef keyA28 = unnamed.StaticHelpers.createLazyA(28);
    public static final tc0.KeyValueRef keyC8 = unnamed.StaticHelpers.createLazyC(8);
    public static final tc0.KeyValueRef keyC9 = unnamed.StaticHelpers.createLazyC(9);
    public static final tc0.KeyValueRef keyC10 = unnamed.StaticHelpers.createLazyC(10);
    public static final tc0.KeyValueRef keyC11 = unnamed.StaticHelpers.createLazyC(11);
    public static final tc0.KeyValueRef keyC12 = unnamed.StaticHelpers.createLazyC(12);
    public static final tc0.KeyValueRef resourceKey15 = unnamed.StaticHelpers.createLazyResource(15);
    public static final tc0.KeyValueRef resourceKey16 = unnamed.StaticHelpers.createLazyResource(16);
    public static final tc0.KeyValueRef resourceKey17 = unnamed.StaticHelpers.createLazyResource(17);
    public static final tc0.KeyValueRef resourceKey18 = unnamed.StaticHelpers.createLazyResource(18);
    public static final tc0.KeyValueRef resourceKey19 = unnamed.StaticHelpers.createLazyResource(19);
    public static final tc0.KeyValueRef resourceKey20 = unnamed.StaticHelpers.createLazyResource(20);
    public static final tc0.KeyValueRef resourceKey21 = unnamed.StaticHelpers.createLazyResource(21);
    public static final tc0.KeyValueRef resourceKey22 = unnamed.StaticHelpers.createLazyResource(22);
    public static final tc0.KeyValueRef resourceKey23 = unnamed.StaticHelpers.createLazyResource(23);
    public static final tc0.KeyValueRef resourceKey24 = unnamed.StaticHelpers.createLazyResource(24);
    public static final tc0.KeyValueRef resourceKey26 = unnamed.StaticHelpers.createLazyResource(26);
    public static final tc0.KeyValueRef resourceKey27 = unnamed.StaticHelpers.createLazyResource(27);
    public static final tc0.KeyValueRef resourceKey28 = unnamed.StaticHelpers.createLazyResource(28);
    public static final tc0.KeyValueRef resourceKey29 = unnamed.StaticHelpers.createLazyResource(29);
    public static final tc0.KeyValueRef keyA0 = unnamed.StaticHelpers.createLazyA(0);
    public static final tc0.KeyValueRef keyA1 = unnamed.StaticHelpers.createLazyA(1);
    public static final tc0.KeyValueRef keyA2 = unnamed.StaticHelpers.createLazyA(2);
    public static final tc0.KeyValueRef keyA3 = unnamed.StaticHelpers.createLazyA(3);
    public static final tc0.KeyValueRef keyA4 = unnamed.StaticHelpers.createLazyA(4);
    public static final tc0.KeyValueRef keyA5 = unnamed.StaticHelpers.createLazyA(5);
    public static final tc0.KeyValueRef keyA7 = unnamed.StaticHelpers.createLazyA(7);
    public static final tc0.KeyValueRef keyA8 = unnamed.StaticHelpers.createLazyA(8);
    /**
     * The fields from here to keyC7 have no initializer on the declaration. They are assigned in
     * the static block below, and each one must be assigned exactly once there, or the class will
     * not compile.
     */
    public static final tc0.KeyValueRef keyA10;
    public static final tc0.KeyValueRef keyA11;
    public static final tc0.KeyValueRef keyA12;
    public static final tc0.KeyValueRef keyA13;
    public static final tc0.KeyValueRef keyA14;
    public static final tc0.KeyValueRef keyA15;
    public static final tc0.KeyValueRef keyA18;
    public static final tc0.KeyValueRef keyA19;
    public static final tc0.KeyValueRef keyA20;
    public static final tc0.KeyValueRef keyA21;
    public static final tc0.KeyValueRef keyA22;
    public static final tc0.KeyValueRef keyA23;
    public static final tc0.KeyValueRef keyA24;
    public static final tc0.KeyValueRef keyA25;
    public static final tc0.KeyValueRef keyA26;
    public static final tc0.KeyValueRef keyA27;
    public static final tc0.KeyValueRef keyA29;
    public static final tc0.KeyValueRef keyC0;
    public static final tc0.KeyValueRef keyC1;
    public static final tc0.KeyValueRef keyC2;
    public static final tc0.KeyValueRef keyC3;
    public static final tc0.KeyValueRef keyC4;
    public static final tc0.KeyValueRef keyC5;
    public static final tc0.KeyValueRef keyC6;
    public static final tc0.KeyValueRef keyC7;

    static {
        // result not stored
        tc0.KeyValueRefs.lazyOf(new ResourceSupplier(9));
        // Unlike its neighbours, this key is built directly from a ResourceSupplier with the same
        // index rather than through the helper. Keep the index passed here equal to the 10 in the
        // field name.
        keyA10 = tc0.KeyValueRefs.lazyOf(new ResourceSupplier(10));
        keyA11 = unnamed.StaticHelpers.createLazyA(11);
        keyA12 = unnamed.StaticHelpers.createLazyA(12);
        keyA13 = unnamed.StaticHelpers.createLazyA(13);
        keyA14 = unnamed.StaticHelpers.createLazyA(14);
        keyA15 = unnamed.StaticHelpers.createLazyA(15);
        // result not stored
        tc0.KeyValueRefs.lazyOf(new ResourceSupplier(16));
        // As with keyA10, this key is built straight from a ResourceSupplier. Its index 18 must
        // match the field name.
        keyA18 = tc0.KeyValueRefs.lazyOf(new ResourceSupplier(18));
        keyA19 = unnamed.StaticHelpers.createLazyA(19);
        keyA20 = unnamed.StaticHelpers.createLazyA(20);
        keyA21 = unnamed.StaticHelpers.createLazyA(21);
        keyA22 = unnamed.StaticHelpers.createLazyA(22);
        keyA23 = unnamed.StaticHelpers.createLazyA(23);
        keyA24 = unnamed.StaticHelpers.createLazyA(24);
        keyA25 = unnamed.StaticHelpers.createLazyA(25);
        keyA26 = unnamed.StaticHelpers.createLazyA(26);
        keyA27 = unnamed.StaticHelpers.createLazyA(27);
        keyA29 = unnamed.StaticHelpers.createLazyA(29);
        // The keyC family here covers indices 0 to 12 only. Indices 13 to 25 are created in
        // DefinitionModuleKeys, so a new index in this family must not reuse one already taken
        // there.
        keyC0 = unnamed.StaticHelpers.createLazyC(0);
        keyC1 = unnamed.StaticHelpers.createLazyC(1);
        keyC2 = unnamed.StaticHelpers.createLazyC(2);
        keyC3 = unnamed.StaticHelpers.createLazyC(3);
        keyC4 = unnamed.StaticHelpers.createLazyC(4);
        keyC5 = unnamed.StaticHelpers.createLazyC(5);
        keyC6 = unnamed.StaticHelpers.createLazyC(6);
        keyC7 = unnamed.StaticHelpers.createLazyC(7);
    }
}
