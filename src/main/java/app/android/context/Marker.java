/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package app.android.context;

public interface Marker
{
}
