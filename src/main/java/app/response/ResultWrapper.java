/*
 * Collects a decoded page block, a start and end LocalDate, a size pair, one detail model and a
 * list of detail models. It is built only once decoding has seen all six. Values are stored as
 * passed, with no range or ordering check between start and end.
 */
package app.response;

import app.blocks.PageBlock;
import app.model.payload.PayloadDetailModel;
import app.model.payload.WorkoutApiModelSerializer;
import app.model7.DimensionPair;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.datetime.LocalDate;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ResultWrapper {
    @NotNull
    public static final ResultSerializer Companion = new ResultSerializer();
    /**
     * Only index 5, the items list, has an entry: a list serializer over WorkoutApiModelSerializer
     * elements. The other five slots are null.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new ArrayListSerializer(WorkoutApiModelSerializer.INSTANCE)};
    public final PageBlock block;
    public final LocalDate start;
    public final LocalDate end;
    public final DimensionPair size;
    public final PayloadDetailModel detail;
    public final List<PayloadDetailModel> items;

    public ResultWrapper(int seenFields, PageBlock block, LocalDate start, LocalDate end, DimensionPair size, PayloadDetailModel detail, List items) {
        // all six properties are required
        if (63 != (seenFields & 0x3f)) {
            // For seenFields 31, bit 32 for items is clear, so 31 & 0x3f = 31, which is not 63,
            // and decoding fails here.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, QualityPointsDiagramApiModelSerializer.INSTANCE.getDescriptor());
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
