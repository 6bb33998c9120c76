/*
 * Composable lambda that calls ActionBar.ActionBarContent with everything it captured at
 * construction: title, subtitle, label, hint, three callbacks, three flags and two Compose
 * bookkeeping ints. invoke adds the Composer it receives as the first argument.
 */
package app.dialog;

import app.ui.actionbar.ActionBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import x0.t_2;

public final class ScreenContentLambda implements Function2 {
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function0 $onDismiss;
    public final /* synthetic */ Function0 $onLongClick;
    public final /* synthetic */ boolean $selected;
    public final /* synthetic */ String $subtitle;
    public final /* synthetic */ String $title;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ String arg$label;
    public final /* synthetic */ String arg$hint;
    public final /* synthetic */ boolean arg$enabled;
    public final /* synthetic */ boolean arg$visible;

    /**
     * Argument order differs from field order: str3 and str4 fill arg$label and arg$hint, and
     * function03, which comes after the three booleans, fills $onDismiss.
     */
    public ScreenContentLambda(String str, String str2, String str3, String str4, Function0 function0, Function0 function02, boolean z, boolean z2, boolean z3, Function0 function03, int i, int i2) {
        this.$title = str;
        this.$subtitle = str2;
        this.arg$label = str3;
        this.arg$hint = str4;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.arg$enabled = z;
        this.arg$visible = z2;
        this.$selected = z3;
        this.$onDismiss = function03;
        this.$$changed = i;
        this.$$default = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // $$changed is passed with its lowest bit forced on and wrapped in t_2.I0, while $$default
        // is passed unchanged.
        ActionBar.ActionBarContent(this.$title, this.$subtitle, this.arg$label, this.arg$hint, this.$onClick, this.$onLongClick, this.arg$enabled, this.arg$visible, this.$selected, this.$onDismiss, composer, t_2.I0(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
