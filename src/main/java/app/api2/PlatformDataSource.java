/*
 * Declares no methods, constants or supertypes, so it is an empty interface type.
 */
package app.api2;

public interface PlatformDataSource {
}
