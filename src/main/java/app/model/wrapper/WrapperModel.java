package app.model.wrapper;

import app.billing.BillingComposablesKt;
import app.model.body.WrapperBody;

import ne0.Serializable;

import org.jetbrains.annotations.NotNull;

import app.model.payload.PayloadDetailModel;

@Serializable
public final class WrapperModel {

    @NotNull
    public static final WrapperCompanionSerializer Companion = new WrapperCompanionSerializer();
    public final PayloadDetailModel wrapperId;
    public final WrapperBody wrapperBody;

    public WrapperModel(int i, PayloadDetailModel payloadDetailModel, WrapperBody body) {
        // both fields are required
        if (3 != (i & 3)) {
            BillingComposablesKt.throwMissingFields(i, 3, VideoPreviewApiModelSerializer.descriptor);
            // Never reached because throwMissingFields throws; this line only ends the branch.
            throw null;
        }
        this.wrapperId = payloadDetailModel;
        this.wrapperBody = body;
    }
}
