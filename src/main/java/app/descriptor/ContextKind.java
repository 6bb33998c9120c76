/*
 * Four ScopeKind constants created once at class load; ContextKind adds no fields or equality of
 * its own, so the constants are told apart by object identity.
 */
package app.descriptor;

public final class ContextKind extends ScopeKind {
    public static final ContextKind PLAYER;
    public static final ContextKind SEQUENCE;
    public static final ContextKind VARIABLE;
    public static final ContextKind IDENTIFIER_CHAIN;

    static {
        PLAYER = new ContextKind();
        SEQUENCE = new ContextKind();
        VARIABLE = new ContextKind();
        IDENTIFIER_CHAIN = new ContextKind();
    }
}
