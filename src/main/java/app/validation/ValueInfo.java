package app.validation;

/**
 * The value side of a field: FieldProvider and FieldBinding hand it out beside its KeyInfo.
 */
public interface ValueInfo {
}
