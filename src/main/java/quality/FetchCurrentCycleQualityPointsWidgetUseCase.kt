package quality

import app.quality.points.QualityPointWidgetRepository

/** Fetches the current cycle's 4Q widget again, after a setting it depends on (the cycle length) is saved. */
class FetchCurrentCycleQualityPointsWidgetUseCase(private val repository: QualityPointWidgetRepository) {
    suspend operator fun invoke() {
        repository.fetchWidget()
    }
}
