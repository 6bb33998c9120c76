/*
 * Adapts a flow collector to a plain one-argument callback. Each emitted value is converted
 * according to a variant fixed at construction and handed to the stored action. Variant 0 treats
 * values as numbers offset by 16, and every other variant treats them as booleans. emit calls the
 * action synchronously and returns Unit without suspending.
 */
package app.sylalio.measurepicker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionCollector implements FlowCollector {
    /**
     * 0 selects the numeric path; any other value, including negatives, selects the boolean path.
     */
    public final int variant;
    public final Function1 action;

    /**
     * Arguments are taken as action first, variant second.
     */
    public FunctionCollector(Function1 function1, int i) {
        this.variant = i;
        this.action = function1;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Function1 action = this.action;
        int variant = this.variant;
        switch (variant) {
            case 0:
                {
                    // intValue truncates before the addition, so 3.7 gives 3 and then 19, and an
                    // emitted 4 gives 20; values near Integer.MAX_VALUE wrap to negative.
                    int i = ((Number) value).intValue() + 16;
                    action.invoke(new Integer(i));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // A null value throws NullPointerException on unboxing, and a non-Boolean
                    // throws ClassCastException, before the action runs.
                    boolean booleanValue = (Boolean) value;
                    Unit result;
                    // Both inner branches pass the same boolean to the action, so the result does
                    // not depend on which branch is taken.
                    switch (variant) {
                        case 1:
                            {
                                action.invoke(booleanValue);
                                result = Unit.INSTANCE;
                                break;
                            }
                        default:
                            {
                                action.invoke(booleanValue);
                                result = Unit.INSTANCE;
                                break;
                            }
                    }
                    return result;
                }
            // Any variant other than 0 and 1 lands here and behaves exactly like variant 1.
            default:
                {
                    boolean booleanValue = (Boolean) value;
                    Unit result;
                    switch (variant) {
                        case 1:
                            {
                                action.invoke(booleanValue);
                                result = Unit.INSTANCE;
                                break;
                            }
                        default:
                            {
                                action.invoke(booleanValue);
                                result = Unit.INSTANCE;
                                break;
                            }
                    }
                    return result;
                }
        }
    }
}
