/*
 * Exposes the store network client as a property and declares no behavior.
 */
package app.store2

import app.net.NetMarker

class StoreRepository(
    val storeClient: NetMarker
)
