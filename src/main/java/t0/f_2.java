package t0;

import c2.MeasurePolicy;
import c2.MeasureResult;
import c2.MeasureScope;

import c3.r_2;

import java.util.List;

/**
 * The field a selects the branch: 0 writes the direction into an l_2 field, anything else calls
 * the r_2 setter.
 */
public final class f_2 implements MeasurePolicy {
    public final int a;
    public final f2.a c;
    public final z2.l_2 b;

    public f_2(f2.a c, z2.l_2 b, int a) {
        this.a = a;
        this.c = c;
        this.b = b;
    }

    @Override
    public final MeasureResult i(MeasureScope scope, List list, long constraints) {
        int mode = this.a;
        z2.l_2 direction = this.b;
        f2.a target = this.c;
        switch (mode) {
            case 0:
                ((l_2) target).I = direction;
                return MeasureScope.x0(scope, 0, 0, e_2.e);
            default:
                ((r_2) target).setParentLayoutDirection(direction);
                return MeasureScope.x0(scope, 0, 0, c3.b_2.v);
        }
    }
}
