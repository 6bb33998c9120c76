/*
 * An empty interface with no members, so implementing it adds no methods.
 */
package app.profile.domain;

public interface ProfileSource {}
