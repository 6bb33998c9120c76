/*
 * Acts as a SubscriptionsRepository, keeping subscriptionsDao as a public read-only property.
 */
package app.subscriptions5

import app.ui.marker.StyleMarker

class SubscriptionsLocalSource(val subscriptionsDao: StyleMarker) : SubscriptionsRepository
