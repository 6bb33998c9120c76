/*
 * Parses the string as a JSON object and reads its "days-from-sub-start" field as a string, then
 * passes it to the held flow holder's forDays. Malformed JSON or a missing key is logged with the
 * raw input, and forDays is not called.
 */
package app.cancellation

import app.log.Logger
import org.json.JSONObject
import synora.flow.AfterSynoRaFlowHolder

class CancellationFlowSaver(
    val activateAfterSynoRaFlowUseCase: AfterSynoRaFlowHolder,
) {
    fun saveCancellationFlowData(cancellationFlowData: String) {
        runCatching {
            JSONObject(cancellationFlowData)
                .getString("days-from-sub-start")
        }
            .onFailure { exception ->
                Logger.errorLazy(exception) {
                    "processEa: failed to save cancellation flow ea: $cancellationFlowData"
                }
            }
            .onSuccess { daysFromSubStart ->
                activateAfterSynoRaFlowUseCase.forDays(daysFromSubStart)
            }
    }
}
