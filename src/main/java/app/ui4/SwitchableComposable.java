/*
 * Two-argument callback that draws one of four indicator composables chosen by kind: 0 picks
 * IndicatorPrimary, 1 IndicatorSecondary, 2 IndicatorTertiary, and anything else
 * IndicatorQuaternary. All four get the same captured width, height and enabled flag and the
 * Composer argument. They also get the flags mask with bit 0 set, passed through
 * t_2.updateChangedFlags, and the changed value unaltered.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import app.billingui.BillingComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x0.t_2;

public final class SwitchableComposable implements Function2 {
    public final int kind;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public SwitchableComposable(float f, float f2, boolean z, int i, int i2, int i3) {
        // Constructor order differs from field order: the last argument is kind, the fourth is
        // flags and the fifth is changed.
        this.kind = i3;
        this.width = f;
        this.height = f2;
        this.enabled = z;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The unboxed second argument is not used further.
        int intValue = ((Integer) obj2).intValue();
        float f = this.width;
        float f2 = this.height;
        int i = this.changed;
        int i2 = this.flags;
        boolean z = this.enabled;
        switch (this.kind) {
            case 0:
                BillingComposablesKt.IndicatorPrimary(f, f2, z, (Composer) obj, t_2.updateChangedFlags(i2 | 1), i);
                break;
            case 1:
                BillingComposablesKt.IndicatorSecondary(f, f2, z, (Composer) obj, t_2.updateChangedFlags(i2 | 1), i);
                break;
            case 2:
                BillingComposablesKt.IndicatorTertiary(f, f2, z, (Composer) obj, t_2.updateChangedFlags(i2 | 1), i);
                break;
            default:
                BillingComposablesKt.IndicatorQuaternary(f, f2, z, (Composer) obj, t_2.updateChangedFlags(i2 | 1), i);
                break;
        }
        return Unit.INSTANCE;
    }
}
