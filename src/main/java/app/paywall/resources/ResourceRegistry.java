/*
 * Keeps one cached holder per resource selector: each static field wraps a ResourceFactory or
 * TextResourceFactory in kotlin.lazy. Nothing is built when the class loads; each descriptor is
 * created only when its field's value is first read, and is then reused. Fields are set in source
 * order, declarations with initializers first and then the static block. Because lazy only stores
 * the supplier, that order has no effect on which resources get created.
 */
package app.paywall.resources;

import kotlin.LazyKt;
import kotlin.Lazy;

// Holders for keyed resource references.
public abstract class ResourceRegistry {
    /**
     * Reading textResource2.getValue() runs the selector-2 supplier once, under the default
     * synchronized lazy mode. Later reads return the same cached object.
     */
    public static final Lazy textResource2 = LazyKt.lazy(new TextResourceFactory(2));
    public static final Lazy textResource13 = LazyKt.lazy(new TextResourceFactory(13));
    public static final Lazy textResource24 = LazyKt.lazy(new TextResourceFactory(24));
    /**
     * Selector 5 on ResourceFactory resolves to the duration_year_plural_key string, selector 8 to
     * lifetime_duration_key and selector 9 to lifetime_payment_duration_key.
     */
    public static final Lazy lazyResource5 = LazyKt.lazy(new ResourceFactory(5));
    public static final Lazy lazyResource8 = LazyKt.lazy(new ResourceFactory(8));
    public static final Lazy lazyResource9 = LazyKt.lazy(new ResourceFactory(9));

    public static final Lazy paywallBuilderSubscriptionText;
    public static final Lazy lazyResource13;
    public static final Lazy textResource3;
    public static final Lazy textResource4;
    public static final Lazy textResource6;
    public static final Lazy textResource7;
    public static final Lazy textResource8;
    public static final Lazy textResource9;
    public static final Lazy textResource10;
    public static final Lazy textResource11;
    public static final Lazy textResource14;
    public static final Lazy textResource15;
    public static final Lazy textResource20;

    static {
        LazyKt.lazy(new ResourceFactory(10));

        LazyKt.lazy(new ResourceFactory(11));

        // Selector 12 yields the paywall_builder_subscription_text_key string, whose text sits at
        // bytes 497–585 of the shared strings file.
        paywallBuilderSubscriptionText = LazyKt.lazy(new ResourceFactory(12));

        // Selector 13 yields the paywall_discount_off_key string. The field name follows the
        // selector number, not the key.
        lazyResource13 = LazyKt.lazy(new ResourceFactory(13));

        textResource3 = LazyKt.lazy(new TextResourceFactory(3));

        textResource4 = LazyKt.lazy(new TextResourceFactory(4));

        LazyKt.lazy(new TextResourceFactory(5));

        textResource6 = LazyKt.lazy(new TextResourceFactory(6));

        textResource7 = LazyKt.lazy(new TextResourceFactory(7));

        textResource8 = LazyKt.lazy(new TextResourceFactory(8));

        textResource9 = LazyKt.lazy(new TextResourceFactory(9));

        textResource10 = LazyKt.lazy(new TextResourceFactory(10));

        textResource11 = LazyKt.lazy(new TextResourceFactory(11));

        LazyKt.lazy(new TextResourceFactory(12));

        textResource14 = LazyKt.lazy(new TextResourceFactory(14));

        textResource15 = LazyKt.lazy(new TextResourceFactory(15));

        LazyKt.lazy(new TextResourceFactory(16));

        LazyKt.lazy(new TextResourceFactory(17));

        LazyKt.lazy(new TextResourceFactory(18));

        LazyKt.lazy(new TextResourceFactory(19));

        textResource20 = LazyKt.lazy(new TextResourceFactory(20));

        LazyKt.lazy(new TextResourceFactory(21));

        LazyKt.lazy(new TextResourceFactory(22));

        LazyKt.lazy(new TextResourceFactory(23));

        LazyKt.lazy(new TextResourceFactory(25));

        LazyKt.lazy(new TextResourceFactory(26));

        LazyKt.lazy(new TextResourceFactory(27));

        LazyKt.lazy(new TextResourceFactory(28));

        LazyKt.lazy(new TextResourceFactory(29));

        LazyKt.lazy(new ResourceFactory(0));

        LazyKt.lazy(new ResourceFactory(1));

        LazyKt.lazy(new ResourceFactory(2));

        LazyKt.lazy(new ResourceFactory(3));

        LazyKt.lazy(new ResourceFactory(4));

        LazyKt.lazy(new ResourceFactory(6));

        LazyKt.lazy(new ResourceFactory(7));
    }
}
