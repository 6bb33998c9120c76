/*
 * Hands out the KSerializer obtained from MealStyleApiModel.serializerDelegate, casting the
 * delegate's value on each call.
 */
package app.serial.bundle;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

/** Companion providing the serializer of MealSettings. */
public final class BetaSerializers {
	@NotNull
    public final KSerializer serializer() {
		return (KSerializer) mealplan.MealStyleApiModel.serializerDelegate.getValue();
    }
}
