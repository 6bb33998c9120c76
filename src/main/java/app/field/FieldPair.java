/*
 * Holds a field option and a value in final fields that are set once.
 */
package app.field;

public final class FieldPair {
	public final FieldOption option;
	public final Object value;

	public FieldPair(FieldOption option, Object value) {
		this.option = option;
		this.value = value;
	}
}
