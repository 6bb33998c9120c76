/*
 * Gives callers the single BillingElementSerializer instance whenever serializer runs.
 */
package app.paywall.json;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ShadowSerializer {

	@NotNull
	public final KSerializer serializer() {
		return BillingElementSerializer.INSTANCE;
	}
}
