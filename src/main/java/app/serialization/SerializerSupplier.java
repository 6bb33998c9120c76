/*
 * Wraps a fixed index in a kotlin Function0 whose invoke chooses one result through a switch. Most
 * cases from 0 to 20 build kotlinx enum serializers that tie a serial name to an enum's constants,
 * while cases 4 and 19 return other serializer objects. Cases 10 and 21 return message strings, 22
 * to 24 return Boolean.FALSE and 25 to 28 return Unit.INSTANCE. Any other index falls to a new
 * EmptyStateModel. Nothing is cached, so each invoke call runs its branch again, and callers must
 * know which index they passed to cast the Object result.
 */
package app.serialization;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;
import app.model.payload.EquipmentType;
import app.model.payload.FitnessLevel;
import app.model.payload.MuscleGroupType;
import app.model.payload.PayloadExtraSerializer;
import app.model.payload.WorkoutExtraModel;
import app.model.payload.WorkoutPurposeType;
import app.paywall.timer.EmptyStateModel;
import hq.CheckRegistrationEmailStatusApiModel;
import hq.ProfileCompanion;
import app.registration.model.CheckRegistrationEmailStatusSerializer;
import app.registration.settings.FitnessInvolvementEnum;
import app.registration.settings.BelreBexGoalEnum;
import app.registration.settings.BelreBexTypeEnum;
import app.registration.settings.WorkoutFrequencyEnum;
import app.registration.settings.WorkoutTypeEnum;
import app.serial.extra.PlanCategory;
import br.ShoppingCategoryEnum;
import app.subscriptions2.PaymentMethodApiModel;
import app.subscriptions2.PaymentProviderApiModel;
import app.subscriptions2.SubscriptionStatusApiModel;
import playinfo.TimeCodeTypeEnum;
import app.workout.serialization.WorkoutTargetMuscleTypeSerializer;

