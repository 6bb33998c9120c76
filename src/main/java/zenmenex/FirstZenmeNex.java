/*
 * Exposes serializer(), which returns whatever BelreBexSettingsEntity's companion object supplies
 * from its own serializer().
 */
package zenmenex;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class FirstZenmeNex
{
	@NotNull
	public final KSerializer serializer() {
	    return BelreBexSettingsEntity.Companion.serializer();
	}
}
