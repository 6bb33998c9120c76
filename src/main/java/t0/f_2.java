package t0;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.window.PopupLayout;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

/**
 * The field a selects the branch: 0 writes the direction into an l_2 field, anything else calls
 * the PopupLayout setter.
 */
public final class f_2 implements MeasurePolicy {
    public final int a;
    public final AbstractComposeView c;
    public final LayoutDirection b;

    public f_2(AbstractComposeView c, LayoutDirection b, int a) {
        this.a = a;
        this.c = c;
        this.b = b;
    }

    @Override
    public final MeasureResult i(MeasureScope scope, List list, long constraints) {
        int mode = this.a;
        LayoutDirection direction = this.b;
        AbstractComposeView target = this.c;
        switch (mode) {
            case 0:
                ((l_2) target).I = direction;
                return MeasureScope.layout$default(scope, 0, 0, null, e_2.e, 4, null);
            default:
                ((PopupLayout) target).setParentLayoutDirection(direction);
                return MeasureScope.layout$default(scope, 0, 0, null, c3.b_2.v, 4, null);
        }
    }
}
