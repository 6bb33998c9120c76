/*
 * Marker interface with no members, for alert listeners to implement.
 */
package fitness.alerts;

public abstract interface AlertListener {
}
