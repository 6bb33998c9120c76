package n20

import app.workout.play.TimeCodeType
import playinfo.TimeCodeTypeEnum

/** A play info's time code type as the player's time codes name it (app.planconfig.PlanConfigFetcher). */
fun TimeCodeTypeEnum.toTimeCodeType(): TimeCodeType = TimeCodeType.valueOf(name)
