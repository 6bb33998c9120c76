package app.response;

import app.blocks.PageBlock;
import app.model.payload.PayloadDetailModel;
import app.model.payload.WorkoutApiModelSerializer;
import app.model7.DimensionPair;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import serialization.ElementListSerializer;
import support.SerializationSupport;
import time.Duration;

@Serializable
public final class ResultWrapper {
    @NotNull
    public static final ResultSerializer Companion = new ResultSerializer();
    /**
     * Only the sixth slot, items, needs an explicit element serializer; null slots use defaults.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, new ElementListSerializer(WorkoutApiModelSerializer.INSTANCE, 0)};
    public final PageBlock block;
    public final Duration start;
    public final Duration end;
    public final DimensionPair size;
    public final PayloadDetailModel detail;
    public final List items;

    public ResultWrapper(int seenFields, PageBlock block, Duration start, Duration end, DimensionPair size, PayloadDetailModel detail, List items) {
        // all six properties are required
        if (63 != (seenFields & 0x3f)) {
            SerializationSupport.throwMissingFieldException(seenFields, 63, ResultSerializerImpl.descriptor);
            throw null;
        }
        this.block = block;
        this.start = start;
        this.end = end;
        this.size = size;
        this.detail = detail;
        this.items = items;
    }
}
