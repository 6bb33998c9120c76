/*
 * Supplies a key info and a value info through two getters.
 */
package app.field;

import app.key.KeyInfo;
import app.validation.ValueInfo;

public interface FieldProvider {
	
	public KeyInfo getKeyInfo();
	public ValueInfo getValueInfo();
}
