/*
 * Serializable payload of eighteen fields, filled by a deserialization constructor that receives a
 * bitmask of the fields that were present. The constructor rejects input that lacks any required
 * field, then assigns every field. Each of the six optional fields (status, note, extra, tags,
 * kind, links) gets a default whenever its bit is clear. $childSerializers supplies the
 * serializers for the enum and list fields.
 */
package app.model.payload;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.LocalDate;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.model7.Dimensions;

import app.workout.serialization.WorkoutTargetMuscleTypeSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.EmptyList;

@Serializable
public final class PayloadDetailModel {

    @NotNull
    public static final PayloadIdSerializer Companion = new PayloadIdSerializer();
    /**
     * Indexed by field position: slot 5 is detailStatus, 8 detailItems, 10 detailOwner, 15
     * detailTags, 16 detailKind and 17 detailLinks; the null slots belong to the other fields.
     */
    public static final KSerializer[] $childSerializers = {
            null,
            null,
            null,
            null,
            null,
            WorkoutPurposeType.Companion.serializer(),
            null,
            null,
            new ArrayListSerializer(StringSerializer.INSTANCE),
            null,
            FitnessLevel.Companion.serializer(),
            null,
            null,
            null,
            null,
            new ArrayListSerializer(WorkoutEquipmentApiModelSerializer.INSTANCE),
            MuscleGroupType.Companion.serializer(),
            new ArrayListSerializer(WorkoutTargetMuscleTypeSerializer.INSTANCE)
    };
    public final String detailId;
    public final LocalDate detailType;
    public final String detailTitle;
    public final String detailSubtitle;
    public final String detailUrl;
    public final WorkoutPurposeType detailStatus;
    public final String detailLabel;
    public final boolean detailEnabled;
    public final List detailItems;
    public final Dimensions detailMeta;
    public final FitnessLevel detailOwner;
    public final String detailNote;
    public final String detailExtra;
    public final String detailStart;
    public final String detailEnd;
    public final List detailTags;
    public final MuscleGroupType detailKind;
    public final List detailLinks;

    /**
     * Bit n of i is set when field n was read, counting detailId as bit 0 and detailLinks as bit
     * 17.
     */
    public PayloadDetailModel(int i, String str, LocalDate type, String str2, String str3, String str4, WorkoutPurposeType workoutPurposeType, String str5, boolean z, List list, Dimensions dimensions, FitnessLevel fitnessLevel, String str6, String str7, String str8, String str9, List list2, MuscleGroupType muscleGroupType, List list3) {
        // every field without a default value is required
        if (26591 != (i & 26591)) {
            // Mask 26591 covers bits 0–4, 6–10, 13 and 14. With i = 26589, bit 1 (detailType) is
            // absent, so the masked value differs from the mask and the error is raised against
            // WorkoutApiModelSerializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(i, 26591, WorkoutApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.detailId = str;
        this.detailType = type;
        this.detailTitle = str2;
        this.detailSubtitle = str3;
        this.detailUrl = str4;
        // When bit 5 (32) is clear, detailStatus becomes WorkoutPurposeType.Unknown and the passed
        // value is ignored.
        if ((i & 32) == 0) {
            this.detailStatus = WorkoutPurposeType.Unknown;
        } else {
            this.detailStatus = workoutPurposeType;
        }
        this.detailLabel = str5;
        this.detailEnabled = z;
        this.detailItems = list;
        this.detailMeta = dimensions;
        this.detailOwner = fitnessLevel;
        // Bits 11 and 12 gate detailNote and detailExtra, which fall back to null.
        if ((i & 2048) == 0) {
            this.detailNote = null;
        } else {
            this.detailNote = str6;
        }
        if ((i & 4096) == 0) {
            this.detailExtra = null;
        } else {
            this.detailExtra = str7;
        }
        this.detailStart = str8;
        this.detailEnd = str9;
        // Absent tags or links become the shared EmptyList, and an absent detailKind becomes
        // MuscleGroupType.Unknown, instead of taking the passed arguments.
        if ((32768 & i) == 0) {
            this.detailTags = EmptyList.INSTANCE;
        } else {
            this.detailTags = list2;
        }
        if ((65536 & i) == 0) {
            this.detailKind = MuscleGroupType.Unknown;
        } else {
            this.detailKind = muscleGroupType;
        }
        if ((131072 & i) == 0) {
            this.detailLinks = EmptyList.INSTANCE;
        } else {
            this.detailLinks = list3;
        }
    }
}
