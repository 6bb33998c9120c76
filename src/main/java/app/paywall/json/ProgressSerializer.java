/*
 * Hands out the single TextColumnJsonModelSerializer instance through its lowercase instance
 * field.
 */
package app.paywall.json;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProgressSerializer {

	@NotNull
	public final KSerializer serializer() {
		return TextColumnJsonModelSerializer.instance;
	}
}
