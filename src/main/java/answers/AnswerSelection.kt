package answers

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bodymap.BodyArea

/** The body map question's picked areas, as its compiled form names them (app.bodymap.BodyAreaQuestion's selectedAnswers). */
typealias AnswerSelection = SnapshotStateMap<BodyArea, Boolean>
