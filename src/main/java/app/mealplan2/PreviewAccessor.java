/*
 * Zero-argument callback over a CartViewModel whose action is chosen by kind at construction.
 */
package app.mealplan2;

import app.analytics3.CartViewModel;
import navigation.NavigationRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class PreviewAccessor implements Function0 {

    public final /* synthetic */ int kind;

    public final /* synthetic */ CartViewModel viewModel;

    public /* synthetic */ PreviewAccessor(CartViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CartViewModel viewModel = this.viewModel;
        // Kind 0 returns the view model's preview state; any other value, such as 1, navigates to
        // the "videoPreview" route with null extras and false, then returns Unit.
        switch(this.kind) {
            case 0: {
                return viewModel.previewState;
            }
            default: {
                viewModel.navigator.navigate("videoPreview", null, null, false);
                return Unit.INSTANCE;
            }
        }
    }
}
