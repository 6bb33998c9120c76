/*
 * Compose snapshot record holding one Int; assign copies another record's value, create clones
 * this one.
 */
package app.support3

import androidx.compose.runtime.snapshots.StateRecord

class IntStateRecord(var value: Int) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as IntStateRecord).value
    }

    override fun create(): StateRecord = IntStateRecord(this.value)
}
