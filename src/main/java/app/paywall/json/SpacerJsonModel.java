/*
 * A JSON model for a spacer that holds an element type and an integer size and compares by value.
 * Deserialization goes through the masked constructor, which rejects a missing size using the
 * serializer's descriptor and fills in a missing type with ElementType.Spacer. Companion returns
 * SpacerJsonModelSerializer.
 */
package app.paywall.json;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SpacerJsonModel extends JsonModel {

	@NotNull
	public static final SpacerJsonModelCompanion Companion = new SpacerJsonModelCompanion();

	public final ElementType type;

	public final int size;

	// Constructor used by serialization; size is required, type defaults to Spacer
	public SpacerJsonModel(int seen0, ElementType type, int size) {
		super();
		// Bit 2 stands for size and bit 1 for type. For example, seen0 = 1 (type only) throws,
		// seen0 = 2 keeps size and sets type to Spacer, and seen0 = 3 keeps both.
		if (2 != (seen0 & 2)) {
			PluginExceptionsKt.throwMissingFieldException(seen0, 2, SpacerJsonModelSerializer.descriptor);
			throw null;
		} else {
			if ((seen0 & 1) == 0) {
				this.type = ElementType.Spacer;
			} else {
				this.type = type;
			}

			this.size = size;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof SpacerJsonModel)) {
			return false;
		}

		final SpacerJsonModel spacerJsonModel = (SpacerJsonModel)other;
		// Compares type by reference, then size, so two spacers are equal only when both fields
		// match.
		if (this.type != spacerJsonModel.type) {
			return false;
		}

		if (this.size != spacerJsonModel.size) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Combines the type hash times 31 with the size hash, covering the same fields that equals
		// checks.
		int result = this.type.hashCode();
		return Integer.hashCode(this.size) + result * 31;
	}

	@Override
	public final String toString() {
		return "SpacerJsonModel(type=" + this.type + ", size=" + this.size + ")";
	}
}
