/*
 * Serializable request body carrying only a token, under a fixed serial name.
 */
package hq

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.sample.feature.registration.api.model.RegisterFreeUserRequestApiModel")
class CreateAccountRequest(
  val token: String,

)
