package apps.amo.paywall.feature.serialization.impl.model.elements

import kotlinx.serialization.Serializable

/**
 * An element of a paywall config screen. Only the ten kinds are named, in the order
 * the sealed serializer lists them (app.paywall.timer.LazyModuleProvider, case 17), and none of
 * their fields.
 */
@Serializable
sealed class ScreenElementJsonModel

@Serializable
class TextElementJsonModel : ScreenElementJsonModel()

@Serializable
class ImageElementJsonModel : ScreenElementJsonModel()

@Serializable
class ButtonElementJsonModel : ScreenElementJsonModel()

@Serializable
class SpacerElementJsonModel : ScreenElementJsonModel()

@Serializable
class ColumnElementJsonModel : ScreenElementJsonModel()

@Serializable
class RowElementJsonModel : ScreenElementJsonModel()

@Serializable
class BillingFieldsElementJsonModel : ScreenElementJsonModel()

@Serializable
class TimerElementJsonModel : ScreenElementJsonModel()

@Serializable
class AnimationElementJsonModel : ScreenElementJsonModel()

@Serializable
class DividerElementJsonModel : ScreenElementJsonModel()
