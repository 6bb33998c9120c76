/*
 * Companion for SerializedBundle whose serializer call always returns the shared
 * MealSettingsSerializer instance.
 */
package app.serial.bundle;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class CompanionSerializers {
	@NotNull
	public final KSerializer serializer() {
        return MealSettingsSerializer.INSTANCE;
    }
}
