/*
 * Collects lazily created resource handles from three supplier types, each keyed by a small
 * integer. ResourceFactory covers indices 14 to 29, ResourceSupplier covers 0 to 29, and
 * ResourceSupplier2 covers the drawable indices 0 to 12. On first class load, Java runs the inline
 * field initializers and then the static block in textual order. That step only creates Lazy
 * wrappers; each supplier's invoke waits for the first getValue on its own field. Because every
 * field is final, each one gets exactly one assignment, either inline or in the static block.
 */
package app.compose.resources;

/**
 * Abstract with only static members, so it acts as a holder of constants and cannot be
 * instantiated directly.
 */
public abstract class ResourceKeys {
    /**
     * Each resourceKey field wraps the ResourceFactory index that matches its name, so
     * resourceKey14 passes 14 and resourceKey25 passes 25, whatever the declaration order.
     */
    public static final kotlin.Lazy resourceKey14 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(14));
    public static final kotlin.Lazy resourceKey25 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(25));
    /**
     * keyA fields wrap ResourceSupplier, and the number in each name equals the index passed. A
     * few are initialized inline here, and the rest are assigned in the static block below.
     */
    public static final kotlin.Lazy keyA6 = kotlin.LazyKt.lazy(new ResourceSupplier(6));
    public static final kotlin.Lazy keyA17 = kotlin.LazyKt.lazy(new ResourceSupplier(17));
    public static final kotlin.Lazy keyA28 = kotlin.LazyKt.lazy(new ResourceSupplier(28));
    /**
     * keyC8 to keyC12 wrap ResourceSupplier2 indices 8 to 12, which invoke turns into
     * DrawableResource objects. keyC0 to keyC7 are assigned in the static block, and indices 13 to
     * 25 live in DefinitionModuleKeys.
     */
    public static final kotlin.Lazy keyC8 = kotlin.LazyKt.lazy(new ResourceSupplier2(8));
    public static final kotlin.Lazy keyC9 = kotlin.LazyKt.lazy(new ResourceSupplier2(9));
    public static final kotlin.Lazy keyC10 = kotlin.LazyKt.lazy(new ResourceSupplier2(10));
    public static final kotlin.Lazy keyC11 = kotlin.LazyKt.lazy(new ResourceSupplier2(11));
    public static final kotlin.Lazy keyC12 = kotlin.LazyKt.lazy(new ResourceSupplier2(12));
    public static final kotlin.Lazy resourceKey15 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(15));
    public static final kotlin.Lazy resourceKey16 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(16));
    public static final kotlin.Lazy resourceKey17 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(17));
    public static final kotlin.Lazy resourceKey18 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(18));
    public static final kotlin.Lazy resourceKey19 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(19));
    public static final kotlin.Lazy resourceKey20 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(20));
    public static final kotlin.Lazy resourceKey21 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(21));
    public static final kotlin.Lazy resourceKey22 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(22));
    public static final kotlin.Lazy resourceKey23 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(23));
    public static final kotlin.Lazy resourceKey24 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(24));
    public static final kotlin.Lazy resourceKey26 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(26));
    public static final kotlin.Lazy resourceKey27 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(27));
    public static final kotlin.Lazy resourceKey28 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(28));
    public static final kotlin.Lazy resourceKey29 = kotlin.LazyKt.lazy(new app.paywall.resources.ResourceFactory(29));
    /**
     * keyA0 to keyA8 are initialized inline, except keyA6, which is declared further up.
     */
    public static final kotlin.Lazy keyA0 = kotlin.LazyKt.lazy(new ResourceSupplier(0));
    public static final kotlin.Lazy keyA1 = kotlin.LazyKt.lazy(new ResourceSupplier(1));
    public static final kotlin.Lazy keyA2 = kotlin.LazyKt.lazy(new ResourceSupplier(2));
    public static final kotlin.Lazy keyA3 = kotlin.LazyKt.lazy(new ResourceSupplier(3));
    public static final kotlin.Lazy keyA4 = kotlin.LazyKt.lazy(new ResourceSupplier(4));
    public static final kotlin.Lazy keyA5 = kotlin.LazyKt.lazy(new ResourceSupplier(5));
    public static final kotlin.Lazy keyA7 = kotlin.LazyKt.lazy(new ResourceSupplier(7));
    public static final kotlin.Lazy keyA8 = kotlin.LazyKt.lazy(new ResourceSupplier(8));
    /**
     * These are blank finals, so the static block assigns each one exactly once; javac rejects the
     * class if any is left unassigned or assigned twice.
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
    /**
     * keyC0 to keyC7 wrap the first eight drawables in ResourceSupplier2, the ones whose ids start
     * with the um_ prefix.
     */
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
        // Because index 9 has no field, no keyA9 exists, and keyA numbering resumes at 10.
        keyA10 = kotlin.LazyKt.lazy(new ResourceSupplier(10));
        keyA11 = kotlin.LazyKt.lazy(new ResourceSupplier(11));
        keyA12 = kotlin.LazyKt.lazy(new ResourceSupplier(12));
        keyA13 = kotlin.LazyKt.lazy(new ResourceSupplier(13));
        keyA14 = kotlin.LazyKt.lazy(new ResourceSupplier(14));
        keyA15 = kotlin.LazyKt.lazy(new ResourceSupplier(15));
        // result not stored
        kotlin.LazyKt.lazy(new ResourceSupplier(16));
        // Index 17 is skipped in this run because keyA17 is already initialized inline above.
        keyA18 = kotlin.LazyKt.lazy(new ResourceSupplier(18));
        keyA19 = kotlin.LazyKt.lazy(new ResourceSupplier(19));
        keyA20 = kotlin.LazyKt.lazy(new ResourceSupplier(20));
        keyA21 = kotlin.LazyKt.lazy(new ResourceSupplier(21));
        keyA22 = kotlin.LazyKt.lazy(new ResourceSupplier(22));
        keyA23 = kotlin.LazyKt.lazy(new ResourceSupplier(23));
        keyA24 = kotlin.LazyKt.lazy(new ResourceSupplier(24));
        keyA25 = kotlin.LazyKt.lazy(new ResourceSupplier(25));
        keyA26 = kotlin.LazyKt.lazy(new ResourceSupplier(26));
        keyA27 = kotlin.LazyKt.lazy(new ResourceSupplier(27));
        keyA29 = kotlin.LazyKt.lazy(new ResourceSupplier(29));
        // No ResourceSupplier2.invoke runs until getValue is called on one of these fields, so
        // class load allocates no DrawableResource.
        keyC0 = kotlin.LazyKt.lazy(new ResourceSupplier2(0));
        keyC1 = kotlin.LazyKt.lazy(new ResourceSupplier2(1));
        keyC2 = kotlin.LazyKt.lazy(new ResourceSupplier2(2));
        keyC3 = kotlin.LazyKt.lazy(new ResourceSupplier2(3));
        keyC4 = kotlin.LazyKt.lazy(new ResourceSupplier2(4));
        keyC5 = kotlin.LazyKt.lazy(new ResourceSupplier2(5));
        keyC6 = kotlin.LazyKt.lazy(new ResourceSupplier2(6));
        keyC7 = kotlin.LazyKt.lazy(new ResourceSupplier2(7));
    }
}
