package app.content.serializable

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a quiz button does when pressed: goes on, or asks for push notifications first. */
@Serializable
@SerialName("apps.amo.quiz.feature.serialization.impl.models.content.ButtonActionTypeSerializableModel")
enum class ButtonActionType {
    Next, PushNotification;

    companion object {
        /** The lazy serializer the compiled companion hands out. */
        @JvmField
        val serializerDelegate: Lazy<KSerializer<ButtonActionType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
