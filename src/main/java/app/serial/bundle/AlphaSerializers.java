/*
 * Hands out the KSerializer obtained from MealPlanRestrictionsApiModel.serializerDelegate, casting
 * the delegate's value on each call.
 */
package app.serial.bundle;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

/** Companion providing the serializer of MealItem. */
public final class AlphaSerializers {
	@NotNull
    public final KSerializer serializer() {
		return (KSerializer) mealplan.MealPlanRestrictionsApiModel.serializerDelegate.getValue();
    }
}
