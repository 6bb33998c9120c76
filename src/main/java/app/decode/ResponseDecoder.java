/*
 * Decodes a fetched result with the given image options and a flag. It does this by wrapping
 * itself in a lambda and handing that to a shared suspending runner.
 */
package app.decode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import cursor.CursorUtil;

import dialog.DialogLambda;

import app.keys.ImageOptions;

import app.fetch.FetchResult;

public final class ResponseDecoder implements Decoder {
    public final FetchResult responseLoader;
    public final ImageOptions type;
    public final boolean enabled;

    public ResponseDecoder(FetchResult responseLoader, ImageOptions type, boolean enabled) {
        this.responseLoader = responseLoader;
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public final Object decode(Continuation continuation) {
        // The caller's continuation must be a ContinuationImpl or the cast throws
        // ClassCastException; the runner sees this decoder's fields through the wrapped lambda.
        return CursorUtil.runSuspending(new DialogLambda(10, this), (ContinuationImpl) continuation);
    }
}
