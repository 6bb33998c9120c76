/*
 * Decodes and encodes a billing item's spacer as a two-field structure, following
 * kotlinx.serialization's generated-serializer contract; JsonModelSerializer hands out INSTANCE
 * for items whose "type" is "Spacer". INSTANCE is declared before descriptor because static fields
 * initialize in order, and the descriptor's constructor takes INSTANCE. The static block then adds
 * both element names, whose positions become the indices that deserialize and serialize switch on.
 */
package app.paywall.json;

import org.jetbrains.annotations.NotNull;

import app.serialization.models.BillingItemTypeSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * SpacerJsonModel's serializer: index 0 "type" (optional, Spacer when absent), index 1 "size"
 * (required); the bits of the elements read go to SpacerJsonModel's constructor.
 */
public final class SpacerJsonModelSerializer implements GeneratedSerializer<SpacerJsonModel> {

	@NotNull
	public static final SpacerJsonModelSerializer INSTANCE = new SpacerJsonModelSerializer();

	@NotNull
	public static final PluginGeneratedSerialDescriptor descriptor =
		new PluginGeneratedSerialDescriptor("Spacer", INSTANCE, 2);

	static {
		descriptor.addElement("type", true);
		descriptor.addElement("size", false);
	}

	private SpacerJsonModelSerializer() {
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public KSerializer<?>[] childSerializers() {
		return new KSerializer<?>[] { BillingItemTypeSerializer.INSTANCE, IntSerializer.INSTANCE };
	}

	@Override
	public KSerializer<?>[] typeParametersSerializers() {
		return new KSerializer<?>[0];
	}

	@Override
	public SpacerJsonModel deserialize(Decoder decoder) {
		CompositeDecoder composite = decoder.beginStructure(descriptor);
		// Bit 0 is set once "type" is read and bit 1 once "size" is. For example, {"size":8} ends
		// with seen at 2 and size at 8.
		int seen = 0;
		ElementType type = null;
		int size = 0;
		while (true) {
			int index = composite.decodeElementIndex(descriptor);
			if (index == CompositeDecoder.DECODE_DONE) {
				break;
			} else if (index == 0) {
				// The value read so far is passed in as the old value, so a repeated "type" key
				// decodes again over it.
				type = composite.decodeSerializableElement(descriptor, 0, BillingItemTypeSerializer.INSTANCE, type);
				seen |= 1;
			} else if (index == 1) {
				size = composite.decodeIntElement(descriptor, 1);
				seen |= 2;
			} else {
				// Any index outside the two declared elements stops the decode.
				throw new UnknownFieldException(index);
			}
		}
		composite.endStructure(descriptor);
		return new SpacerJsonModel(seen, type, size);
	}

	@Override
	public void serialize(Encoder encoder, SpacerJsonModel value) {
		CompositeEncoder composite = encoder.beginStructure(descriptor);
		// "type" is written only when it is not Spacer or the format asks for defaults. A default
		// spacer of size 8 therefore encodes as {"size":8}.
		if (composite.shouldEncodeElementDefault(descriptor, 0) || value.type != ElementType.Spacer) {
			composite.encodeSerializableElement(descriptor, 0, BillingItemTypeSerializer.INSTANCE, value.type);
		}
		composite.encodeIntElement(descriptor, 1, value.size);
		composite.endStructure(descriptor);
	}
}
