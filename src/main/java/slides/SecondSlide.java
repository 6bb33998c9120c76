package slides;

import app.slides.MainChallengeSlide;

/** The chat onboarding's MainChallengeSlide (app.slides), under the name the Java callers use. */
public final class SecondSlide {
    public static final MainChallengeSlide INSTANCE = MainChallengeSlide.INSTANCE;

    private SecondSlide() {
    }
}
