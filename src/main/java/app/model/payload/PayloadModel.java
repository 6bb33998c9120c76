/*
 * Serializable payload of six fields, built by a deserialization constructor. The first five
 * fields are required, and payloadStatus falls back to WorkoutPurposeType.Unknown when it is
 * absent.
 */
package app.model.payload;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.LocalDate;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class PayloadModel {

    @NotNull
    public static final PayloadCompanionSerializer Companion = new PayloadCompanionSerializer();
    /**
     * Only slot 5, payloadStatus, needs an explicit enum serializer; the other slots are null.
     */
    public static final KSerializer[] $childSerializers = {
            null,
            null,
            null,
            null,
            null,
            WorkoutPurposeType.Companion.serializer()
    };
    public final String payloadId;
    public final LocalDate payloadType;
    public final String payloadTitle;
    public final String payloadSubtitle;
    public final String payloadUrl;
    public final WorkoutPurposeType payloadStatus;

    public PayloadModel(int i, String str, LocalDate type, String str2, String str3, String str4, WorkoutPurposeType workoutPurposeType) {
        // the first five fields are required
        if (31 != (i & 31)) {
            // Mask 31 is bits 0–4. For i = 15 (payloadUrl missing), i & 31 is 15, not 31, so this
            // throws against ActiveRestApiModelSerializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(i, 31, ActiveRestApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.payloadId = str;
        this.payloadType = type;
        this.payloadTitle = str2;
        this.payloadSubtitle = str3;
        this.payloadUrl = str4;
        // Bit 5 (32) marks payloadStatus as present.
        if ((i & 32) == 0) {
            this.payloadStatus = WorkoutPurposeType.Unknown;
        } else {
            this.payloadStatus = workoutPurposeType;
        }
    }
}
