/*
 * Tracks onboarding story views: each selected slide becomes a ConsultationStoriesShownEvent whose
 * properties OnboardingTrackingLambda case 0 fills.
 */
package app.analytics2

import androidx.lifecycle.ViewModel

import app.analytics.events.ConsultationStoriesShownEvent

import app.analytics.Analytics

import app.chat.usecase.SetOneToOneChatOnboardingCompleteUseCase

import app.stories.StorySlide

import app.tracking.trackEvent

class OneToOneChatOnboardingViewModel(
    val setOneToOneChatOnboardingCompleteUseCase: SetOneToOneChatOnboardingCompleteUseCase,
    @JvmField val analytics: Analytics
) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    fun trackSlideSelected(slide: StorySlide) {
        // Case 0 writes storyType; passing UntrackedSlide throws.
        analytics.trackEvent(
            ConsultationStoriesShownEvent,
            OnboardingTrackingLambda(0, slide)
                as MutableMap<String, Any?>.(ConsultationStoriesShownEvent) -> Unit
        )
    }

}
