/*
 * Returns the single ComponentEntrySerializer instance whenever a serializer is requested here.
 */
package app.model;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ComponentEntryCompanion {

	@NotNull
	public final KSerializer serializer() {
		return ComponentEntrySerializer.INSTANCE;
	}
}
