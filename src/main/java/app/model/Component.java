/*
 * A serializable interface whose Companion constant holds the shared ComponentCompanion instance.
 */
package app.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public interface Component {

	@NotNull
	ComponentCompanion Companion = ComponentCompanion.INSTANCE;

}
