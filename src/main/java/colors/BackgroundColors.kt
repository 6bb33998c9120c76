package colors

import androidx.compose.ui.graphics.Color
import app.theme.BaseColors

/**
 * The backgrounds palette as the plan tab's compiled list items read it (app.ui.workout's WorkoutTextItem,
 * ProgressItem, WorkoutListItem): [card], the white of the base palette's first shade, behind the items that
 * stack into one card.
 */
object BackgroundColors {
    val card: Color = Color(BaseColors.Shade1.toULong())
}
