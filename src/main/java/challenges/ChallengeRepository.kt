package challenges

/**
 * The challenges' repository, as app.di's ModuleFactory looks it up; nothing in the tree calls it.
 */
interface ChallengeRepository
