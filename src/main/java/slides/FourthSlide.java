package slides;

import app.slides.NotRobotSlide;

/** The chat onboarding's NotRobotSlide (app.slides), under the name the Java callers use. */
public final class FourthSlide {
    public static final NotRobotSlide INSTANCE = NotRobotSlide.INSTANCE;

    private FourthSlide() {
    }
}
