/*
 * Returns the shared TimeframeApiModelSerializer instance; PageBlock exposes one of these as its
 * Companion.
 */
package app.blocks;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BlockCompanion {

	@NotNull
	public final KSerializer serializer() {
		return TimeframeApiModelSerializer.INSTANCE;
	}
}
