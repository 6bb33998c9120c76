package challengesdomain

import challenges.ChallengeRepository

/**
 * The challenges' use case over their repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class ChallengeUseCase(
    val repository: ChallengeRepository,
)
