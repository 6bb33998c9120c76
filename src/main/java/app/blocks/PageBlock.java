package app.blocks;

import ee0.w_2;

import ne0.KSerializer;
import ne0.Serializable;

import org.jetbrains.annotations.NotNull;

import app.serial.extra.PlanCategory;

import y60.b_2;

@Serializable
public final class PageBlock {

	@NotNull
	public static final BlockCompanion Companion = new BlockCompanion();

	public final w_2 header;

	public final w_2 footer;

	public final int version;

	public final PlanCategory style;
	/**
	 * Only style needs a child serializer; the nulls line up with header, footer and version.
	 */
	public static final KSerializer[] $childSerializers = {null, null, null, PlanCategory.Companion.serializer()};

	// Constructor used by serialization; seen0 marks the fields that were present
	public PageBlock(int seen0, w_2 header, w_2 footer, int version, PlanCategory style) {
		// All four low bits must be set, so header, footer, version and style are all required;
		// 0x0f is 0b1111.
		if (15 != (seen0 & 0x0000000f)) {
			b_2.throwMissingFieldException(
					seen0, 0x0000000f, TimeframeApiModelSerializer.descriptor);
			// Not reached when the call above throws; it lets the compiler treat the fields as
			// unassigned on this path.
			throw null;
		}

		this.header = header;
		this.footer = footer;
		this.version = version;
		this.style = style;
	}
}
