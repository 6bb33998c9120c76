package clientsetup

import app.ui4.SwitchLambda

/**
 * A backend client's setup blocks (CallbackRunner's kind 26), the merged lambda
 * app.ui4.SwitchLambda under the name CallbackRunner gives it: kind 17 the OkHttp engine, which
 * chains every interceptor the app registers; kind 18 the client, whose requests all carry the
 * "platform" header. Typed as the setup blocks Ktor takes, which return nothing.
 */
class ClientSetup(val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        SwitchLambda(kind).invoke(receiver)
    }
}
