package currentphase;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.billing.BillingComposablesKt;

@Serializable
public final class ExerciseGroupModel {
    @NotNull
    public static final ExerciseGroupCompanion Companion = new ExerciseGroupCompanion();
    /**
     * Only items, the third field, needs an explicit list serializer built from
     * ActivityApiModelSerializer.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, new re0.d_2(ActivityApiModelSerializer.INSTANCE, 0)};

    public final String key;
    public final String label;
    public final List items;

    public ExerciseGroupModel(int seenFields, String key, String label, List items) {
        // Fails unless every required field bit is set.
        if (7 != (seenFields & 7)) {
            BillingComposablesKt.throwMissingField(seenFields, 7, PhaseApiModelSerializer.descriptor);
        }
        this.key = key;
        this.label = label;
        this.items = items;
    }
}
