package app.decode;

import java.util.function.IntConsumer;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Semaphore;

import app.fetch.FetchResult;
import app.keys.ImageOptions;

/**
 * A decoder that holds one of the decoders' shared permits ([loader]) while ResponseDecoder decodes the fetched
 * [source]; its subclasses keep their progress in their own resume frames (DecodeContinuation,
 * ResponseDecodeContinuation).
 */
public abstract class PermitDecoder implements Decoder {
    public final FetchResult source;
    public final ImageOptions options;
    public final Semaphore loader;
    public final boolean enabled;

    protected PermitDecoder(FetchResult source, ImageOptions options, Semaphore loader, boolean enabled) {
        this.source = source;
        this.options = options;
        this.loader = loader;
        this.enabled = enabled;
    }

    /**
     * The decode's steps, resumed through [frame] at [label]: 0 takes a permit of [permits], 1 has it and starts
     * the decode, 2 has the decoded [result] and gives the permit back. The permit is given back too when the
     * decode fails.
     */
    protected final Object resume(int label, Object result, Semaphore permits, ContinuationImpl frame, IntConsumer setLabel) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                setLabel.accept(1);
                if (permits.acquire(frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                permits.release();
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Object decoded;
        try {
            setLabel.accept(2);
            decoded = new ResponseDecoder(source, options, enabled).decode(frame);
        } catch (Throwable failure) {
            permits.release();
            throw failure;
        }
        if (decoded == suspended) {
            return suspended;
        }
        permits.release();
        return decoded;
    }
}
