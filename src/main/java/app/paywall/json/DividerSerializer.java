/*
 * Hands out the single BillingPartJsonModelSerializer instance on every call.
 */
package app.paywall.json;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DividerSerializer {

	@NotNull
	public final KSerializer serializer() {
		return BillingPartJsonModelSerializer.INSTANCE;
	}
}
