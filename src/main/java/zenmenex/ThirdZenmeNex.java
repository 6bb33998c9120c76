/*
 * Exposes serializer(), which returns whatever MealPlanSettingsEntity's companion object supplies
 * from its own serializer().
 */
package zenmenex;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ThirdZenmeNex
{
	@NotNull
	public final KSerializer serializer() {
	    return MealPlanSettingsEntity.Companion.serializer();
	}
}
