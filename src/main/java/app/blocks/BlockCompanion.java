package app.blocks;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BlockCompanion {

	@NotNull
	public final KSerializer serializer() {
		return TimeframeApiModelSerializer.INSTANCE;
	}
}
