/*
 * A FieldFilter whose shared ALWAYS instance accepts every value, including null.
 */
package app.field;

public final class AcceptAllFilter implements FieldFilter {
	public static final AcceptAllFilter ALWAYS = new AcceptAllFilter();
	
	@Override
	public final boolean accepts(Object value) {
		return true;
	}
}
