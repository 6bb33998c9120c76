/*
 * Returns the serializer held in MealPlanStatus.cachedSerializer, read through getValue() and cast
 * to a raw KSerializer.
 */
package zenmenex;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class FourthZenmeNex
{
	@NotNull
	public final KSerializer serializer() {
	    return (KSerializer)MealPlanStatus.cachedSerializer.getValue();
	}
}
