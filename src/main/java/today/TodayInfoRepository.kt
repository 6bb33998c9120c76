package today

import app.belrebex.api.BelreBexApiClient
import app.belrebex.api.Handler2
import app.serial.content.Container
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.LocalDate

/**
 * Implements NotificationConfig and reads today's data through the injected Handler2 client.
 */
public class TodayInfoRepository(private val todayInfoApi: Handler2) : NotificationConfig {

    /** [date]'s day of the fitness plan, as the backend answers it (app.today.DayDataFetcher's). */
    fun getTodayInfo(date: LocalDate): Flow<Container> = flow {
        emit((todayInfoApi as BelreBexApiClient).fetchBelreBex(date))
    }

    /** The API it reads the day from (app.pipeline.WorkoutDateCleaner's). */
    val source: Handler2 get() = todayInfoApi
}
