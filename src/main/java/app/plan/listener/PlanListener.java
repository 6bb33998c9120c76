/*
 * Listener interface that declares no members of its own.
 */
package app.plan.listener;

public interface PlanListener {
}
