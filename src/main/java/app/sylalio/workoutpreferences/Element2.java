/*
 * Marker interface with no members, implemented by Description and Spacer.
 */
package app.sylalio.workoutpreferences;

public interface Element2 {
}
