package app.key;

/**
 * The key side of a field: FieldProvider and FieldBinding hand it out beside its ValueInfo.
 */
public interface KeyInfo {
}
