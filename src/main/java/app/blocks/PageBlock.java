/*
 * A serializable value of two LocalDate fields, an int and a PlanCategory. The serialization
 * constructor builds it only when all four fields were seen. Its Companion hands out
 * TimeframeApiModelSerializer, whose descriptor is also used to report missing fields.
 */
package app.blocks;

import kotlinx.datetime.LocalDate;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.serial.extra.PlanCategory;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PageBlock {

	@NotNull
	public static final BlockCompanion Companion = new BlockCompanion();

	public final LocalDate header;

	public final LocalDate footer;

	public final int version;

	public final PlanCategory style;
	/**
	 * One slot per field in declaration order; only the fourth, the PlanCategory, has its own
	 * serializer here.
	 */
	public static final KSerializer[] $childSerializers = {null, null, null, PlanCategory.Companion.serializer()};

	// Constructor used by serialization; seen0 marks the fields that were present
	public PageBlock(int seen0, LocalDate header, LocalDate footer, int version, PlanCategory style) {
		// The low four bits stand for the four fields and all must be set. For example, seen0 = 7
		// lacks style and throws, while 15 or 31 passes.
		if (15 != (seen0 & 0x0000000f)) {
			PluginExceptionsKt.throwMissingFieldException(
					seen0, 0x0000000f, TimeframeApiModelSerializer.INSTANCE.getDescriptor());
			// Reached only if the call above returns, which throwMissingFieldException does not
			// do.
			throw null;
		}

		this.header = header;
		this.footer = footer;
		this.version = version;
		this.style = style;
	}
}
