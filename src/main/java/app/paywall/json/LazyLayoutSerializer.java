package app.paywall.json;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LazyLayoutSerializer {

	@NotNull
	public final KSerializer serializer() {
		// The first call builds the serializer; later calls reuse the cached value.
		return (KSerializer)BillingFieldType.lazySerializer$delegate.getValue();
	}
}
