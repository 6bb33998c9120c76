/*
 * Supplies parameters as a HeaderContainer of string values.
 */
package app.http4;

public interface ParametersProvider {
    HeaderContainer getParameters();
}
