/*
 * Serializable pair of a PayloadDetailModel and a WorkoutPlayInfoApiModel, built by a
 * deserialization constructor that requires both fields.
 */
package app.model.wrapper;

import kotlinx.serialization.internal.PluginExceptionsKt;
import playinfo.WorkoutPlayInfoApiModel;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.model.payload.PayloadDetailModel;

@Serializable
public final class WrapperModel {

    @NotNull
    public static final WrapperCompanionSerializer Companion = new WrapperCompanionSerializer();
    public final PayloadDetailModel wrapperId;
    public final WorkoutPlayInfoApiModel wrapperBody;

    /**
     * i is the presence bitmask: bit 0 stands for wrapperId and bit 1 for wrapperBody.
     */
    public WrapperModel(int i, PayloadDetailModel payloadDetailModel, WorkoutPlayInfoApiModel body) {
        // both fields are required
        if (3 != (i & 3)) {
            // With i = 1, i & 3 is 1 rather than 3, so the missing wrapperBody is reported here.
            PluginExceptionsKt.throwMissingFieldException(i, 3, VideoPreviewApiModelSerializer.INSTANCE.getDescriptor());
            // Never reached because throwMissingFieldException throws; this line only ends the branch.
            throw null;
        }
        this.wrapperId = payloadDetailModel;
        this.wrapperBody = body;
    }
}
