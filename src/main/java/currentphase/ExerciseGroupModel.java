/*
 * Holds a keyed, labeled group whose items list is decoded element by element with
 * ActivityApiModelSerializer, which WorkoutDetailModel's companion also returns. Mask 7 makes key,
 * label and items all required, so seenFields 3 (items absent) fails the check.
 */
package currentphase;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ExerciseGroupModel {
    @NotNull
    public static final ExerciseGroupCompanion Companion = new ExerciseGroupCompanion();
    /**
     * Slot 2 wraps the element serializer for items in an ArrayListSerializer; slots 0 and 1, for
     * the two strings, are null.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, new ArrayListSerializer(ActivityApiModelSerializer.INSTANCE)};

    public final String key;
    public final String label;
    public final List items;

    public ExerciseGroupModel(int seenFields, String key, String label, List items) {
        // Fails unless every required field bit is set.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, PhaseApiModelSerializer.INSTANCE.getDescriptor());
        }
        this.key = key;
        this.label = label;
        this.items = items;
    }
}
