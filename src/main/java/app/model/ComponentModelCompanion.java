/*
 * Returns the single ComponentModelSerializer instance; each call yields the same object.
 */
package app.model;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ComponentModelCompanion {

	@NotNull
	public final KSerializer serializer() {
		return ComponentModelSerializer.INSTANCE;
	}
}
