/*
 * Empty marker interface implemented by the float-valued unit classes in this package.
 */
package measure;

public interface MeasurementUnit {
}
