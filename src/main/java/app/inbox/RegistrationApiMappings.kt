package app.inbox

import app.registration.settings.FitnessInvolvementEnum
import app.schedule.WorkoutDayEnum
import hq.FitnessInvolvement
import java.time.DayOfWeek

/** The registration answers of a plan state's missing data (app.plan.repository.PlanRepository) as the app's. */

fun toFitnessInvolvement(involvement: FitnessInvolvementEnum): FitnessInvolvement = when (involvement) {
    FitnessInvolvementEnum.MONTH -> FitnessInvolvement.Month
    FitnessInvolvementEnum.MONTH_6 -> FitnessInvolvement.MonthSix
    FitnessInvolvementEnum.YEAR -> FitnessInvolvement.Year
    FitnessInvolvementEnum.MORE_YEAR -> FitnessInvolvement.MoreYear
    FitnessInvolvementEnum.PAST -> FitnessInvolvement.Past
    FitnessInvolvementEnum.NEVER -> FitnessInvolvement.Never
}

/** MONDAY is Monday. */
fun toWorkoutDay(day: WorkoutDayEnum): DayOfWeek = DayOfWeek.valueOf(day.name)
