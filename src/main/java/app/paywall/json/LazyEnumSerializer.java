package app.paywall.json;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LazyEnumSerializer {

	@NotNull
	public final KSerializer serializer() {
		// The first call builds the serializer; later calls reuse the cached value.
		return (KSerializer)ElementType.lazySerializer$delegate.getValue();
	}
}
