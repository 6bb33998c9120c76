package clientsetup

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import okhttp3.Interceptor
import org.koin.core.context.GlobalContext

/**
 * A backend client's setup blocks (CallbackRunner's kind 26): kind 17 the OkHttp engine, which
 * chains every interceptor the app registers; kind 18 the client, whose requests all carry the
 * "platform" header.
 */
class ClientSetup(val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            17 -> {
                val engine = receiver as OkHttpConfig
                for (interceptor in GlobalContext.get().getAll<Interceptor>()) {
                    engine.addInterceptor(interceptor)
                }
            }
            else -> {
                val config = receiver as HttpClientConfig<*>
                config.defaultRequest { header("platform", "Android") }
            }
        }
    }
}
