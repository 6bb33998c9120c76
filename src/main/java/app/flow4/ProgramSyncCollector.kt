/*
 * Acts as a cold flow that, on every collection, emits one DiagramPoints pairing the program's id
 * with DiagramData.DEFAULT and then completes.
 */
package app.flow4

import app.workout.diagram.BodyQualityPoints as DiagramData
import app.workout.diagram.WorkoutQualityPoints as DiagramPoints
import app.workout4.WorkoutEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgramSyncCollector(
    private val program: WorkoutEntity,
):  Flow<DiagramPoints> {
    override suspend fun collect(collector: FlowCollector<DiagramPoints>) {
        collector.emit(DiagramPoints(program.id, DiagramData.DEFAULT))
    }
}
