/*
 * Runs a stored no-argument action once for each value a flow emits and hands Unit back to the
 * flow. emit casts the incoming value to Unit and passes on to runAction, which calls the action
 * and returns straight away. All sixteen numbered kinds and the default branch do identical work
 * in both methods, so the kind set at construction does not change behaviour.
 */
package cycle.callbacks;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCollector implements FlowCollector {
    /**
     * Set once by the constructor and only read by the two switches; any int is accepted, and
     * values outside 0 to 15, negatives included, reach the default branch.
     */
    public final int kind;

    public ActionCollector(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Not null-checked here, so a null action shows up only as a NullPointerException at the first
     * emission, inside runAction.
     */
    public final Function0 action;

    /**
     * Calls the action synchronously on the emitting coroutine without suspending and always
     * returns Unit, which marks the emit as complete.
     */
    public final Object runAction(Continuation continuation) {
        switch (this.kind) {
            case 0:
                // An exception from the action is not caught, so it propagates out of emit and
                // ends collection of the flow.
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                // Kinds outside the numbered cases land here and behave exactly like them.
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // A non-null value that is not Unit makes this cast throw ClassCastException
                // before the action runs; a null value passes the cast and the action still runs.
                Unit unit = (Unit) obj;
                return runAction(continuation);
            case 1:
                Unit unit2 = (Unit) obj;
                return runAction(continuation);
            case 2:
                Unit unit3 = (Unit) obj;
                return runAction(continuation);
            case 3:
                Unit unit4 = (Unit) obj;
                return runAction(continuation);
            case 4:
                Unit unit5 = (Unit) obj;
                return runAction(continuation);
            case 5:
                Unit unit6 = (Unit) obj;
                return runAction(continuation);
            case 6:
                Unit unit7 = (Unit) obj;
                return runAction(continuation);
            case 7:
                Unit unit8 = (Unit) obj;
                return runAction(continuation);
            case 8:
                Unit unit9 = (Unit) obj;
                return runAction(continuation);
            case 9:
                Unit unit10 = (Unit) obj;
                return runAction(continuation);
            case 10:
                Unit unit11 = (Unit) obj;
                return runAction(continuation);
            case 11:
                Unit unit12 = (Unit) obj;
                return runAction(continuation);
            case 12:
                Unit unit13 = (Unit) obj;
                return runAction(continuation);
            case 13:
                Unit unit14 = (Unit) obj;
                return runAction(continuation);
            case 14:
                Unit unit15 = (Unit) obj;
                return runAction(continuation);
            case 15:
                Unit unit16 = (Unit) obj;
                return runAction(continuation);
            default:
                // Kinds outside 0 to 15 land here and still run the action once per emission.
                Unit unit17 = (Unit) obj;
                return runAction(continuation);
        }
    }
}
