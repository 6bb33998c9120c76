/*
 * Annotated type that is both marker kinds and redeclares hashCode.
 */
package reflect.kinds;

public abstract interface Matcher
extends KMarkerB,
Annotated,
KMarkerA {
    @Override
    public abstract int hashCode();
}
