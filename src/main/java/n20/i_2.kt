package n20

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.model.payload.WorkoutPurposeType
import app.ui.workout.WorkoutCard
import app.workout5.Workout
import home.composeIn
import playercontract.PlayerTitle

/** The app's composables under their minified grab-bag name, in the compiled form their restart lambdas call. */
@Suppress("ClassName")
object i_2 {
    /**
     * A plan's workout card behind the workout plan's access (app.player.PlayerComposableLambda's case 1): the home
     * feed's card (app.ui.workout.WorkoutCard) for [workout], locked while [hasAccess] does not hold true, in which
     * case a tap opens the paywall ([navigateToPaywall]); otherwise a press opens the workout ([onOpen]) and Play,
     * shown while [showPlayButton], plays it ([onPlay]), each handed the workout. [content] follows under the card.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun k0(
        hasAccess: State<*>,
        modifier: Modifier?,
        workout: Workout,
        showPlayButton: Boolean,
        navigateToPaywall: Function0<*>,
        isNew: Boolean,
        onOpen: Function1<*, *>?,
        onPlay: Function1<*, *>?,
        content: Function3<*, *, *, *>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        Column(modifier ?: Modifier) {
            WorkoutCard(
                null,
                workout.image,
                workout.date.toString(),
                workout.name,
                WorkoutPurposeType.valueOf(workout.purpose.name),
                workout.type,
                { (onOpen as Function1<Any?, *>?)?.invoke(workout) },
                { (onPlay as Function1<Any?, *>?)?.invoke(workout) },
                showPlayButton,
                hasAccess.value != true,
                isNew,
                navigateToPaywall,
                currentComposer,
                0,
                0,
                0,
            )
            (content as Function3<ColumnScope, Composer, Int, Unit>?)?.invoke(this, currentComposer, 0)
        }
    }

    /** The text of a title over the player's video (app.player.TrackTitleContent): the title's own. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun S0(title: PlayerTitle, composer: Composer): String = title.text
}
