@file:JvmName("PersonalDetailsScreenKt")

package y60

import androidx.compose.runtime.Composer
import app.cycle.settings.SettingsSection
import app.profile.tracking.DalbeLioViewModel
import preferences.PersonalDetailsPreferences

/**
 * The personal details, in the compiled form its restart lambda (app.onboarding5.ScreenLambda's
 * variant 1) calls: the profile's age, height, current and target weight rows ([SettingsSection]
 * without the cycle's), each press tracked before its click.
 */
fun PersonalDetailsScreen(
    viewModel: DalbeLioViewModel,
    personalDetailsPreferences: PersonalDetailsPreferences,
    onAgeClick: () -> Unit,
    onHeightClick: () -> Unit,
    onCurrentWeightClick: () -> Unit,
    onTargetWeightClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = SettingsSection(
    viewModel, personalDetailsPreferences, null, onAgeClick, onHeightClick, onCurrentWeightClick, onTargetWeightClick, {}, {}, composer, changed,
)
