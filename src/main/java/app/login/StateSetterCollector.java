/*
 * Flow collector that copies each emitted value into one Compose MutableState, with a kind fixed
 * at construction choosing how. Kind 0 stores the value as an Integer, and kind 1 stores the
 * Boolean as given. Every other kind only sets the state to false when true arrives. Each emit
 * returns Unit straight away.
 */
package app.login;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateSetterCollector implements FlowCollector {
    public final int kind;
    public final MutableState state;

    public StateSetterCollector(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // app.coroutines.state.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        MutableState mutableState = this.state;
        int i = this.kind;
        switch (i) {
            case 0:
                // Any Number is accepted and truncated by intValue, so emitting 3.7 stores 3; a
                // value that is not a Number throws ClassCastException.
                int intValue = ((Number) obj).intValue();
                switch (i) {
                    case 0:
                        mutableState.setValue(new Integer(intValue));
                        return Unit.INSTANCE;
                    default:
                        mutableState.setValue(new Integer(intValue));
                        return Unit.INSTANCE;
                }
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Every kind except 0 and 2 reaches this switch, and only kind 1 takes the copy
                // branch.
                switch (i) {
                    case 1:
                        mutableState.setValue(Boolean.valueOf(booleanValue));
                        return Unit.INSTANCE;
                    default:
                        // A false emission leaves the state as it is, so this branch can only
                        // switch the state off.
                        if (booleanValue) {
                            mutableState.setValue(Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                }
            case 2:
                // With i equal to 2, this switch always takes the default branch, so kind 2 acts
                // like any unmatched kind.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                switch (i) {
                    case 1:
                        mutableState.setValue(Boolean.valueOf(booleanValue2));
                        return Unit.INSTANCE;
                    default:
                        if (booleanValue2) {
                            mutableState.setValue(Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                }
        }
    }
}
