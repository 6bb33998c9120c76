package app.subscription;

/**
 * A destination that opens a paywall (SpecialOfferPaywall is one).
 */
public interface PaywallRoute {
}
