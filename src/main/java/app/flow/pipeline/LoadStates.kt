/*
 * Holds one load status for each load kind (refresh, prepend and append) as an immutable value.
 * Changes produce new instances through copyWith or withState, and equality compares all three
 * statuses. hasFailure and isIdle are worked out once, when the instance is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.pipeline

import androidx.paging.LoadState as LoadStatus
import androidx.paging.LoadState.Error as FailedStatus
import androidx.paging.LoadState.NotLoading as IdleStatus
import androidx.paging.LoadType as LoadKind

/**
 * Represents the state of a load operation, combining the states of the refresh, prepend, and
 * append loads.
 */
class LoadStates(
    val refresh: LoadStatus,
    val prepend: LoadStatus,
    val append: LoadStatus,
) {
    /**
     * True as soon as any one of the three statuses is an Error.
     */
    val hasFailure: Boolean =
        refresh is FailedStatus || append is FailedStatus || prepend is FailedStatus

    /**
     * Needs all three statuses to be NotLoading, so an idle refresh with a Loading append gives
     * false.
     */
    val isIdle: Boolean =
        refresh is IdleStatus && append is IdleStatus && prepend is IdleStatus

    fun copyWith(
        refresh: LoadStatus = this.refresh,
        prepend: LoadStatus = this.prepend,
        append: LoadStatus = this.append
    ): LoadStates {
        return LoadStates(refresh, prepend, append)
    }

    fun withState(loadType: LoadKind, newState: LoadStatus): LoadStates {
        // Maps the load kind's ordinal onto a field: 0 is refresh, 1 is prepend and 2 is append,
        // following the declaration order of LoadType; any other ordinal throws.
        return when (loadType.ordinal) {
            0 -> {
                copyWith(refresh = newState)
            }
            1 -> {
                copyWith(prepend = newState)
            }
            2 -> {
                copyWith(append = newState)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadStates) return false

        if (refresh != other.refresh) return false
        if (prepend != other.prepend) return false
        if (append != other.append) return false

        return true
    }

    /**
     * Combines the fields in the same order that equals compares them, so equal instances hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = refresh.hashCode()
        result = 31 * result + prepend.hashCode()
        result = 31 * result + append.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoadStates(refresh=$refresh, prepend=$prepend, append=$append)"
    }

    companion object {
        /**
         * All three statuses are NotLoading.Incomplete, so this instance is idle and has no
         * failure; the annotation exposes it as a static field to Java callers.
         */
        @JvmField
        val EMPTY: LoadStates =
            LoadStates(
                IdleStatus.Incomplete,
                IdleStatus.Incomplete,
                IdleStatus.Incomplete
            )
    }
}
