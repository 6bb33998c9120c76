/*
 * Returns the serializer held in BelreBexStatus.cachedSerializer, read through getValue() and cast
 * to a raw KSerializer.
 */
package zenmenex;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class SecondZenmeNex
{
	@NotNull
	public final KSerializer serializer() {
	    return (KSerializer)BelreBexStatus.cachedSerializer.getValue();
	}
}
