/*
 * A Combiner subtype that declares no members of its own.
 */
package app.field;

import app.validation.Combiner;

public interface FieldOption extends Combiner {}
