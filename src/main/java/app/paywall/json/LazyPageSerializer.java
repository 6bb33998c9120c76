/*
 * Returns LazyTypeBase's serializer from its lazy delegate, creating it on the first call.
 */
package app.paywall.json;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LazyPageSerializer {

	@NotNull
	public final KSerializer serializer() {
		return (KSerializer)LazyTypeBase.lazySerializer$delegate.getValue();
	}
}
