/*
 * Holds the arguments of one ActionBar.drawPageIndicators call as a Compose Function2. The
 * constructor stores start, end, mask and flag. Invoke casts its first argument to Composer and
 * passes the stored values through.
 */
package app.ops;

import androidx.compose.runtime.Composer;
import app.paywall.ui2.ActionBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import x0.t_2;

public final class ApplyAction implements Function2 {
    public final int start;
    public final int end;
    public final boolean flag;
    public final int mask;

    public ApplyAction(int start, int end, int mask, boolean flag) {
        this.start = start;
        this.end = end;
        this.flag = flag;
        this.mask = mask;
    }
    // Re-runs drawPageIndicators with the captured arguments on recomposition.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before conversion, so a mask of 4 becomes 5, while 5 stays 5.
        int changedFlags = t_2.I0(this.mask | 1);
        ActionBar.drawPageIndicators(this.start, this.end, changedFlags, composer, this.flag);
        return Unit.INSTANCE;
    }
}
