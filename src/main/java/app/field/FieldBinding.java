/*
 * Groups three getters: a key info, a value info and a definition.
 */
package app.field;

import app.key.KeyInfo;
import app.validation.ValueInfo;

public interface FieldBinding {
	
	KeyInfo getKeyInfo();
	ValueInfo getValueInfo();
	FieldDefinition getDefinition();
}
