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
    public static final kotlin.Lazy resourceKey14 = unnamed.StaticHelpers.createLazyResource(14);
    public static final kotlin.Lazy resourceKey25 = unnamed.StaticHelpers.createLazyResource(25);
    /**
     * The number passed to each helper is what tells the references apart. Two fields built from
     * the same helper and number would describe the same entry, so each helper and number pair
     * appears once.
     */
    public static final kotlin.Lazy keyA6 = unnamed.StaticHelpers.createLazyA(6);
    public static final kotlin.Lazy keyA17 = unnamed.StaticHelpers.createLazyA(17);
    public static final kotlin.Lazy keyA28 = unnamed.StaticHelpers.createLazyA(28);
    public static final kotlin.Lazy keyC8 = unnamed.StaticHelpers.createLazyC(8);
    public static final kotlin.Lazy keyC9 = unnamed.StaticHelpers.createLazyC(9);
    public static final kotlin.Lazy keyC10 = unnamed.StaticHelpers.createLazyC(10);
    public static final kotlin.Lazy keyC11 = unnamed.StaticHelpers.createLazyC(11);
    public static final kotlin.Lazy keyC12 = unnamed.StaticHelpers.createLazyC(12);
    public static final kotlin.Lazy resourceKey15 = unnamed.StaticHelpers.createLazyResource(15);
    public static final kotlin.Lazy resourceKey16 = unnamed.StaticHelpers.createLazyResource(16);
    public static final kotlin.Lazy resourceKey17 = unnamed.StaticHelpers.createLazyResource(17);
    public static final kotlin.Lazy resourceKey18 = unnamed.StaticHelpers.createLazyResource(18);
    public static final kotlin.Lazy resourceKey19 = unnamed.StaticHelpers.createLazyResource(19);
    public static final kotlin.Lazy resourceKey20 = unnamed.StaticHelpers.createLazyResource(20);
    public static final kotlin.Lazy resourceKey21 = unnamed.StaticHelpers.createLazyResource(21);
    public static final kotlin.Lazy resourceKey22 = unnamed.StaticHelpers.createLazyResource(22);
    public static final kotlin.Lazy resourceKey23 = unnamed.StaticHelpers.createLazyResource(23);
    public static final kotlin.Lazy resourceKey24 = unnamed.StaticHelpers.createLazyResource(24);
    public static final kotlin.Lazy resourceKey26 = unnamed.StaticHelpers.createLazyResource(26);
    public static final kotlin.Lazy resourceKey27 = unnamed.StaticHelpers.createLazyResource(27);
    public static final kotlin.Lazy resourceKey28 = unnamed.StaticHelpers.createLazyResource(28);
    public static final kotlin.Lazy resourceKey29 = unnamed.StaticHelpers.createLazyResource(29);
    public static final kotlin.Lazy keyA0 = unnamed.StaticHelpers.createLazyA(0);
    public static final kotlin.Lazy keyA1 = unnamed.StaticHelpers.createLazyA(1);
    public static final kotlin.Lazy keyA2 = unnamed.StaticHelpers.createLazyA(2);
    public static final kotlin.Lazy keyA3 = unnamed.StaticHelpers.createLazyA(3);
    public static final kotlin.Lazy keyA4 = unnamed.StaticHelpers.createLazyA(4);
    public static final kotlin.Lazy keyA5 = unnamed.StaticHelpers.createLazyA(5);
    public static final kotlin.Lazy keyA7 = unnamed.StaticHelpers.createLazyA(7);
    public static final kotlin.Lazy keyA8 = unnamed.StaticHelpers.createLazyA(8);
    /**
     * The fields from here to keyC7 have no initializer on the declaration. They are assigned in
     * the static block below, and each one must be assigned exactly once there, or the class will
     * not compile.
     */
    public static final kotlin.Lazy keyA10;
    public static final kotlin.Lazy keyA11;
    public static final kotlin.Lazy keyA12;
    public static final kotlin.Lazy keyA13;
    public static final kotlin.Lazy keyA14;
    public static final kotlin.Lazy keyA15;
    public static final kotlin.Lazy keyA18;
    public static final kotlin.Lazy keyA19;
    public static final kotlin.Lazy keyA20;
    public static final kotlin.Lazy keyA21;
    public static final kotlin.Lazy keyA22;
    public static final kotlin.Lazy keyA23;
    public static final kotlin.Lazy keyA24;
    public static final kotlin.Lazy keyA25;
    public static final kotlin.Lazy keyA26;
    public static final kotlin.Lazy keyA27;
    public static final kotlin.Lazy keyA29;
    public static final kotlin.Lazy keyC0;
    public static final kotlin.Lazy keyC1;
    public static final kotlin.Lazy keyC2;
    public static final kotlin.Lazy keyC3;
    public static final kotlin.Lazy keyC4;
    public static final kotlin.Lazy keyC5;
    public static final kotlin.Lazy keyC6;
    public static final kotlin.Lazy keyC7;

    static {
        // result not stored
        kotlin.LazyKt.lazy(new ResourceSupplier(9));
        // Unlike its neighbours, this key is built directly from a ResourceSupplier with the same
        // index rather than through the helper. Keep the index passed here equal to the 10 in the
        // field name.
        keyA10 = kotlin.LazyKt.lazy(new ResourceSupplier(10));
        keyA11 = unnamed.StaticHelpers.createLazyA(11);
        keyA12 = unnamed.StaticHelpers.createLazyA(12);
        keyA13 = unnamed.StaticHelpers.createLazyA(13);
        keyA14 = unnamed.StaticHelpers.createLazyA(14);
        keyA15 = unnamed.StaticHelpers.createLazyA(15);
        // result not stored
        kotlin.LazyKt.lazy(new ResourceSupplier(16));
        // As with keyA10, this key is built straight from a ResourceSupplier. Its index 18 must
        // match the field name.
        keyA18 = kotlin.LazyKt.lazy(new ResourceSupplier(18));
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
