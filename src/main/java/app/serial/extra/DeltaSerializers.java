/*
 * Returns PlanCategory's serializer by casting the value held in its serializerDelegate.
 */
package app.serial.extra;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

/** Companion providing the serializer of PlanCategory. */
public final class DeltaSerializers {
	@NotNull
    public final KSerializer serializer() {
		return (KSerializer) PlanCategory.serializerDelegate.getValue();
    }
}
