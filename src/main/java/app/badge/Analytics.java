/*
 * Declares no members, so implementing it only adds the type.
 */
package app.badge;

public interface Analytics {}
