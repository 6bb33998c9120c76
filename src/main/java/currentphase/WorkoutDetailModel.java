package currentphase;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.EmptyList;

import app.billing.BillingComposablesKt;
import app.model7.Dimensions;
import app.model.payload.FitnessLevel;
import app.model.payload.MuscleGroupType;
import app.model.payload.WorkoutEquipmentApiModelSerializer;
import app.model.payload.WorkoutPurposeType;
import app.workout.serialization.WorkoutTargetMuscleTypeSerializer;

@Serializable
public final class WorkoutDetailModel {
    @NotNull
    public static final WorkoutDetailModelCompanion Companion = new WorkoutDetailModelCompanion();
    /**
     * One slot per serial field in declaration order; null slots use the default serializer for
     * that field's type.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, WorkoutPurposeType.Companion.serializer(), null, null, null, null, null, null, new re0.d_2(re0.t1_2.a, 0), null, null, FitnessLevel.Companion.serializer(), null, null, null, null, new re0.d_2(WorkoutEquipmentApiModelSerializer.INSTANCE, 0), MuscleGroupType.Companion.serializer(), new re0.d_2(WorkoutTargetMuscleTypeSerializer.INSTANCE, 0)};
    public final String cooldown;
    public final String coachNote;
    public final String imageUrl;
    public final String instructions;
    public final String notes;
    public final String remoteId;
    public final String subtitle;
    public final String summary;
    public final String title;
    public final String videoUrl;
    public final String warmup;
    public final WorkoutPurposeType purpose;
    public final FitnessLevel fitnessLevel;
    public final List tags;
    public final MuscleGroupType muscleGroup;
    public final Dimensions media;
    public final Boolean favorite;
    public final List equipment;
    public final List steps;

    /**
     * Deserialization constructor: seenFields has bit i set when field i was present in the input.
     */
    public WorkoutDetailModel(int seenFields, String remoteId, WorkoutPurposeType purpose, String title, String subtitle, String summary, String instructions, String imageUrl, String videoUrl, List tags, Boolean isNew, Dimensions media, FitnessLevel fitnessLevel, String warmup, String cooldown, String notes, String coachNote, List equipment, MuscleGroupType muscleGroup, List steps) {
        // Fails unless every required field bit is set.
        if (188 != (seenFields & 188)) {
            BillingComposablesKt.throwMissingField(seenFields, 188, ActivityApiModelSerializer.descriptor);
        }
        // Optional fields whose bit is clear fall back to null, or to a fixed default, instead of
        // the passed argument.
        if ((seenFields & 1) == 0) {
            this.remoteId = null;
        } else {
            this.remoteId = remoteId;
        }
        // A missing purpose becomes Unknown rather than null.
        this.purpose = (seenFields & 2) == 0 ? WorkoutPurposeType.Unknown : purpose;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.instructions = instructions;
        if ((seenFields & 0x40) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }

        this.videoUrl = videoUrl;
        if ((seenFields & 0x100) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }

        if ((seenFields & 0x200) == 0) {
            this.favorite = null;
        } else {
            // The parameter named isNew fills the favorite field; bit 0x200 guards it.
            this.favorite = isNew;
        }

        if ((seenFields & 0x400) == 0) {
            this.media = null;
        } else {
            this.media = media;
        }

        if ((seenFields & 0x800) == 0) {
            this.fitnessLevel = null;
        } else {
            this.fitnessLevel = fitnessLevel;
        }

        if ((seenFields & 0x1000) == 0) {
            this.warmup = null;
        } else {
            this.warmup = warmup;
        }

        if ((seenFields & 0x2000) == 0) {
            this.cooldown = null;
        } else {
            this.cooldown = cooldown;
        }

        if ((seenFields & 0x4000) == 0) {
            this.notes = null;
        } else {
            this.notes = notes;
        }

        // This char literal is bit 15 (0x8000), which guards coachNote.
        if ((seenFields & '耀') == 0) {
            this.coachNote = null;
        } else {
            this.coachNote = coachNote;
        }

        // Missing lists become the shared empty list, so equipment and steps are never null from
        // absent input.
        this.equipment = (seenFields & 0x10000) == 0 ? EmptyList.INSTANCE : equipment;
        this.muscleGroup = (seenFields & 0x20000) == 0 ? MuscleGroupType.Unknown : muscleGroup;
        this.steps = (seenFields & 0x40000) == 0 ? EmptyList.INSTANCE : steps;
    }
}
