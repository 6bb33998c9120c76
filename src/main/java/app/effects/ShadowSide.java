/*
 * An immutable value of four edge flags with value equality, matching hashing and a readable
 * toString. The masked constructor is a shortcut that turns off any of the first three flags
 * chosen by the mask and always leaves bottom off.
 */
package app.effects;

/**
 * Shadow sides.
 */
public final class ShadowSide {

	/**
	 * The start
	 */
	public final boolean start;

	/**
	 * The top
	 */
	public final boolean top;

	/**
	 * The end
	 */
	public final boolean end;

	/**
	 * The bottom
	 */
	public final boolean bottom;

	public ShadowSide(boolean start, boolean top, boolean end, boolean bottom) {
		this.start = start;
		this.top = top;
		this.end = end;
		this.bottom = bottom;
	}

	// Each set bit of defaults replaces the matching argument with false; bottom is always false
	public ShadowSide(boolean start, boolean top, boolean end, int defaults) {
		// For example, defaults = 5 sets bits 1 and 4, so start and end become false whatever was
		// passed, and top keeps its argument.
		this((defaults & 1) == 0 && start, (defaults & 2) == 0 && top, (defaults & 4) == 0 && end, false);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof ShadowSide)) {
			return false;
		}

		final ShadowSide shadowSide = (ShadowSide)other;
		// Flags are compared in the order start, top, end, bottom, stopping at the first
		// difference.
		if (this.start != shadowSide.start) {
			return false;
		}

		if (this.top != shadowSide.top) {
			return false;
		}

		if (this.end != shadowSide.end) {
			return false;
		}

		if (this.bottom != shadowSide.bottom) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the four flags with multiplier 31 in the same field order that equals uses, so
		// equal objects hash alike. Since Boolean.hashCode gives 1231 for true and 1237 for false,
		// two values differing only in bottom have hashes 6 apart.
		int result = Boolean.hashCode(this.start) * 31;
		result = (Boolean.hashCode(this.top) + result) * 31;
		result = (Boolean.hashCode(this.end) + result) * 31;
		return Boolean.hashCode(this.bottom) + result;
	}

	@Override
	public final String toString() {
		return "ShadowSide(start=" + this.start + ", top=" + this.top + ", end=" + this.end + ", bottom=" + this.bottom + ")";
	}
}
