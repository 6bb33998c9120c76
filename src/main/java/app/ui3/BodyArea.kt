package app.ui3

import kotlinx.coroutines.flow.Flow

/** What asks the date picker to run its action again (CollectCoroutine): each emission of [flow]. */
class BodyArea(@JvmField val flow: Flow<Unit>)
