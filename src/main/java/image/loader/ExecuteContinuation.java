/*
 * Suspension state for the static RealImageLoader.execute. L$0 through L$4 hold the loader,
 * request delegate, request, event listener and a bitmap across suspension points; invokeSuspend
 * stores the resumed value, flags label and re-enters execute with null and 0 plus itself.
 */
package image.loader;

import android.graphics.Bitmap;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;
import request.ImageRequest;
import request.RequestDelegate;

public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RealImageLoader L$0;
    public RequestDelegate L$1;
    public ImageRequest L$2;
    public EventListener L$3;
    public Bitmap L$4;
    public final RealImageLoader this$0;

    public ExecuteContinuation(RealImageLoader realImageLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = realImageLoader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return RealImageLoader.execute(this.this$0, null, 0, this);
    }
}
