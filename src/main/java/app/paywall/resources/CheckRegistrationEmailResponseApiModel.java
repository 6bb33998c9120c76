package app.paywall.resources;

import kotlin.Lazy;

/**
 * The paywall builder's string keys holder, which TextResourceFactory's string branches read to have
 * it initialized before they build an item: its first key is ResourceRegistry's first string
 * (duration_day_plural_key), so reading it initializes ResourceRegistry and its registrations.
 */
public final class CheckRegistrationEmailResponseApiModel {
    public static final Lazy firstKey = ResourceRegistry.textResource2;

    private CheckRegistrationEmailResponseApiModel() {
    }
}
