/*
 * Hands out the KSerializer obtained from MealsPerDayApiModel.serializerDelegate, casting the
 * delegate's value on each call.
 */
package app.serial.bundle;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

/** Companion providing the serializer of NutritionInfo. */
public final class GammaSerializers {
	@NotNull
    public final KSerializer serializer() {
		return (KSerializer) mealplan.MealsPerDayApiModel.serializerDelegate.getValue();
    }
}
