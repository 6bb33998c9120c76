package results

/** An outcome that is ready (CallbackRunner's kind 23 tells it from the others). */
class OutcomeReady(val value: Any?)
