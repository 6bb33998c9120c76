package screen

/**
 * A screen of the quiz file ("apps.amo.quiz.feature.serialization.impl.models.screen.ScreenSerializableModel"):
 * a configurable screen (`app.screens.ConfigurableScreenSerializedModel`, its content laid out from the file) or a
 * specific one (`app.screens.SpecificScreenSerializedModel`, a screen the app draws itself); the polymorphic
 * serializer over the two is `serialization.SerializerFactory`'s case 17.
 */
abstract class ScreenSerializableModel
