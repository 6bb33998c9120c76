/*
 * Serializable holder of a header, body, footer and caption. Its mask constructor refuses to build
 * an instance unless all four fields were supplied. Companion hands out
 * TodayInfoApiModelSerializer's shared instance.
 */
package app.serial.content;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import payload.models.BatchRecord;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.model.payload.PayloadDetailModel;
import app.model.payload.PayloadModel;

@Serializable
public final class Container {
    public final BatchRecord header;
    public final PayloadModel body;
    public final PayloadDetailModel footer;
    public final TextPair caption;

    @NotNull
    public static final ContainerCompanion Companion = new ContainerCompanion();

    public Container(int seen1, BatchRecord header, PayloadModel body, PayloadDetailModel footer, TextPair caption) {
        // The mask 15 sets bits 1, 2, 4 and 8, one for each field. If any bit is clear, for
        // example seen1 = 7 without the caption, a missing-field exception naming
        // TodayInfoApiModelSerializer's descriptor is raised.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, TodayInfoApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.caption = caption;
    }
}
