package app.model.payload;

import app.billing.BillingComposablesKt;

import ee0.w_2;

import java.util.List;

import ne0.KSerializer;
import ne0.Serializable;

import org.jetbrains.annotations.NotNull;

import app.model7.Dimensions;

import app.workout.serialization.WorkoutTargetMuscleTypeSerializer;

import re0.t1_2;

import uc0.EmptyList;

@Serializable
public final class PayloadDetailModel {

    @NotNull
    public static final PayloadIdSerializer Companion = new PayloadIdSerializer();
    /**
     * Indexes match constructor field order; null entries use the default serializer, and d_2
     * entries wrap an element serializer for list fields.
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
            new re0.d_2(t1_2.a, 0),
            null,
            FitnessLevel.Companion.serializer(),
            null,
            null,
            null,
            null,
            new re0.d_2(WorkoutEquipmentApiModelSerializer.instance, 0),
            MuscleGroupType.Companion.serializer(),
            new re0.d_2(WorkoutTargetMuscleTypeSerializer.INSTANCE, 0)
    };
    public final String detailId;
    public final w_2 detailType;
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

    public PayloadDetailModel(int i, String str, w_2 type, String str2, String str3, String str4, WorkoutPurposeType workoutPurposeType, String str5, boolean z, List list, Dimensions dimensions, FitnessLevel fitnessLevel, String str6, String str7, String str8, String str9, List list2, MuscleGroupType muscleGroupType, List list3) {
        // every field without a default value is required
        if (26591 != (i & 26591)) {
            BillingComposablesKt.throwMissingFields(i, 26591, WorkoutApiModelSerializer.descriptor);
            throw null;
        }
        this.detailId = str;
        this.detailType = type;
        this.detailTitle = str2;
        this.detailSubtitle = str3;
        this.detailUrl = str4;
        // An absent status becomes Unknown; absent note and extra become null, and absent lists
        // become EmptyList rather than null.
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
