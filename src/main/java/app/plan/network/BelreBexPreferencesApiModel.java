package app.plan.network;

import java.util.ArrayList;
import java.util.List;

import app.model.payload.FitnessLevel;
import app.state7.ListSerializer;
import app.state7.StringSerializer;
import app.sylalio.ui.BillingComposablesKt;
import serial.codec.KSerializer;
import serial.codec.Serializable2;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class BelreBexPreferencesApiModel {

    @NotNull
    public static final RequestSerializerHolder Companion = new RequestSerializerHolder();
    /**
     * One entry per field in declaration order; title and body have null entries here.
     */
    public static final KSerializer[] childSerializers = {null, FitnessLevel.Companion.serializer(), null, new ListSerializer(StringSerializer.INSTANCE, 0), new ListSerializer(StringSerializer.INSTANCE, 0), new ListSerializer(PlanItemApiModel.Companion.serializer(), 0)};
    public final String title;
    public final FitnessLevel priority;
    public final String body;
    public final List headers;
    public final List params;
    public final List tags;

    /**
     * Deserialization constructor: 42 is 2 + 8 + 32, so priority, headers and tags must be
     * present; title, body and params become null when bits 0, 2 or 4 are clear.
     */
    public BelreBexPreferencesApiModel(int i, String str, FitnessLevel fitnessLevel, String str2, List list, List list2, List list3) {
        // bits 1, 3 and 5 mark the required fields
        if (42 != (i & 42)) {
            BillingComposablesKt.throwMissingFields(i, 42, BelreBexPreferencesSerializer.descriptor);
            // Reached only if the call above returns; throwing null then raises a
            // NullPointerException.
            throw null;
        }
        if ((i & 1) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        this.priority = fitnessLevel;
        if ((i & 4) == 0) {
            this.body = null;
        } else {
            this.body = str2;
        }
        this.headers = list;
        if ((i & 16) == 0) {
            this.params = null;
        } else {
            this.params = list2;
        }
        this.tags = list3;
    }

    /**
     * Direct constructor: stores every argument as given, with no presence check.
     */
    public BelreBexPreferencesApiModel(String str, FitnessLevel fitnessLevel, String str2, List list, List list2, ArrayList arrayList) {
        this.title = str;
        this.priority = fitnessLevel;
        this.body = str2;
        this.headers = list;
        this.params = list2;
        this.tags = arrayList;
    }
}
