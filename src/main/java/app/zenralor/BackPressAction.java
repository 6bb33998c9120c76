package app.zenralor;

import h.g0_2;
import h.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each value of action leads to the same back-press dispatch, so the int picks no distinct
 * behaviour.
 */
public final class BackPressAction implements Function0 {
    public final int action;
    public final i0_2 onNavigateUp;

    public BackPressAction(i0_2 activity, int i) {
        this.action = i;
        this.onNavigateUp = activity;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 8 and the default are identical. Adding a case that should act differently
        // means changing only that branch.
        switch (this.action) {
            case 0: {
                i0_2 activity = this.onNavigateUp;
                // A null activity, or an activity that returns a null dispatcher, makes this a
                // no-op that still returns Unit. Nothing is thrown.
                if (activity != null) {
                    g0_2 onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.d();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                i0_2 activity = this.onNavigateUp;
                if (activity != null) {
                    g0_2 onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.d();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                i0_2 activity = this.onNavigateUp;
                if (activity != null) {
                    g0_2 onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.d();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                i0_2 activity = this.onNavigateUp;
                if (activity != null) {
                    g0_2 onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.d();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                i0_2 activity = this.onNavigateUp;
                if (activity != null) {
                    g0_2 onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.d();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                i0_2 activity = this.onNavigateUp;
                if (activity != null) {
                    g0_2 onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.d();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                i0_2 activity = this.onNavigateUp;
                if (activity != null) {
                    g0_2 onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.d();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                i0_2 activity = this.onNavigateUp;
                if (activity != null) {
                    g0_2 onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.d();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                i0_2 activity = this.onNavigateUp;
                if (activity != null) {
                    g0_2 onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.d();
                    }
                }
                return Unit.INSTANCE;
            }
            // Any action above 8 or below 0 ends up here and also triggers the dispatcher's d().
            default: {
                i0_2 activity = this.onNavigateUp;
                if (activity != null) {
                    g0_2 onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.d();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
