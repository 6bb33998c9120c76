package congrats

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The congrats' Claim once its view is hidden (app.ui3.ActionCallbackLambda's case 13): the reward
 * is claimed by registering, so [nextAction] opens the registration.
 */
class ClaimRewardBlock(private val nextAction: (String) -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = nextAction("completeRegistration")
}

/**
 * The congrats' Done while the cycle's 4Q congrats is due (app.ui3.ActionCallbackLambda's case 14):
 * [nextAction] opens it in place of leaving.
 */
class ShowCongratsBlock(private val nextAction: (String) -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = nextAction("q4_cycle")
}
