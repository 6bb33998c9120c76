package choiceparams

import app.onboarding5.OnboardingViewModel
import mappers.activityAnalyticsValue
import mappers.importantDaysAnalyticsValue
import model.ActivityLevelOption
import model.ImportantDay

/**
 * Fills a single-choice screen's event: the [source], and the choice (kind 1 the activity level,
 * kind 2 the important days) or "skipped" when the user skipped the question.
 */
class ChoiceParams(
    private val viewModel: OnboardingViewModel,
    private val selection: Enum<*>?,
    private val source: String,
    private val kind: Int,
) : (MutableMap<String, Any?>, Any?) -> Unit {
    override fun invoke(map: MutableMap<String, Any?>, event: Any?) {
        map["source"] = source
        val skipped = when (kind) {
            1 -> viewModel.activityLevelFlow.value.skipped
            else -> viewModel.importantDaysFlow.value.skipped
        }
        map["value"] = when {
            skipped || selection == null -> "skipped"
            kind == 1 -> activityAnalyticsValue(selection as ActivityLevelOption)
            else -> importantDaysAnalyticsValue(selection as ImportantDay)
        }
    }
}
