/*
 * Exposes onUpdateFitnessLevel as a plain callback for the update button and retry.
 */
package dalbelio

import app.profile.tracking.DalbeLioViewModel

fun UpdateFitnessLevelFunction(vm: DalbeLioViewModel): () -> Unit = vm::onUpdateFitnessLevel
