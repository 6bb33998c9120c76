/*
 * Re-invokes one of nine composables with the modifier, changed flags and defaults captured at
 * construction; the id chosen when the lambda was built decides which one. It takes a composer and
 * an unused changed argument and returns Unit.
 */
package app.ui3;

import answers.AnswerResolver;

import calendarui.CalendarComposablesKt;

import congrats.CongratsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.mealplan2.MealPlanScreensKt;

import misc.MiscComposablesKt;

import progress.ProgressKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.billing.ui.ScreenComposables;

import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final int id;
    public final Modifier modifier;
    /**
     * The changed flags from the original call, reused on every invocation.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument of each composable.
     */
    public final int defaults;

    /**
     * Note the argument order: id is passed last but stored first.
     */
    public ContentLambda(Modifier modifier, int changed, int defaults, int id) {
        this.id = id;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.id;
        int defaults = this.defaults;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        // ORing 1 into the captured flags sets their lowest bit before updateChangedFlags
        // normalizes them; the second invoke argument is not used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The id selects which composable this lambda restarts.
        switch (id) {
            case 0:
                CalendarComposablesKt.CalendarSection(modifier, composer, changedFlags, defaults);
                break;
            case 1:
                ScreenComposables.ScreenHeader(modifier, composer, changedFlags, defaults);
                break;
            case 2:
                MealPlanScreensKt.MealPlanScreen(modifier, composer, changedFlags, defaults);
                break;
            case 3:
                CongratsScreenKt.CongratsScreen(modifier, composer, changedFlags, defaults);
                break;
            case 4:
                CongratsScreenKt.CongratsBanner(modifier, composer, changedFlags, defaults);
                break;
            case 5:
                ScreenComposables.ScreenFooter(modifier, composer, changedFlags, defaults);
                break;
            case 6:
                MiscComposablesKt.MiscItem(modifier, composer, changedFlags, defaults);
                break;
            case 7:
                ProgressKt.ProgressIndicator(modifier, composer, changedFlags, defaults);
                break;
            // Any id outside 0 to 7, including a negative one, renders AnswerView.
            default:
                AnswerResolver.AnswerView(modifier, composer, changedFlags, defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
