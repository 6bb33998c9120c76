/*
 * Implements Tag, adds no members, and only stores a private CollectMarker.
 */
package app.flow.emit3

import app.data.room.CollectMarker
import app.sync4.Tag

class LocalRepository(
    private val dao: CollectMarker
) : Tag {

}
