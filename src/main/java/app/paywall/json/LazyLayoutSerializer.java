/*
 * Returns BillingFieldType's serializer from its lazy delegate, which builds the serializer on
 * first access.
 */
package app.paywall.json;

import billing.ui.BillingFieldType;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LazyLayoutSerializer {

	@NotNull
	public final KSerializer serializer() {
		return (KSerializer)BillingFieldType.lazySerializer$delegate.getValue();
	}
}
