package app.localization

import app.locale2.AppContext
import app.strings.StringProvider

/**
 * The string provider the paywall's composables look strings up through: a key (or a plural's key
 * and amount) with its arguments, in the app's language, through [localizer].
 */
class LocalizedStringProvider(val localizer: AppContext) : StringProvider
