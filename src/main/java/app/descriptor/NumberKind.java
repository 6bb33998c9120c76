/*
 * Two ValueKind constants, INT and DOUBLE, created once at class load and told apart by identity.
 */
package app.descriptor;

public final class NumberKind extends ValueKind {
    public static final NumberKind INT;
    public static final NumberKind DOUBLE;

    static {
        INT = new NumberKind();
        DOUBLE = new NumberKind();
    }
}
