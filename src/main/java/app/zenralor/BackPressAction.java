/*
 * Function0 that forwards a back press to the dispatcher of an OnBackPressedDispatcherOwner and
 * returns Unit. The action number chosen at construction only selects a switch branch. All ten
 * branches, cases 0 to 8 and default, run the same steps: read the owner, look up its dispatcher,
 * and call onBackPressed when both are non-null. Nothing is cached, so each invocation asks the
 * owner for its current dispatcher.
 */
package app.zenralor;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressAction implements Function0 {
    /**
     * Branch selector for invoke; no value is rejected, and every value leads to the same back
     * press.
     */
    public final int action;
    /**
     * Owner whose dispatcher receives the back press; a null owner makes invoke do nothing but
     * return Unit.
     */
    public final OnBackPressedDispatcherOwner onNavigateUp;

    /**
     * The owner is stored as given, with no null check, so a null owner is only handled when
     * invoke runs.
     */
    public BackPressAction(OnBackPressedDispatcherOwner activity, int i) {
        this.action = i;
        this.onNavigateUp = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                OnBackPressedDispatcherOwner activity = this.onNavigateUp;
                if (activity != null) {
                    // The dispatcher is looked up on every call rather than stored, so the result
                    // reflects the owner's dispatcher at the time of invocation.
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        // onBackPressed runs the most recently added enabled callback, or the
                        // dispatcher's fallback when no callback is enabled.
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                // Unit is returned whether or not a back press was dispatched, so callers cannot
                // tell the two outcomes apart.
                return Unit.INSTANCE;
            }
            case 1: {
                OnBackPressedDispatcherOwner activity = this.onNavigateUp;
                // Same null guard as case 0; without it, a missing owner would cause a
                // NullPointerException.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    // The dispatcher is also checked for null before use, which covers an owner
                    // that returns none.
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
            // Cases 2 through 8 repeat these steps unchanged; changing one branch alone would make
            // that action number behave differently from the rest.
            case 2: {
                OnBackPressedDispatcherOwner activity = this.onNavigateUp;
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                OnBackPressedDispatcherOwner activity = this.onNavigateUp;
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                OnBackPressedDispatcherOwner activity = this.onNavigateUp;
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                OnBackPressedDispatcherOwner activity = this.onNavigateUp;
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                OnBackPressedDispatcherOwner activity = this.onNavigateUp;
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                OnBackPressedDispatcherOwner activity = this.onNavigateUp;
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
            // Case 8 is the highest explicit number; larger values fall through to default.
            case 8: {
                OnBackPressedDispatcherOwner activity = this.onNavigateUp;
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
            // Any action above 8 or below 0 ends up here and also triggers the dispatcher's onBackPressed().
            default: {
                OnBackPressedDispatcherOwner activity = this.onNavigateUp;
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
