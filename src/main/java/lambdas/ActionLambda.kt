/*
 * Wraps one of two composable calls as a (Composer, Int) function, so the call can be run again
 * later with the arguments captured at construction. Each public constructor fixes the selector
 * appProductId. invoke then casts the shared title field back to the type that constructor stored,
 * and forwards everything to the chosen composable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package lambdas

import consultation.product.ConsultationProductModel
import paywall.Clock
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import screens.CongratsScreenKt

/**
 * Restarts either the purchase composable (variant 0) or the back/close composable (variant 1).
 */
class ActionLambda private constructor(
    val appProductId: Int,
    val paymentId: () -> Unit,
    val title: Any,
    val name: Boolean,
    val featureId: Boolean,
    val changedA: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Variant 1 stores its close callback in the Any-typed title slot, which the else branch of
     * invoke casts back to () -> Unit.
     */
    constructor(
        paymentId: () -> Unit,
        title: () -> Unit,
        name: Boolean,
        featureId: Boolean,
        changedA: Int,
    ) : this(1, paymentId, title, name, featureId, changedA)

    /**
     * Variant 0 takes paymentId last but stores it in the same field as the other constructor. The
     * product model goes into title.
     */
    constructor(
        title: ConsultationProductModel,
        name: Boolean,
        featureId: Boolean,
        paymentId: () -> Unit,
        changedA: Int,
    ) : this(0, paymentId, title, name, featureId, changedA)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming Int p2 is never read. The flags come from the captured changedA with its
        // lowest bit set, so changedA 6 is passed to updateChangedFlags as 7.
        when (appProductId) {
            0 -> {
                val product = title as ConsultationProductModel

                Clock.QuizOverviewQuestionsModel(
                    product,
                    name,
                    featureId,
                    paymentId,
                    p1,
                    updateChangedFlags(changedA or 1),
                )
            }

            else -> {
                val onClose = title as () -> Unit

                CongratsScreenKt.ForumOptionListSheet(
                    paymentId,
                    onClose,
                    name,
                    featureId,
                    p1,
                    updateChangedFlags(changedA or 1),
                )
            }
        }
    }
}
