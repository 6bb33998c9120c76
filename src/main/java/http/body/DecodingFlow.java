/*
 * Flow that adapts another flow, and nothing is read until collect is called. Each collect wraps
 * the downstream collector in a new ConvertingCollector carrying the stored content type, charset,
 * decoder and typeInfo, then collects the source into it.
 */
package http.body;

import java.nio.charset.Charset;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import io.ktor.util.reflect.TypeInfo;

import kotlin.coroutines.Continuation;

import io.ktor.http.ContentType;

public final class DecodingFlow implements Flow {
    public final Flow source;
    public final ContentType contentType;
    public final Charset charset;
    public final TypeInfo decoder;
    public final Object typeInfo;

    public DecodingFlow(Flow source, ContentType contentType, Charset charset, TypeInfo decoder, Object typeInfo) {
        this.source = source;
        this.contentType = contentType;
        this.charset = charset;
        this.decoder = decoder;
        this.typeInfo = typeInfo;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        ConvertingCollector converting = new ConvertingCollector(collector, contentType, charset, decoder, typeInfo);
        Object result = source.collect(converting, completion);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result of the
        // source collect is reported as Unit and its value dropped.
        return result == suspended ? result : Unit.INSTANCE;
    }
}
