/*
 * Function0 that hides the software keyboard when invoked and returns Unit, so it fits Kotlin
 * callback parameters. The integer given at construction picks a switch branch. Every branch,
 * default included, makes the same hide call.
 */
package app.zenralor;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    /**
     * Selects the switch branch in invoke; no value is rejected, because default covers values
     * outside 0 to 4.
     */
    public final int debugContext;
    /**
     * Keyboard controller hidden by invoke; it is fixed at construction and read again in each
     * branch.
     */
    public final SoftwareKeyboardController recompositionScope;

    public ActionRunner(SoftwareKeyboardController recompositionScope, int i) {
        this.debugContext = i;
        this.recompositionScope = recompositionScope;
    }

    @Override
    public final Object invoke() {
        // A null scope is skipped and Unit is still returned.
        switch (this.debugContext) {
            case 0: {
                // The field is copied to a local before the null check, so the value that was
                // checked is the one used.
                SoftwareKeyboardController scope = this.recompositionScope;
                if (scope != null) {
                    scope.hide();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SoftwareKeyboardController scope = this.recompositionScope;
                if (scope != null) {
                    scope.hide();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SoftwareKeyboardController scope = this.recompositionScope;
                if (scope != null) {
                    scope.hide();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SoftwareKeyboardController scope = this.recompositionScope;
                if (scope != null) {
                    scope.hide();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SoftwareKeyboardController scope = this.recompositionScope;
                if (scope != null) {
                    scope.hide();
                }
                return Unit.INSTANCE;
            }
            // Values other than 0 to 4 land here with the same effect as the numbered cases.
            default: {
                SoftwareKeyboardController scope = this.recompositionScope;
                if (scope != null) {
                    scope.hide();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
