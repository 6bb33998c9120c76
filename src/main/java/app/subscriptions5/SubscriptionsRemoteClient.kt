/*
 * Acts as a SubscriptionsRemoteSource, keeping subscriptionsApi as a public read-only property.
 */
package app.subscriptions5

import app.subscriptions.Listener

class SubscriptionsRemoteClient(val subscriptionsApi: Listener) : SubscriptionsRemoteSource
