/*
 * Compose snapshot record holding any value; assign copies another record's reference, create
 * clones this one.
 */
package app.support3

import androidx.compose.runtime.snapshots.StateRecord

class ObjectStateRecord(var value: Any?) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as ObjectStateRecord).value
    }

    override fun create(): StateRecord = ObjectStateRecord(this.value)
}
