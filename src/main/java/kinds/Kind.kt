package kinds

/** A tagged value's type (tags.TagValue, the composer's "Empty" marker among them); it declares no member. */
interface Kind
