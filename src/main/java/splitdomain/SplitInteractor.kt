package splitdomain

import split.SplitRepository

/**
 * The splits' interactor over their repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class SplitInteractor(
    val repository: SplitRepository,
)
