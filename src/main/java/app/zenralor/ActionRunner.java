package app.zenralor;

import f2.r1_2;
import f2.r2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every case of the switch runs the same code, so the int passed in changes nothing about what
 * invoke does.
 */
public final class ActionRunner implements Function0 {
    public final int debugContext;
    public final r2_2 recompositionScope;

    public ActionRunner(r2_2 recompositionScope, int i) {
        this.debugContext = i;
        this.recompositionScope = recompositionScope;
    }

    @Override
    public final Object invoke() {
        // A null scope is skipped and Unit is still returned. When it is not null it is cast to
        // r1_2, so any other r2_2 type throws ClassCastException.
        switch (this.debugContext) {
            case 0: {
                r2_2 scope = this.recompositionScope;
                if (scope != null) {
                    ((r1_2) scope).a();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                r2_2 scope = this.recompositionScope;
                if (scope != null) {
                    ((r1_2) scope).a();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                r2_2 scope = this.recompositionScope;
                if (scope != null) {
                    ((r1_2) scope).a();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                r2_2 scope = this.recompositionScope;
                if (scope != null) {
                    ((r1_2) scope).a();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                r2_2 scope = this.recompositionScope;
                if (scope != null) {
                    ((r1_2) scope).a();
                }
                return Unit.INSTANCE;
            }
            // Values outside 0 to 4 fall through to here and behave exactly like the numbered
            // cases.
            default: {
                r2_2 scope = this.recompositionScope;
                if (scope != null) {
                    ((r1_2) scope).a();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
