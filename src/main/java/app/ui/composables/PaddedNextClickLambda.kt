/*
 * Stores padding and a next-click callback. When invoked with a Composer, it draws one of four
 * screen sections, chosen by kind, from those two values.
 */
package app.ui.composables

import calendar.ContinueSection
import calendar.PrimaryButtonSection
import androidx.compose.foundation.layout.PaddingValues as l1_2
import app.billing.ui.ScreenComposables
import androidx.compose.runtime.Composer as n_2
import x0.t_2
import home.composeIn

// kind selects which screen is recomposed with the captured arguments
public class PaddedNextClickLambda(
    public val paddingValues: l1_2,
    public val onNextClick: () -> Unit,
    public val changedFlags: Int,
    public val kind: Int,
) : Function2<n_2, Int, Unit> {
    public override fun invoke(p1: n_2, p2: Int) {
        // Kinds 0 to 2 map to AdditionalQuestionsContent, PrimaryButtonSection and
        // ContinueSection; any other kind, for example 3, takes the else branch.
        when (kind) {
            0 -> ScreenComposables.AdditionalQuestionsContent(paddingValues, onNextClick, p1, t_2.I0(changedFlags or 1))
            1 -> PrimaryButtonSection(paddingValues, onNextClick, p1, t_2.I0(changedFlags or 1))
            2 -> ContinueSection(paddingValues, onNextClick, p1, t_2.I0(changedFlags or 1))
            else -> run {
                // The fallback passes the Composer to composeIn with a block that calls
                // QuizReviewsInfoScreen, and passes no changedFlags.
                composeIn(p1) { QuizReviewsInfoScreen(paddingValues, onNextClick) }
            }
        }
    }
}
