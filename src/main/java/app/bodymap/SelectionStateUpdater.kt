/*
 * Sets each body area's flag to whether any condition value in the set has that area's condition
 * id.
 */
package app.bodymap

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.quiz.condition.ConditionValue

fun updateSelection(
    value: Set<ConditionValue>,
    selectionStateMap: SnapshotStateMap<BodyArea, Boolean>
) {
    for (area in BodyArea.entries) {
        selectionStateMap.put(area, value.find { it.id == area.conditionId } != null);
    }
}
