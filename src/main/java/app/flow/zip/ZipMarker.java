/*
 * Empty marker interface with no members for implementers to supply.
 */
package app.flow.zip;

public interface ZipMarker {}
