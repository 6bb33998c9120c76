package app.paywall.json;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.paywall.timer.LazyModuleProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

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
