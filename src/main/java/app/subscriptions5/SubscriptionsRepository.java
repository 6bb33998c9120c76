/*
 * An empty interface with no methods, constants or supertypes declared.
 */
package app.subscriptions5;

public interface SubscriptionsRepository {
}
