/*
 * Composable body for the paywall screen, with two modes chosen by kind. Built with the QuizModel
 * first (kind 1), it applies themedContent for that model and nests a kind 0 copy of itself made
 * from the same fields. Kind 0 provides a PaywallCallbacks built from the eight handlers, plus the
 * ProductStyle, through composition locals. It then renders ComposableContent2 with the model,
 * title, subtitle and items. Both modes skip their work when Compose reports unchanged input and
 * the composer is skipping.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.purchase.product.ProductStyle;
import app.callbacks2.PaywallCallbacks;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.dashboard.ComposableContent2;
import serialization.QuizModel;
import serialization.QuizStylesKt;

public final class ScreenContent implements Function2 {
    /**
     * The first constructor sets 0 and the second sets 1; render switches on it, and any value
     * other than 0 takes the themed path.
     */
    public final int kind;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onClear;
    public final Function1 onRetry;
    public final Function0 onRefresh;
    public final Function1 onDismiss;
    public final ProductStyle state;
    public final QuizModel model;
    public final String title;
    public final String subtitle;
    public final List items;

    public ScreenContent(Function0 onBack, Function0 onNext, Function1 onSelect, Function1 onChange, Function1 onClear, Function1 onRetry, Function0 onRefresh, Function1 onDismiss, ProductStyle state, QuizModel model, String title, String subtitle, List items) {
        this.kind = 0;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onClear = onClear;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.state = state;
        this.model = model;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }

    /**
     * Takes the same values as the first constructor, but with the model first; it sets up the
     * outer, themed mode.
     */
    public ScreenContent(QuizModel modifier, Function0 onBack, Function0 onNext, Function1 onSelect, Function1 onChange, Function1 onClear, Function1 onRetry, Function0 onRefresh, Function1 onDismiss, ProductStyle state, String title, String subtitle, List items) {
        this.kind = 1;
        this.model = modifier;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onClear = onClear;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }

    /**
     * $changed is the Compose change mask for this call.
     */
    public final void render(Composer $composer, int $changed) {
        switch (this.kind) {
            case 0: {
                // (changed & 11) == 2, e.g. a mask of 2, means no input changed; if the composer
                // is also skipping, the group is skipped instead of rebuilt. A mask such as 3
                // gives 3 & 11 = 3, so the body runs.
                if (($changed & 11) != 2 || !((ComposerImpl)$composer).getSkipping()) {
                    // The callbacks and style are visible to everything composed inside the
                    // lambda. The fixed key given to composableLambda keeps the same lambda across
                    // recompositions at this call site.
                    CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{PaywallComposables.paywallCloseLocal.provides(new PaywallCallbacks(this.onBack, this.onNext, this.onSelect, this.onChange, this.onClear, this.onRetry, this.onRefresh, this.onDismiss)), PaywallComposables.paywallStyleLocal.provides(this.state)}, (Function2) ComposableLambdaKt.composableLambda($composer, 1740021513, true, new ComposableContent2(this.model, this.title, this.subtitle, this.items, 3)), $composer, 56);
                    break;
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                break;
            }
            default: {
                // Same skip rule as kind 0, written as an early return.
                if (($changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                QuizModel quizModel = this.model;
                // The inner lambda is a kind 0 ScreenContent, so the composition locals and
                // content are set up inside the theme; its arguments follow the first
                // constructor's order.
                QuizStylesKt.themedContent(quizModel, (Function2) ComposableLambdaKt.composableLambda($composer, 1294162889, true, new ScreenContent(this.onBack, this.onNext, this.onSelect, this.onChange, this.onClear, this.onRetry, this.onRefresh, this.onDismiss, this.state, quizModel, this.title, this.subtitle, this.items)), $composer, 48);
            }
        }
    }

    /**
     * Both branches unwrap the mask, call render and return Unit; the Number cast throws if the
     * second argument is not numeric.
     */
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
        }
    }
}
