/*
 * Non-null holder for one fixed value, which may itself be null.
 */
package concurrent;

public final class NullableBox {
    public final Object value;

    public NullableBox(Object value) {
        this.value = value;
    }
}
