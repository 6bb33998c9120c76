/*
 * Image request listener whose four callbacks all default to doing nothing, so implementers
 * override only what they need; NO_OP is a shared instance that overrides none.
 */
package image.loader;

import coil.request.SuccessResult;
import coil.request.ErrorResult;
import coil.request.ImageRequest;

public interface EventListener
extends ImageRequest.Listener {
    public static final NoOpEventListener NO_OP = new NoOpEventListener();

    @Override
    default public void onCancel(ImageRequest request) {
    }

    @Override
    default public void onError(ImageRequest request, ErrorResult result) {
    }

    @Override
    default public void onStart(ImageRequest request) {
    }

    @Override
    default public void onSuccess(ImageRequest request, SuccessResult result) {
    }
}
