package app.http2;

import io.ktor.util.reflect.TypeInfo;
import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow wrapper that decodes upstream values through a PaymentDataCollector; variant picks the
 * collector mode.
 */
public final class DecodedTextFlow implements Flow {
    public final int variant;
    public final Charset charset;
    public final Flow source;
    public final TypeInfo marker;
    public final ByteReadChannel reader;

    public DecodedTextFlow(Flow flowSource, Charset charset, TypeInfo typeInfo, ByteReadChannel reader, int variant) {
        this.variant = variant;
        this.source = flowSource;
        this.charset = charset;
        this.marker = typeInfo;
        this.reader = reader;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Any variant other than 0 is treated the same as 1.
        int i = this.variant;
        Flow flowSource = this.source;
        switch (i) {
            case 0:
                Object object = flowSource.collect(new PaymentDataCollector(flowCollector, this.charset, this.marker, this.reader, 0), continuation);
                // Passes the suspended marker through unchanged so the caller suspends; otherwise
                // completion is reported as Unit.
                return object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            default:
                Object object2 = flowSource.collect(new PaymentDataCollector(flowCollector, this.charset, this.marker, this.reader, 1), continuation);
                return object2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object2 : Unit.INSTANCE;
        }
    }
}
