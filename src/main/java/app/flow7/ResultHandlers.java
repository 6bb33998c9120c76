/*
 * Immutable holder that pairs a HomeViewModel value with three AnimatedVisibilityContentFn
 * callbacks. The constructor stores them in argument order as onSuccess, onFailure and onCancel.
 * It only keeps these references and never calls any of them itself.
 */
package app.flow7;

import app.compose.animation.AnimatedVisibilityContentFn;
import app.home.HomeViewModel;

public final class ResultHandlers {
    public final Object value;
    public final AnimatedVisibilityContentFn onSuccess;
    public final AnimatedVisibilityContentFn onFailure;
    public final AnimatedVisibilityContentFn onCancel;

    public ResultHandlers(HomeViewModel homeViewModel, AnimatedVisibilityContentFn animatedVisibilityContentFn, AnimatedVisibilityContentFn animatedVisibilityContentFn2, AnimatedVisibilityContentFn actionLambda) {
        this.value = homeViewModel;
        this.onSuccess = animatedVisibilityContentFn;
        this.onFailure = animatedVisibilityContentFn2;
        this.onCancel = actionLambda;
    }
}
