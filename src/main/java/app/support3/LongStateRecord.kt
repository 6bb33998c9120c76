/*
 * Compose snapshot record holding one Long; assign copies another record's value, create clones
 * this one.
 */
package app.support3

import androidx.compose.runtime.snapshots.StateRecord

class LongStateRecord(var value: Long) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as LongStateRecord).value
    }

    override fun create(): StateRecord = LongStateRecord(this.value)
}
