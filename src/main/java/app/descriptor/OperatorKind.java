/*
 * Nine ContainerKind constants, created once at class load: four arithmetic operators (PLUS,
 * MINUS, TIMES, DIV) and five comparisons (EQUAL and four ordering relations).
 */
package app.descriptor;

public final class OperatorKind extends ContainerKind {
    public static final OperatorKind PLUS;
    public static final OperatorKind MINUS;
    public static final OperatorKind TIMES;
    public static final OperatorKind DIV;
    public static final OperatorKind EQUAL;
    public static final OperatorKind GREATER_THAN;
    public static final OperatorKind GREATER_THAN_OR_EQUAL;
    public static final OperatorKind LESS_THAN;
    public static final OperatorKind LESS_THAN_OR_EQUAL;

    static {
        PLUS = new OperatorKind();
        MINUS = new OperatorKind();
        TIMES = new OperatorKind();
        DIV = new OperatorKind();
        EQUAL = new OperatorKind();
        GREATER_THAN = new OperatorKind();
        GREATER_THAN_OR_EQUAL = new OperatorKind();
        LESS_THAN = new OperatorKind();
        LESS_THAN_OR_EQUAL = new OperatorKind();
    }
}
