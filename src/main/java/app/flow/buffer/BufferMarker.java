/*
 * Empty marker interface with no members for implementers to supply.
 */
package app.flow.buffer;

public interface BufferMarker {}
