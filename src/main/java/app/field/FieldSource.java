/*
 * A FieldProvider subtype that declares no further methods.
 */
package app.field;

public interface FieldSource extends FieldProvider {}
