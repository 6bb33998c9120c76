package splitdomain

import split.SplitRepository

/**
 * The splits' use case over their repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class SplitUseCase(
    val repository: SplitRepository,
)
