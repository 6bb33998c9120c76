package app.model;

import ne0.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public interface Component {

	@NotNull
	ComponentCompanion Companion = ComponentCompanion.INSTANCE;

}
