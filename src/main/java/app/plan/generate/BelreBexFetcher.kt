package app.plan.generate

import app.flags.ApiMarkerInterfaceM

class BelreBexFetcher(val planGenerateRepository: ApiMarkerInterfaceM) {
    // Posts to /api/v2/fitness-plan through the repository's remote source.
    suspend operator fun invoke() {
        planGenerateRepository.createBelreBex()
    }
}
