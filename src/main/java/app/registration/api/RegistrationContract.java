/*
 * An empty interface with no members, so implementing it adds no methods.
 */
package app.registration.api;

public interface RegistrationContract {}
