package historydomain

import history.HistoryRepository

/**
 * The workout history's use case over its repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class HistoryUseCase(
    val repository: HistoryRepository,
)
