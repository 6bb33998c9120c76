package programdomain

import account.AccountRepository
import programrepo.ProgramRepository

/**
 * The workout program's use case over its repository and the account's, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class ProgramUseCase(
    val programRepository: ProgramRepository,
    val accountRepository: AccountRepository,
)
