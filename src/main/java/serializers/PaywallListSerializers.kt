package serializers

import apps.amo.paywall.feature.serialization.impl.model.elements.BillingFieldItemJsonModel
import apps.amo.paywall.feature.serialization.impl.model.elements.ScreenElementJsonModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** A section's billing fields, as a list: app.paywall.timer.LazyModuleProvider's case 16, beside their sealed serializer (15). */
object SectionSerializer : KSerializer<List<BillingFieldItemJsonModel>> by ListSerializer(BillingFieldItemJsonModel.serializer())

/** A layout's elements, as a list: app.paywall.timer.LazyModuleProvider's case 18, beside their sealed serializer (17). */
object LayoutSerializer : KSerializer<List<ScreenElementJsonModel>> by ListSerializer(ScreenElementJsonModel.serializer())
