/*
 * Composable body that renders ScreenComposables.PaywallContent from values captured at
 * construction. On each invoke it skips the work when Compose reports nothing to redo. Otherwise
 * it wraps arg$onReset in a remembered CallbackInvoker and passes that, along with the captured
 * theme, product info, screen data, map, status, callbacks, visibility flag and state, to
 * PaywallContent.
 */
package app.paywall2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.billing.ui.ScreenComposables;
import app.callbacks2.StatusState;
import app.paywall.screen.PaywallScreenData;
import app.purchase.product.PurchaseProductInfo;
import com.app.designsystem.serialization.Theme;
import calridex.CallbackInvoker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

public final class ScreenBodyLambda implements Function2 {
    public final /* synthetic */ PaywallScreenData $actions;
    public final /* synthetic */ Map $args;
    public final /* synthetic */ Theme $extra;
    public final /* synthetic */ Function1 $load;
    public final /* synthetic */ StatusState $model;
    public final /* synthetic */ PurchaseProductInfo $onDone;
    public final /* synthetic */ Function0 $onSubmit;
    public final /* synthetic */ Function1 $onSelect;
    public final /* synthetic */ Function0 arg$onReset;
    public final /* synthetic */ boolean arg$visible;
    public final /* synthetic */ MutableState state;

    /**
     * Parameter names do not match the fields they fill: onSubmit goes to $onDone, onCancel to
     * $actions, str to $args and function0 to $onSubmit.
     */
    public ScreenBodyLambda(Theme context, PurchaseProductInfo onSubmit, PaywallScreenData onCancel, Map str, StatusState options, Function1 function12, Function0 function0, Function1 function13, Function0 function02, boolean z, MutableState mutableState) {
        this.$extra = context;
        this.$onDone = onSubmit;
        this.$actions = onCancel;
        this.$args = str;
        this.$model = options;
        this.$load = function12;
        this.$onSubmit = function0;
        this.$onSelect = function13;
        this.arg$onReset = function02;
        this.arg$visible = z;
        this.state = mutableState;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping happens only when the changed flags masked with 11 equal 2 and the composer is
        // skipping. For example, flags 2 give 2 & 11 = 2 and can skip, while flags 3 give 3 and
        // always render.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Theme context = this.$extra;
        PurchaseProductInfo productInfo = this.$onDone;
        PaywallScreenData screenData = this.$actions;
        Map str = this.$args;
        StatusState options = this.$model;
        Function1 function1 = this.$load;
        Function0 function0 = this.$onSubmit;
        Function1 function12 = this.$onSelect;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // This replace group wraps only the remember block, and endReplaceGroup must close it
        // before PaywallContent is called.
        composerImpl2.startReplaceGroup(-1743370589);
        Function0 function02 = this.arg$onReset;
        boolean changed = composerImpl2.changed(function02);
        Object obj2Var = composerImpl2.rememberedValue();
        // A new CallbackInvoker is made only when arg$onReset changed or nothing is remembered
        // yet, so recompositions with the same callback reuse one instance.
        if (changed || obj2Var == Composer.Companion.getEmpty()) {
            obj2Var = new CallbackInvoker(13, function02);
            composerImpl2.updateRememberedValue(obj2Var);
        }
        Function0 onReset = (Function0) obj2Var;
        composerImpl2.endReplaceGroup();
        // The remembered wrapper is passed in place of arg$onReset.
        ScreenComposables.PaywallContent(context, productInfo, screenData, str, options, function1, function0, function12, onReset, this.arg$visible, this.state, composerImpl2, 37376, 6);
        return Unit.INSTANCE;
    }
}
