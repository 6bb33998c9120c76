/*
 * Empty final class with no members, so instances carry only identity.
 */
package app.core2;

public final class Marker {}
