/*
 * Recomposition callback that redraws one of three text button styles using arguments captured at
 * construction. The variant picks the primary style for 0, secondary for 1 and tertiary for any
 * other value, and the second constructor always selects primary. Each call takes the composer and
 * the Integer argument, passes the captured text and click handler with their names to
 * ArgumentChecks, then calls the button function with the same enabled flag, modifier and change
 * masks.
 */
package app.magiclink;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import checks.ArgumentChecks;

import components.TextButtonsKt;

import core.PrimaryButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonContent implements Function2 {
    public final int variant;
    public final String $text;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final int $changed;
    public final int $changed1;

    /**
     * Arguments arrive in this order: change mask, second mask, variant, modifier, text, click
     * handler, enabled. This differs from the public constructor, so callers must not swap them.
     */
    public /* synthetic */ TextButtonContent(int i, int i2, int i3, Modifier modifier, String str, Function0 function0, boolean z) {
        this.variant = i3;
        this.$text = str;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$changed = i;
        this.$changed1 = i2;
    }

    public TextButtonContent(String str, Function0 function0, boolean z, Modifier modifier, int i, int i2) {
        this.variant = 0;
        this.$modifier = modifier;
        this.$text = str;
        this.$enabled = z;
        this.$onClick = function0;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = this.$text;
                Function0 function0 = this.$onClick;
                Composer composer = (Composer) obj;
                ArgumentChecks.checkTextAndOnClick((Integer) obj2, str, "$text", function0, "$onClick");
                // The lowest bit of the first change mask is set before it is passed on, while the
                // second mask is forwarded unchanged. The other two branches do the same.
                PrimaryButtonKt.PrimaryTextButton(str, function0, this.$enabled, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                break;
            case 1:
                String str2 = this.$text;
                Function0 function02 = this.$onClick;
                Composer composer2 = (Composer) obj;
                ArgumentChecks.checkTextAndOnClick((Integer) obj2, str2, "$text", function02, "$onClick");
                TextButtonsKt.SecondaryTextButton(str2, function02, this.$enabled, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                break;
            default:
                String str3 = this.$text;
                Function0 function03 = this.$onClick;
                Composer composer3 = (Composer) obj;
                ArgumentChecks.checkTextAndOnClick((Integer) obj2, str3, "$text", function03, "$onClick");
                TextButtonsKt.TertiaryTextButton(str3, function03, this.$enabled, this.$modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                break;
        }
        return Unit.INSTANCE;
    }
}
