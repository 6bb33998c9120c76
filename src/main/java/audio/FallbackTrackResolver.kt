package audio

import app.locale.LanguageEntry
import language.LanguageFallback

/**
 * The language whose workout music is looked for when the current one has none
 * (app.onboarding5.OnboardingLambda's kind 24, after common.Utils.primaryTrackResolver): the fallback language.
 */
val FallbackTrackResolver: LanguageEntry get() = LanguageFallback.defaultLanguage
