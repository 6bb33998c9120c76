package app.store2

import app.net.NetMarker

class StoreRepository(
    private val storeClient: NetMarker
)
