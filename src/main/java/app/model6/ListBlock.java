package app.model6;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import billing.BillingComposablesKt;

import blocks.BlockEntry;
import blocks.ChartModuleKeys;
import blocks.StateModuleKeys;

import serializers.ElementListSerializer;

@Serializable
public final class ListBlock {
    @NotNull
    public static final ListBlockCompanion Companion = new ListBlockCompanion();
    /**
     * Serializers in field order: header, entries list, footer.
     */
    public static final KSerializer[] childSerializers = {StateModuleKeys.Companion.serializer(), new ElementListSerializer(BlockEntry.Companion.serializer(), 0), ChartModuleKeys.Companion.serializer()};
    public final StateModuleKeys header;
    public final List entries;
    public final ChartModuleKeys footer;

    public ListBlock(int i, StateModuleKeys header, List entries, ChartModuleKeys footer) {
        // Mask 7 requires all three fields; for example mask 5 lacks entries and throws.
        if (7 != (i & 7)) {
            BillingComposablesKt.throwMissingFieldException(i, 7, CallbackOwner.descriptor);
            throw null;
        }
        this.header = header;
        this.entries = entries;
        this.footer = footer;
    }
}
