package app.sylalio.push

import app.log.LogPriority
import app.log.Logger
import io.ktor.client.plugins.logging.Logger as HttpLogger

/**
 * The HTTP client's logger (app.ui4.SwitchLambda's case 21): every message at VERBOSE with no tag,
 * as the merged NoOpCodecAdapterFactory (left out, a copy of libraries' default objects) logs;
 * the push definitions register it as a singleton (app.di.DefinitionFactory3's case 15).
 */
class CodecAdapterFactory : HttpLogger {
    override fun log(message: String) {
        Logger.log(LogPriority.VERBOSE, null, message)
    }
}
