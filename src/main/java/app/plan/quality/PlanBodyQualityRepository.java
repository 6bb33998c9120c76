package app.plan.quality;

import app.metrics.BodyQualityPoints;
import app.metrics.PlanQualityPointsEntity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.LocalDate;

/**
 * The plan's body quality points (app.flow.emit.PlanBodyQualityRepositoryImpl): earned and possible
 * points of a plan by its start date, and the points of workouts by date.
 */
public interface PlanBodyQualityRepository {
    Flow<Pair<BodyQualityPoints, BodyQualityPoints>> observeQualityPoints(LocalDate planStartDate);

    Object getQualityByDate(LocalDate date, Continuation<? super Pair<BodyQualityPoints, BodyQualityPoints>> continuation);

    Object resolveQuality(List<LocalDate> list, Continuation<? super List<BodyQualityPoints>> continuation);

    Object saveQuality(PlanQualityPointsEntity planPoints, Continuation<? super Unit> continuation);
}
