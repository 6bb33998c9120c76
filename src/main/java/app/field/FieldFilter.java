/*
 * A single check that decides whether one value is accepted.
 */
package app.field;

public interface FieldFilter {
	
	boolean accepts(Object value);
}
