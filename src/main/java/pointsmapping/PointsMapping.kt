package pointsmapping

import app.model7.DimensionPair
import app.workout.diagram.CardPoints
import app.workout.diagram.CoordinationProgress
import app.workout.diagram.EnduranceProgress
import app.workout.diagram.FlexibilityProgress
import app.workout.diagram.StrengthProgress

/**
 * The plan's quality points, earned of possible, as the API sends them (a workout's completion, the
 * 4Q diagram). Dimensions hold the API's points in element order: strength, flexibility, endurance,
 * coordination.
 */
fun DimensionPair.toQualityPoints() = CardPoints(
    StrengthProgress(first.width, second.width),
    EnduranceProgress(first.depth, second.depth),
    CoordinationProgress(first.margin, second.margin),
    FlexibilityProgress(first.height, second.height),
)
