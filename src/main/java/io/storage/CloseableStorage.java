/*
 * Adds no members to Closeable; implementers supply close.
 */
package io.storage;

import java.io.Closeable;

public interface  CloseableStorage extends Closeable {
}
