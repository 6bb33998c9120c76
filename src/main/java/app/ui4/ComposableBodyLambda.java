/*
 * Two-argument callback that draws BillingComposablesKt.ColoredIndicator again with the width,
 * start, end, enabled flag and height captured at creation. It passes the Composer argument and
 * the stored changed mask with bit 0 set, through t_2.updateChangedFlags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import app.billingui.BillingComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x0.t_2;

public final class ComposableBodyLambda implements Function2 {
    public final float width;
    public final long start;
    public final long end;
    public final boolean enabled;
    public final float height;
    public final int changed;

    public ComposableBodyLambda(float f, long j, long j2, boolean z, float f2, int i) {
        this.width = f;
        this.start = j;
        this.end = j2;
        this.enabled = z;
        this.height = f2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        BillingComposablesKt.ColoredIndicator(this.width, this.start, this.end, this.enabled, this.height, (Composer) obj, t_2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
