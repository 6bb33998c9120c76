/*
 * A flow wrapper whose collect subscribes to the source flow through a PaymentDataCollector, which
 * sits between the source and the downstream collector. That PaymentDataCollector is built from
 * the stored charset, marker and reader. Of the stored variant, only 0 is passed on as 0; every
 * other value is passed on as 1.
 */
package app.http2;

import io.ktor.utils.io.u_2;

import java.nio.charset.Charset;

import kotlin.Unit;

import app.coroutines.state.k_2;
import app.coroutines.state.l_2;
import app.coroutines.state.n_2;

public final class DecodedTextFlow implements k_2 {
    public final int variant;
    public final Charset charset;
    public final k_2 source;
    public final mc0.a marker;
    public final u_2 reader;

    public DecodedTextFlow(n_2 flowSource, Charset charset, mc0.a typeInfo, u_2 reader, int variant) {
        this.variant = variant;
        this.source = flowSource;
        this.charset = charset;
        this.marker = typeInfo;
        this.reader = reader;
    }

    @Override
    public final Object collect(l_2 flowCollector, xc0.a continuation) {
        int i = this.variant;
        k_2 flowSource = this.source;
        // Any variant other than 0, such as 2 or -1, takes the default branch and passes 1.
        switch (i) {
            case 0:
                Object object = flowSource.collect(new PaymentDataCollector(flowCollector, this.charset, this.marker, this.reader, 0), continuation);
                // If the source returns COROUTINE_SUSPENDED, that same value is returned;
                // otherwise Unit is returned, whatever the source produced.
                return object == yc0.a.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            default:
                Object object2 = flowSource.collect(new PaymentDataCollector(flowCollector, this.charset, this.marker, this.reader, 1), continuation);
                return object2 == yc0.a.COROUTINE_SUSPENDED ? object2 : Unit.INSTANCE;
        }
    }
}
