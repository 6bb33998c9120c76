package app.paywall.json;

import ne0.Serializable;

import org.jetbrains.annotations.NotNull;

import app.paywall.timer.LazyModuleProvider;

import tc0.Lazy;
import tc0.LazyKt;
import tc0.LazyThreadSafetyMode;

@Serializable
public abstract class LazyTypeBase {

	@NotNull
	public static final LazyPageSerializer Companion;

	// Serializer created on first use
	public static final Lazy lazySerializer$delegate;

	public LazyTypeBase() {
	}

	static {
		Companion = new LazyPageSerializer();
		// PUBLICATION may run the provider more than once under contention, but all callers see
		// one published value.
		lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyModuleProvider(17));
	}
}
