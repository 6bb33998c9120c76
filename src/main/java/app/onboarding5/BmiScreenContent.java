package app.onboarding5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.billing.ui.ScreenComposables;
import bmi.result.CoachScreen;

/**
 *  Composable lambda that shows the coach pager screen for the captured state.
 */
public final class BmiScreenContent implements Function2 {
	public final QuizViewModel content;
	public final CoachScreen state;

	public BmiScreenContent(QuizViewModel quizViewModel, CoachScreen coachScreen) {
		this.content = quizViewModel;
		this.state = coachScreen;
	}

	/**
	 * obj is the composer and obj2 the change flags. totalSteps is read from the view model on
	 * every composition that is not skipped.
	 */
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer)obj;
		ComposerImpl composerImpl;
		// Skip the content when nothing changed and the composer is skipping.
		if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
			composerImpl.skipToGroupEnd();
		} else {
			// The trailing 0 passes no change flags to the callee.
			ScreenComposables.CoachPagerScreen(this.content.totalSteps, this.state, composer, 0);
		}
		return Unit.INSTANCE;
	}

}
