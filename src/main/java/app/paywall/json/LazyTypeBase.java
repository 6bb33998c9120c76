/*
 * An abstract base whose Companion supplies LazyTypeBaseSerializer.INSTANCE through a lazy
 * delegate, set up when the class is initialized. In publication mode, concurrent first calls may
 * both run the initializer, yet every caller gets the first stored value.
 */
package app.paywall.json;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyTypeBase {

	@NotNull
	public static final LazyPageSerializer Companion;

	// Serializer created on first use
	public static final Lazy lazySerializer$delegate;

	public LazyTypeBase() {
	}

	static {
		Companion = new LazyPageSerializer();
		lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> LazyTypeBaseSerializer.INSTANCE);
	}
}
