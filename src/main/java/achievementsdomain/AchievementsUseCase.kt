package achievementsdomain

import achievements.AchievementsRepository

/**
 * The achievements' use case over their repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class AchievementsUseCase(
    val repository: AchievementsRepository,
)
