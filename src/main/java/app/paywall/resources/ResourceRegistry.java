package app.paywall.resources;

import core.FieldRegistry;
import core.KeyValueRef;
import unnamed.StaticHelpers;

// Holders for keyed resource references.
public abstract class ResourceRegistry {
    /**
     * Java runs static initializers in textual order. These six run before the static block, and
     * the block then runs top to bottom, so all registrations happen in the order written.
     */
    public static final KeyValueRef textResource2 = FieldRegistry.register(new TextResourceFactory(2));
    public static final KeyValueRef textResource13 = FieldRegistry.register(new TextResourceFactory(13));
    public static final KeyValueRef textResource24 = FieldRegistry.register(new TextResourceFactory(24));
    /**
     * These three come from StaticHelpers.createLazy, not FieldRegistry.register. Their numbers
     * are arguments to that helper, not selectors of the factories in this package.
     */
    public static final KeyValueRef lazyResource5 = StaticHelpers.createLazy(5);
    public static final KeyValueRef lazyResource8 = StaticHelpers.createLazy(8);
    public static final KeyValueRef lazyResource9 = StaticHelpers.createLazy(9);

    public static final KeyValueRef paywallBuilderSubscriptionText;
    public static final KeyValueRef lazyResource13;
    public static final KeyValueRef textResource3;
    public static final KeyValueRef textResource4;
    public static final KeyValueRef textResource6;
    public static final KeyValueRef textResource7;
    public static final KeyValueRef textResource8;
    public static final KeyValueRef textResource9;
    public static final KeyValueRef textResource10;
    public static final KeyValueRef textResource11;
    public static final KeyValueRef textResource14;
    public static final KeyValueRef textResource15;
    public static final KeyValueRef textResource20;

    static {
        // Some results are discarded here. The registration still happens, and only the ones
        // assigned to fields can be reached through this class.
        FieldRegistry.register(new ResourceFactory(10));

        FieldRegistry.register(new ResourceFactory(11));

        // Selector 12 is ResourceFactory case 12, the subscription text string.
        paywallBuilderSubscriptionText = FieldRegistry.register(new ResourceFactory(12));

        lazyResource13 = StaticHelpers.createLazy(13);

        textResource3 = FieldRegistry.register(new TextResourceFactory(3));

        textResource4 = FieldRegistry.register(new TextResourceFactory(4));

        FieldRegistry.register(new TextResourceFactory(5));

        textResource6 = FieldRegistry.register(new TextResourceFactory(6));

        textResource7 = FieldRegistry.register(new TextResourceFactory(7));

        textResource8 = FieldRegistry.register(new TextResourceFactory(8));

        textResource9 = FieldRegistry.register(new TextResourceFactory(9));

        textResource10 = FieldRegistry.register(new TextResourceFactory(10));

        textResource11 = FieldRegistry.register(new TextResourceFactory(11));

        FieldRegistry.register(new TextResourceFactory(12));

        textResource14 = FieldRegistry.register(new TextResourceFactory(14));

        textResource15 = FieldRegistry.register(new TextResourceFactory(15));

        FieldRegistry.register(new TextResourceFactory(16));

        FieldRegistry.register(new TextResourceFactory(17));

        FieldRegistry.register(new TextResourceFactory(18));

        FieldRegistry.register(new TextResourceFactory(19));

        textResource20 = FieldRegistry.register(new TextResourceFactory(20));

        FieldRegistry.register(new TextResourceFactory(21));

        FieldRegistry.register(new TextResourceFactory(22));

        FieldRegistry.register(new TextResourceFactory(23));

        FieldRegistry.register(new TextResourceFactory(25));

        FieldRegistry.register(new TextResourceFactory(26));

        FieldRegistry.register(new TextResourceFactory(27));

        FieldRegistry.register(new TextResourceFactory(28));

        FieldRegistry.register(new TextResourceFactory(29));

        // ResourceFactory selectors 5, 8, 9 and 13-29 are never registered in this class.
        FieldRegistry.register(new ResourceFactory(0));

        FieldRegistry.register(new ResourceFactory(1));

        FieldRegistry.register(new ResourceFactory(2));

        FieldRegistry.register(new ResourceFactory(3));

        FieldRegistry.register(new ResourceFactory(4));

        FieldRegistry.register(new ResourceFactory(6));

        FieldRegistry.register(new ResourceFactory(7));
    }
}
