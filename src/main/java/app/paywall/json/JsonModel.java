package app.paywall.json;

import ne0.Serializable;

import org.jetbrains.annotations.NotNull;

import app.paywall.timer.LazyModuleProvider;

import tc0.Lazy;
import tc0.LazyKt;
import tc0.LazyThreadSafetyMode;

@Serializable
public abstract class JsonModel {

	@NotNull
	public static final LazyJsonBase Companion;

	// Serializer created on first use
	public static final Lazy lazySerializer$delegate;

	public JsonModel() {
	}

	static {
		Companion = new LazyJsonBase();
		// PUBLICATION may run the provider more than once, but callers always see one published
		// serializer.
		lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyModuleProvider(15));
	}
}
