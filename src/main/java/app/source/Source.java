/*
 * Quality-point entities are looked up either by a plan's start date string or by a list of
 * LocalDate values, and a plan's points can be registered. The methods that take a Continuation
 * are Kotlin suspend functions seen from Java, so Kotlin callers must call them from a coroutine.
 * observePlanQualityPoints instead returns a Flow of entities for that start date.
 */
package app.source;

import app.metrics.PlanQualityPointsEntity;
import app.metrics.WorkoutQualityPointsEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.LocalDate;

/**
 * The store of body quality points that app.flow.emit.PlanBodyQualityRepositoryImpl reads and writes.
 */
public interface Source {
    Flow<PlanQualityPointsEntity> observePlanQualityPoints(String planStartDate);

    Object findPlanQualityPoints(String planStartDate, Continuation<? super PlanQualityPointsEntity> continuation);

    Object findWorkoutQualityPoints(List<LocalDate> dates, Continuation<? super List<WorkoutQualityPointsEntity>> continuation);

    Object registerRecoveryPlanBodyQualityPoints(PlanQualityPointsEntity points, Continuation<? super Unit> continuation);


}
