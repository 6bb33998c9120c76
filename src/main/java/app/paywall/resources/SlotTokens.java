package app.paywall.resources;

/**
 * Three distinct marker instances, told apart by identity.
 */
public final class SlotTokens {
    /**
     * Tokens differ only by identity, so compare them with ==.
     */
    public static final SlotTokens primary = new SlotTokens();
    public static final SlotTokens secondary = new SlotTokens();
    public static final SlotTokens tertiary = new SlotTokens();
}
