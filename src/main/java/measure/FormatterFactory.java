/*
 * Maps one integer index to one of thirty lazy results, so a single Function0 class can serve as
 * many different suppliers. Indices 0 to 5 construct new objects, 6 to 15 return fixed message
 * strings, and 16 upward build kotlinx serialization enum serializers. The index is fixed at
 * construction, so every invoke() on an instance takes the same branch. Nothing is cached: each
 * call to a constructing or serializer branch builds a fresh object.
 */
package measure;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import cycle.SegmentTypeApiModel;
import feature.ChartModuleKeys;
import feature.DefinitionModuleKeys;
import feature.FlowContinuation;
import feature.IsCustomRateUsQuizEnabled;
import feature.IsCustomRateUsWorkoutEnabled;
import feature.IsRateUsEnabledUseCase;
import app.schedule.WorkoutDayEnum;
import mealplan.room.MeasureUnit;
import ok.MealTimeApiModel;
import mealplan.MealPlanRestrictionsApiModel;
import mealplan.MealStyleApiModel;
import mealplan.MealsPerDayApiModel;
import personaldetails.MeasurementSystemApiModel;
import plangenerate.BelreBexStatusApiModel;
import plangenerate.MealPlanStatusApiModel;
import zenmenex.BelreBexStatus;
import zenmenex.MealPlanStatus;
import app.product.ProductSource;
import app.product.ProductType;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Lazily creates the value selected by {@link #index}: default instances, log messages or enum serializers.
 */
public final class FormatterFactory implements Function0 {
    /**
     * Any value outside 0 to 28, negatives included, reaches the default branch.
     */
    public final int index;

    public FormatterFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Recomputed on each call; callers that need one shared instance must keep the result.
        switch (index) {
            // Branches 0 to 5 return a new instance per call, so two invoke() calls never return
            // the same object.
            case 0:
                return new DefinitionModuleKeys();
            case 1:
                return new IsCustomRateUsQuizEnabled();
            case 2:
                return new ChartModuleKeys();
            case 3:
                return new IsCustomRateUsWorkoutEnabled();
            case 4:
                return new IsRateUsEnabledUseCase();
            case 5:
                return new FlowContinuation();
            // Branches 6 to 15 return string literals, so repeated calls yield the same interned
            // String.
            case 6:
                return "Lokalise: update failed: NotEnoughSpace";
            case 7:
                return "Lokalise: update not needed";
            case 8:
                return "Error occurred while getting firebase token";
            case 9:
                return "Error occurred while handling push notifications allowed.";
            case 10:
                return "Error occurred while sending push token.";
            case 11:
                return "ConfigRepositoryImpl - themeCycleConfig";
            case 12:
                return "ConfigRepositoryImpl - putRateUsConfig";
            case 13:
                return "Error occurred while parsing experiments";
            case 14:
                return "load tokens called";
            case 15:
                return "refresh token called";
            // A marked serializer takes a name array and an annotation array parallel to values()
            // by position, so both lengths must equal the enum's constant count; a null name keeps
            // the constant's own name, and null annotation rows mean no per-entry annotations.
            case 16:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.cycle.network.model.SegmentTypeApiModel",
                        SegmentTypeApiModel.values(),
                        new String[]{"SEGMENT_1", "SEGMENT_2", "SEGMENT_3", "SEGMENT_4"},
                        new Annotation[][]{null, null, null, null});
            // Eleven names for MeasureUnit's constants: the first is null, so that constant keeps
            // its own name, while the second is serialized as "GRAM".
            case 17:
                return EnumsKt.createMarkedEnumSerializer(
                        "app.sylalio.feature.ingredient.network.model.UnitOfMeasurementApiModel",
                        MeasureUnit.values(),
                        new String[]{null, "GRAM", "PIECE", "CUP", "SPOON", "SLICE", "BAR", "TABLE_SPOON",
                        "INTEGER_PIECE", "PORTION", "ML"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
            // The last MealTimeApiModel constant has a null name and is serialized under its own
            // constant name.
            case 18:
                return EnumsKt.createMarkedEnumSerializer("app.sylalio.feature.meal.plan.api.model.MealApiModel.MealTime",
                        MealTimeApiModel.values(),
                        new String[]{"BREAKFAST", "SNACK_1", "LUNCH", "SNACK_2", "DINNER", null},
                        new Annotation[][]{null, null, null, null, null, null});
            // Cases 19 and 20 share a name list, but each has its own enum type and serial name,
            // so they yield separate serializers.
            case 19:
                return EnumsKt.createMarkedEnumSerializer(
                        "app.sylalio.feature.plan.generate.api.model.BelreBexStatusApiModel",
                        BelreBexStatusApiModel.values(),
                        new String[]{"OK", "MISSING_QUIZ_DATA", "MISSING_PLAN"}, new Annotation[][]{null, null, null});
            case 20:
                return EnumsKt.createMarkedEnumSerializer(
                        "app.sylalio.feature.plan.generate.api.model.MealPlanStatusApiModel",
                        MealPlanStatusApiModel.values(),
                        new String[]{"OK", "MISSING_QUIZ_DATA", "MISSING_PLAN"}, new Annotation[][]{null, null, null});
            // A simple serializer needs no name or annotation arrays; every constant is serialized
            // under its own name.
            case 21:
                return EnumsKt.createSimpleEnumSerializer(
                        "app.sylalio.feature.plan.generate.db.entity.BelreBexSettingsEntity.BelreBexStatus", BelreBexStatus.values());
            case 22:
                return EnumsKt.createSimpleEnumSerializer(
                        "app.sylalio.feature.plan.generate.db.entity.MealPlanSettingsEntity.MealPlanStatus", MealPlanStatus.values());
            // Seven names line up with WorkoutDayEnum's constants in declaration order; reordering
            // that enum changes which name each constant gets.
            case 23:
                return EnumsKt.createMarkedEnumSerializer(
                        "app.sylalio.feature.plan.network.model.belrebex.WorkoutDayApiModel",
                        WorkoutDayEnum.values(),
                        new String[]{"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"},
                        new Annotation[][]{null, null, null, null, null, null, null});
            case 24:
                return EnumsKt.createMarkedEnumSerializer(
                        "app.sylalio.feature.plan.network.model.mealplan.MealPlanRestrictionsApiModel",
                        MealPlanRestrictionsApiModel.values(), new String[]{"LACTOSE_FREE", "GLUTEN_FREE", null},
                        new Annotation[][]{null, null, null});
            case 25:
                return EnumsKt.createMarkedEnumSerializer(
                        "app.sylalio.feature.plan.network.model.mealplan.MealStyleApiModel", MealStyleApiModel.values(),
                        new String[]{"OMNIVORE", "VEGETARIAN", "VEGAN", null},
                        new Annotation[][]{null, null, null, null});
            case 26:
                return EnumsKt.createMarkedEnumSerializer(
                        "app.sylalio.feature.plan.network.model.mealplan.MealsPerDayApiModel", MealsPerDayApiModel.values(),
                        new String[]{"THREE", "FOUR", "FIVE", null}, new Annotation[][]{null, null, null, null});
            case 27:
                return EnumsKt.createMarkedEnumSerializer(
                        "app.sylalio.feature.plan.network.model.personaldetails.MeasurementSystemApiModel",
                        MeasurementSystemApiModel.values(), new String[]{"METRIC", "IMPERIAL"},
                        new Annotation[][]{null, null});
            case 28:
                return EnumsKt.createMarkedEnumSerializer(
                        "app.sylalio.feature.product.access.api.model.ProductAccessApiModel.ProductType",
                        ProductType.values(), new String[]{"MEAL_PLAN", "FITNESS_PLAN", "CONSULTATIONS", null},
                        new Annotation[][]{null, null, null, null});
            // Handles index 29 and any other index not matched above.
            default:
                return EnumsKt.createMarkedEnumSerializer(
                        "app.sylalio.feature.product.access.api.model.ProductAccessApiModel.Source",
                        ProductSource.values(),
                        new String[]{"ADMIN", "CORPORATE", "SUBSCRIPTION", "FREE_APP", "PROMO", null},
                        new Annotation[][]{null, null, null, null, null, null});
        }
    }
}
