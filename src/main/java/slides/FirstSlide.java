package slides;

import app.slides.SafeSpaceSlide;

/** The chat onboarding's SafeSpaceSlide (app.slides), under the name the Java callers use. */
public final class FirstSlide {
    public static final SafeSpaceSlide INSTANCE = SafeSpaceSlide.INSTANCE;

    private FirstSlide() {
    }
}
