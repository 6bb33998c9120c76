package app.workout.congrats;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import colors.ColorStop;

public final class ValueSetter implements Function1 {
    public final long to;
    public final MutableState state;

    public ValueSetter(MutableState state, long to) {
        this.to = to;
        this.state = state;
    }

    public final Object invoke(Object value) {
        // The incoming value is ignored; the state always receives the target value.
        long oldValue = ColorStop.unbox(value);
        this.state.setValue(ColorStop.box(this.to));
        return Unit.INSTANCE;
    }
}
