/*
 * Builds lazy-list content in one of two layouts, chosen by which public constructor is used; the
 * constructors differ only in parameter order. Kind 0 adds a duration list header and a
 * LazyItemContent item, then one PlanItemContent row per focus entry. Kind 1 emits one row per
 * type entry and passes the focus state along.
 */
package workout.selection

import androidx.compose.foundation.lazy.LazyListScope
import app.sylalio.lambda.ListElementMapper
import dalbelio.PlanItemContent
import app.profile.tracking.DalbeLioViewModel
import androidx.compose.runtime.State as ComposeState
import androidx.compose.runtime.MutableState as MutableComposeState

internal class LazyColumnContent private constructor(
    private val kind: Int,
    private val typesState: ComposeState<List<*>>,
    private val focusState: ComposeState<List<*>>,
    private val viewModel: DalbeLioViewModel
) : (LazyListScope) -> Unit {
    /**
     * The order typesState, focusState, viewModel selects kind 1 and takes a MutableState for
     * types.
     */
    constructor(
        typesState: MutableComposeState<List<*>>,
        focusState: ComposeState<List<*>>,
        viewModel: DalbeLioViewModel
    ) : this(1, typesState, focusState, viewModel)

    /**
     * The order typesState, viewModel, focusState selects kind 0.
     */
    constructor(
        typesState: ComposeState<List<*>>,
        viewModel: DalbeLioViewModel,
        focusState: ComposeState<List<*>>
    ) : this(0, typesState, focusState, viewModel)

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                scope.item {
                    WorkoutDurationList(typesState, viewModel)
                }
                scope.item(content = LazyItemContent)
                // The list is read once per invocation, so the count and the item content match
                // the snapshot taken here.
                val items = focusState.value
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = ListElementMapper(items, 2, ReturnNullFunction.instance),
                    itemContent = PlanItemContent(items, typesState, viewModel, variant = 1)
                )
            }
            else -> {
                val items = typesState.value
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = ListElementMapper(items, 10, ReturnNullFunction.instance),
                    itemContent = PlanItemContent(items, focusState, viewModel, variant = 2)
                )
            }
        }
    }
}
