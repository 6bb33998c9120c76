/*
 * Implements SyncTarget, adds no members, and only stores a private MergeMarker.
 */
package app.flow.emit3

import app.flow.merge.MergeMarker
import app.sync4.SyncTarget

class RemoteRepository(
    private val api: MergeMarker
) : SyncTarget {

}
