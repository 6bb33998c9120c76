package achievements

/**
 * The achievements' repository, as app.di's ModuleFactory looks it up; nothing in the tree calls it.
 */
interface AchievementsRepository
