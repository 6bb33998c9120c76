package formats;

/**
 * What a TimePickerHost builds from the fields and labels set on it.
 */
public interface FormatSpec {
}
