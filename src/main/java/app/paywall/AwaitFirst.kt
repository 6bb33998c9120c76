package app.paywall

import compat.BundleCompat
import kotlinx.coroutines.flow.Flow

/** The first value this flow emits (PaywallViewModel's fallback style): compat.BundleCompat.read, the function itself. */
internal suspend fun <T> Flow<T>.awaitFirst(): T = BundleCompat.read(this)
