/*
 * Turns a stored index into one analytics call on the onboarding view model when invoked as a
 * no-argument function. The index and view model are fixed at construction, and each invocation
 * reads them, makes one tracking call and returns Unit, so the same instance can be run
 * repeatedly.
 */
package app.analytics2;

import app.analytics.events.ConsultationChatIntroShown;

import core.AnalyticsExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import slides.FirstSlide;
import slides.FourthSlide;
import slides.SecondSlide;
import slides.ThirdSlide;

public final class ActionRunnable implements Function0 {
    public final int index;
    public final OneToOneChatOnboardingViewModel target;

    public ActionRunnable(OneToOneChatOnboardingViewModel target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        OneToOneChatOnboardingViewModel oneToOneChatOnboardingViewModel = this.target;
        // Indexes do not match slides in order: 0 and 1 give the first two slides and 3 gives
        // ThirdSlide. Every other value, including negatives and anything above 3, falls through
        // to FourthSlide.
        switch (i) {
            case 0:
                oneToOneChatOnboardingViewModel.trackSlideSelected(FirstSlide.INSTANCE);
                break;
            case 1:
                oneToOneChatOnboardingViewModel.trackSlideSelected(SecondSlide.INSTANCE);
                break;
            case 2:
                // This index reports the intro as shown instead of a slide selection.
                AnalyticsExtensions.track(oneToOneChatOnboardingViewModel.analytics, ConsultationChatIntroShown.consultationChatIntroShown);
                break;
            case 3:
                oneToOneChatOnboardingViewModel.trackSlideSelected(ThirdSlide.INSTANCE);
                break;
            default:
                oneToOneChatOnboardingViewModel.trackSlideSelected(FourthSlide.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
