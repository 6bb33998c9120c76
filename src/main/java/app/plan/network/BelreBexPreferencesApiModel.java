/*
 * Carries a plan-preference payload: a goal, a FitnessLevel, a belreBexType and three string lists
 * for workout types, focus workout types and workout days. Deserialization goes through the masked
 * constructor, which rejects a payload missing a required field and nulls absent optional ones.
 * The plain constructor takes all six values as given. childSerializers supplies the element
 * serializers for the fitness level and the three lists.
 */
package app.plan.network;

import java.util.ArrayList;
import java.util.List;

import app.model.payload.FitnessLevel;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import serial.codec.Serializable2;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class BelreBexPreferencesApiModel {

    @NotNull
    public static final RequestSerializerHolder Companion = new RequestSerializerHolder();
    /**
     * One entry per field in declaration order; goal and belreBexType have null entries here.
     */
    public static final KSerializer[] childSerializers = {null, FitnessLevel.Companion.serializer(), null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final String goal;
    public final FitnessLevel fitnessLevel;
    public final String belreBexType;
    public final List<String> workoutTypes;
    public final List<String> focusWorkoutTypes;
    public final List<String> workoutDays;

    /**
     * Deserialization constructor: 42 is 2 + 8 + 32, so fitnessLevel, workoutTypes and workoutDays must be
     * present; goal, belreBexType and focusWorkoutTypes become null when bits 0, 2 or 4 are clear.
     */
    public BelreBexPreferencesApiModel(int i, String str, FitnessLevel fitnessLevel, String str2, List list, List list2, List list3) {
        // bits 1, 3 and 5 mark the required fields
        if (42 != (i & 42)) {
            PluginExceptionsKt.throwMissingFieldException(i, 42, BelreBexPreferencesSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line is never reached and only closes the
            // branch.
            throw null;
        }
        // For example, mask 43 (1 + 2 + 8 + 32) passes the check and keeps goal, while
        // belreBexType and focusWorkoutTypes become null because bits 4 and 16 are clear. Mask 10
        // fails the check because bit 32 is missing.
        if ((i & 1) == 0) {
            this.goal = null;
        } else {
            this.goal = str;
        }
        this.fitnessLevel = fitnessLevel;
        if ((i & 4) == 0) {
            this.belreBexType = null;
        } else {
            this.belreBexType = str2;
        }
        this.workoutTypes = list;
        if ((i & 16) == 0) {
            this.focusWorkoutTypes = null;
        } else {
            this.focusWorkoutTypes = list2;
        }
        this.workoutDays = list3;
    }

    /**
     * Assigns all six values directly with no presence check, so nulls pass straight through.
     */
    public BelreBexPreferencesApiModel(String str, FitnessLevel fitnessLevel, String str2, List list, List list2, ArrayList arrayList) {
        this.goal = str;
        this.fitnessLevel = fitnessLevel;
        this.belreBexType = str2;
        this.workoutTypes = list;
        this.focusWorkoutTypes = list2;
        this.workoutDays = arrayList;
    }
}
