package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The values of a flow of optional values that are present: nulls are skipped. */
fun <T : Any> toFlow(source: Flow<T?>): Flow<T> = source.filterNotNull()
