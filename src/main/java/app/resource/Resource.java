/*
 * Abstract base with no members, usable only as a common supertype.
 */
package app.resource;

public abstract class Resource {
}
