/*
 * One SerialKind constant, STRING, created at class load; the class holds no state.
 */
package app.descriptor;

public final class PrimitiveKind extends SerialKind {
    public static final PrimitiveKind STRING;

    static {
        STRING = new PrimitiveKind();
    }
}