// Supplies one of several lazily created values, chosen by index.
public final class SerializerSupplier
  implements Function0 {
    /**
     * Set once by the constructor and final, so a given supplier always yields the same kind of
     * result; this number is the only way to choose behavior.
     */
    public final int index;

    @Override
    public final Object invoke() {
        // Example: new SerializerSupplier(3).invoke() returns the PlanCategory serializer, and
        // indexes 29 or -1 reach default. Every branch returns, so no case falls through into the
        // next.
        switch (index) {
            case 0:
                // The arrays after the serial name run in parallel: the i-th name and the i-th
                // annotation slot apply to the i-th constant of values(). Reordering an enum's
                // constants therefore changes which serial name each constant gets. A null
                // annotation entry means that constant carries no annotations.
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.product.api.models.ChargeTypeApiModel", ProductCategoryEnum.values(),
                        new String[]{"ONE_TIME_PAYMENT", "SUBSCRIPTION"}, new Annotation[][]{null, null});
            case 1:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.product.api.models.DurationUnitApiModel", QuantityUnitEnum.values(),
                        new String[]{"DAY", "WEEK", "MONTH", "YEAR", "LIFETIME"},
                        new Annotation[][]{null, null, null, null, null});
            case 2:
                // A null entry in the names array leaves that constant, here the fourth UnitEnum
                // constant, serialized under its own constant name rather than a listed one.
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.product.api.models.ProductTypeApiModel", UnitEnum.values(),
                        new String[]{"FITNESS_PLAN", "MEAL_PLAN", "CONSULTATIONS", null},
                        new Annotation[][]{null, null, null, null});
            case 3:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.profile.network.model.PlanCategoryApiModel", PlanCategory.values(),
                        new String[]{"REGULAR_CYCLE_BASED", "WEEKLY_28_DAY", "HIDDEN_CYCLE_BASED"},
                        new Annotation[][]{null, null, null});
            case 4:
                {
                    CheckRegistrationEmailStatusApiModel.Companion companion = CheckRegistrationEmailStatusApiModel.Companion;
                    // Builds a new CheckRegistrationEmailStatusSerializer on every call, whereas
                    // case 19 hands back one shared INSTANCE.
                    return new CheckRegistrationEmailStatusSerializer();
                }
            case 5:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.registration.network.model.RegistrationFitnessInvolvedApiModel",
                        FitnessInvolvementEnum.values(), new String[]{"MONTH", "MONTH_6", "YEAR", "MORE_YEAR", "PAST", "NEVER"},
                        new Annotation[][]{null, null, null, null, null, null});
            case 6:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.registration.network.model.RegistrationBelreBexGoalApiModel",
                        BelreBexGoalEnum.values(),
                        new String[]{"LOSE_WEIGHT", "STAY_FIT", "BUILD_MUSCLES", "FOCUS_ON_YOGA", "FOCUS_ON_PILATES",
                        "FOCUS_ON_WALL_PILATES", "FOCUS_ON_CHAIR_YOGA", "FOCUS_ON_SOMATIC", "FOCUS_ON_INDOOR_WALKING"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null});
            case 7:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.registration.network.model.RegistrationBelreBexTypeApiModel",
                        BelreBexTypeEnum.values(),
                        new String[]{"ESSENTIAL", "YOGA", "PILATES", "WALL_PILATES", "CHAIR_YOGA", "SOMATIC",
                        "INDOOR_WALKING"}, new Annotation[][]{null, null, null, null, null, null, null});
            case 8:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.registration.network.model.RegistrationWorkoutFrequencyApiModel",
                        WorkoutFrequencyEnum.values(), new String[]{"DAILY", "PER_WEEK_3_4", "PER_WEEK_1_2", "ONES_FEW_WEEKS", "NEVER"},
                        new Annotation[][]{null, null, null, null, null});
            case 9:
                // The names array has twelve slots, the last null, so the twelfth WorkoutTypeEnum
                // constant keeps its own name.
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.registration.network.model.RegistrationWorkoutTypeApiModel",
                        WorkoutTypeEnum.values(),
                        new String[]{"STRENGTH", "CIRCUITS", "HIIT", "CARDIO", "YOGA", "BARRE", "PILATES", "CHAIR_YOGA",
                        "WALL_PILATES", "SOMATIC", "INDOOR_WALKING", null},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null});
            case 10:
                // Not a serializer: this case and case 21 return plain message strings, so casting
                // the result to a serializer here would fail.
                return "request review error";
            case 11:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.shopping.list.api.model.ShoppingListCategoryApiModel",
                        ShoppingCategoryEnum.values(),
                        new String[]{"MEAT", "CANNED_DRIED_GOODS", "FRUITS", "DAIRY_EGGS", "CONDIMENTS_SPICES",
                        "FISH_SEAFOOD", "GRAINS_BREAD", "VEGETABLES", "FATS_VINEGARS"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null});
            case 12:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.subscriptions.api.model.PaymentMethodApiModel", PaymentMethodApiModel.values(),
                        new String[]{"GOOGLE_PLAY", "APP_STORE", "CARD", "PAYPAL", "GOOGLE_PAY", "APPLE_PAY", null},
                        new Annotation[][]{null, null, null, null, null, null, null});
            case 13:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.subscriptions.api.model.PaymentProviderApiModel", PaymentProviderApiModel.values(),
                        new String[]{"SOLID", "PLAY_MARKET", "APP_STORE"}, new Annotation[][]{null, null, null});
            case 14:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.subscriptions.api.model.SubscriptionStatusApiModel",
                        SubscriptionStatusApiModel.values(), new String[]{"ACTIVE", "CANCELLED", "GRACE_PERIOD", "EXPIRED"},
                        new Annotation[][]{null, null, null, null});
            case 15:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.workout.network.api.model.FitnessLevelApiModel", FitnessLevel.values(),
                        new String[]{"BEGINNER", "INTERMEDIATE", "ADVANCED"}, new Annotation[][]{null, null, null});
            case 16:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.workout.network.api.model.PurposeApiModel", WorkoutPurposeType.values(),
                        new String[]{"MAIN", "RESTORATIVE", "REST", null}, new Annotation[][]{null, null, null, null});
            case 17:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.workout.network.api.model.WorkoutEquipmentTypeApiModel",
                        EquipmentType.values(),
                        new String[]{"YOGA_MAT", "DUMBBELLS", "ELASTIC_BAND", "CHAIR", "BALL", "YOGA_BLOCK",
                        "ANKLE_WEIGHTS", null}, new Annotation[][]{null, null, null, null, null, null, null, null});
            case 18:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.workout.network.api.model.WorkoutMuscleGroupTypeApiModel",
                        MuscleGroupType.values(), new String[]{"FULL_BODY", "UPPER_BODY", "LOWER_BODY", "CORE", null},
                        new Annotation[][]{null, null, null, null, null});
            case 19:
                {
                    WorkoutExtraModel.Companion companion = WorkoutExtraModel.Companion;
                    // Returns the shared WorkoutTargetMuscleTypeSerializer object, the same one
                    // WorkoutDetailModel uses for the elements of its targetMuscles list.
                    return WorkoutTargetMuscleTypeSerializer.INSTANCE;
                }
            case 20:
                // This is the last enum case before the plain values; the null slot leaves the
                // fourth TimeCodeTypeEnum constant under its own name.
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.workout.network.api.model.playinfo.TimeCodeTypeApiModel",
                        TimeCodeTypeEnum.values(), new String[]{"EXERCISE_PREVIEW", "EXERCISE", "REST", null},
                        new Annotation[][]{null, null, null, null});
            case 21:
                return "Zendesk init with Exception";
            case 22:
                // Cases 22 to 24 all yield Boolean.FALSE and cases 25 to 28 yield Unit.INSTANCE,
                // constants that are the same on every call.
                return Boolean.FALSE;
            case 23:
                return Boolean.FALSE;
            case 24:
                return Boolean.FALSE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // Catches every index not listed above, negatives included, and allocates a fresh
                // EmptyStateModel each time with the arguments 0, 0.0F and 7.
                return new EmptyStateModel(0, 0.0F, 7);
        }
    }

    /**
     * Only stores the index; no value is produced until invoke runs.
     */
    public SerializerSupplier(int n) {
        this.index = n;
    }
}
