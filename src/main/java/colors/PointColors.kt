package colors

import androidx.compose.ui.graphics.Color
import app.theme.DeepPurpleShades
import app.workout.diagram.PointType

/** The ring colour of a quality point type: where its ring's gradient starts. */
fun PointType.color(): Color = when (this) {
    PointType.Flexibility -> DeepPurpleShades.Shade4
    PointType.Coordination -> DeepPurpleShades.Shade3
    PointType.Endurance -> DeepPurpleShades.Shade2
    PointType.Strength -> DeepPurpleShades.Shade1
}

/** Where the type's ring gradient ends: its glow's shade (RingsKt's RingPoint), opaque. */
fun PointType.color2(): Color = when (this) {
    PointType.Flexibility -> DeepPurpleShades.Shade6
    PointType.Coordination -> DeepPurpleShades.Shade7
    PointType.Endurance -> DeepPurpleShades.Shade8
    PointType.Strength -> DeepPurpleShades.Shade9
}.copy(alpha = 1f)
