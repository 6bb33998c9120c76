/*
 * A Function2 whose kind picks one of four bodies. Kinds 0, 2 and 3 call the settings,
 * cycle-info-header or close-button composable again with the stored arguments, the composer, and
 * changedFlags or 1 passed through x0.t_2.I0. Kind 1 fills a map of event properties instead.
 */
package settings.ui

import app.analytics.events.BaseSourcedEvent
import app.analytics.events.FeedbackSource
import app.callbacks2.CloseType
import app.profile.tracking.DalbeLioViewModel

/**
 * changedFlags is the change mask for the composable kinds but carries the rating for kind 1.
 */
class ComposeLambda(
    val flag: Boolean,
    val target: Any?,
    val extra: Any?,
    val changedFlags: Int,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    constructor(changedFlags: Int, source: FeedbackSource, feedback: String, contactMe: Boolean) : this(contactMe, source, feedback, changedFlags, 1)
    constructor(closeType: CloseType, onClose: Function0<Unit>, flag: Boolean, changedFlags: Int) : this(flag, closeType, onClose, changedFlags, 3)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kind 0 has no secondary constructor; build it with the primary one, passing the view
            // model as target and the callback as extra.
            0 -> {
                (target as DalbeLioViewModel)
                (extra as Function0<Unit>)
                (p1 as androidx.compose.runtime.Composer)
                p2 as Int
                app.billing.ui.ScreenComposables.SettingsContent(
                    this.flag,
                    target,
                    extra,
                    p1,
                    x0.t_2.I0(changedFlags or 1)
                )
            }
            // Kind 1 takes the map from the first argument and the event from the second. It
            // stores the source value under the event's sourceKey, contactMe as yes or no, the
            // rating and the text.
            1 -> {
                (target as FeedbackSource)
                (extra as String)
                (p1 as MutableMap<String, Any>).put((p2 as BaseSourcedEvent).sourceKey, target.value)
                p1.put(
                    "contactMe",
                    if (this.flag) {
                        "yes"
                    } else if (!this.flag) {
                        "no"
                    } else throw NoWhenBranchMatchedException()
                )
                p1.put("rating", this.changedFlags)
                p1.put("text", extra)
            }
            2 -> {
                (target as androidx.compose.runtime.State<*>)
                (p1 as androidx.compose.runtime.Composer)
                p2 as Int
                app.workout.screens.WorkoutScreens.cycleInfoHeader(this.flag, target, extra, p1, x0.t_2.I0(changedFlags or 1))
            }
            else -> {
                (target as CloseType)
                (extra as Function0<Unit>)
                (p1 as androidx.compose.runtime.Composer)
                p2 as Int
                app.buttons.CloseButtons.close(target, extra, this.flag, p1, x0.t_2.I0(changedFlags or 1))
            }
        }

        return Unit
    }
}
