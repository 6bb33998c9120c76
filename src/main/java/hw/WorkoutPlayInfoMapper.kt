/*
 * Turns a paywall configuration JSON string into the screen model the paywall UI uses.
 * toWorkoutPlayInfo decodes the whole string once, then converts each part with private extension
 * helpers and the q20 mappers. The background helper serves both the main screen and the optional
 * all-plans screen. Only the Json setup is kept between calls.
 */
package hw

import dw.WorkoutPlayInfoParser
import app.paywall.screen.AllPlansScreenData
import app.paywall.screen.PaywallScreenData
import billing.ui.FooterElement
import app.model.element.ButtonType
import app.layout3.ScreenProperties
import app.paywall.model.AllPlansScreenJsonModel
import app.paywall.model.ScreenJsonModel
import app.paywall.json.FooterElementJsonModel
import kotlinx.serialization.json.Json
import app.layout.ScreenPropertiesJsonModel
import q20.mapTo
import q20.mapToGradient
import q20.mapToPaddings
import q20.mapToTextField
import kotlin.NoWhenBranchMatchedException

/**
 * Parses paywall configuration JSON into [PaywallScreenData].
 */
class WorkoutPlayInfoMapper : WorkoutPlayInfoParser {
    /**
     * Unknown keys are skipped, so extra fields in the payload do not fail decoding.
     */
    private val jsonFormat: Json = Json { ignoreUnknownKeys = true }

    override fun toWorkoutPlayInfo(json: String): PaywallScreenData {
        // Malformed JSON or a missing required field makes decodeFromString throw, and nothing is
        // returned.
        val screen = jsonFormat.decodeFromString(ScreenJsonModel.serializer(), json)

        // An absent all-plans screen stays null, and the elements keep their JSON order.
        return PaywallScreenData(
            version = screen.version,
            reversedLayout = screen.reversedLayout,
            isTrialPaywall = screen.isTrialPaywall,
            configurationExp = screen.configurationExp,
            productGroupId = screen.productGroupId,
            fallbackProductGroupId = screen.fallbackProductGroupId,
            restoreButtonText = screen.restoreButtonText,
            properties = screen.properties.mapBackground(),
            elements = screen.elements.map { it.mapTo() },
            allPlansScreen = screen.allPlansScreen?.mapToAllPlansScreen(),
            footer = screen.footer.mapToFooterElement(),
        )
    }

    /**
     * The overlay gradient is optional, but paddings are always mapped.
     */
    private fun ScreenPropertiesJsonModel.mapBackground(): ScreenProperties = ScreenProperties(
        backgroundColor,
        backgroundImage,
        backgroundImageRes,
        backgroundOverlay?.mapToGradient(),
        paddings.mapToPaddings(),
    )

    private fun AllPlansScreenJsonModel.mapToAllPlansScreen(): AllPlansScreenData {
        val background = properties.mapBackground()
        val mappedPlans = elements.map { it.mapTo() }
        // The arguments are positional, so their order must match the AllPlansScreenData
        // constructor.
        return AllPlansScreenData(reversedLayout, restoreButtonText, background, mappedPlans)
    }

    private fun FooterElementJsonModel.mapToFooterElement(): FooterElement = FooterElement(
        textField.mapToTextField(),
        trialTextField?.mapToTextField(),
        when (buttonType.ordinal) {
            // The button type is chosen by its JSON enum's ordinal, so reordering those constants
            // changes the mapping. Any ordinal above 2 throws.
            0 -> ButtonType.Primary
            1 -> ButtonType.Secondary
            2 -> ButtonType.Animated
            else -> throw NoWhenBranchMatchedException()
        },
        startIcon,
        endIcon,
        paddings.mapToPaddings(),
        backgroundColor,
        blurColor,
    )
}
