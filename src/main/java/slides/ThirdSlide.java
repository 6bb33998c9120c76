package slides;

import app.slides.AdviceToProgressSlide;

/** The chat onboarding's AdviceToProgressSlide (app.slides), under the name the Java callers use. */
public final class ThirdSlide {
    public static final AdviceToProgressSlide INSTANCE = AdviceToProgressSlide.INSTANCE;

    private ThirdSlide() {
    }
}
