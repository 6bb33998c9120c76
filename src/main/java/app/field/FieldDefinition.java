/*
 * An abstract field description whose toString combines getName and getDefaultValue, giving for
 * example "The field x (default value is 5)".
 */
package app.field;

import ui.timepicker.TimePickerType;

public abstract class FieldDefinition {
	
	public abstract FieldOption getOption();
	public abstract Object getDefaultValue();
	public abstract String getName();
	public abstract TimePickerType getType();
	
	@Override
	public final String toString() {
		return "The field " + getName() + " (default value is " + getDefaultValue() + ")";
	}
}
