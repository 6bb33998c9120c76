/*
 * An abstract base for JSON models whose serializer is created lazily on first request through
 * Companion. The lazy value uses publication mode: concurrent first callers may each run the
 * initializer, but all of them see one stored JsonModelSerializer.INSTANCE.
 */
package app.paywall.json;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class JsonModel {

	@NotNull
	public static final LazyJsonBase Companion;

	// Serializer created on first use
	public static final Lazy lazySerializer$delegate;

	public JsonModel() {
	}

	static {
		Companion = new LazyJsonBase();
		lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> JsonModelSerializer.INSTANCE);
	}
}
