/*
 * Empty interface with no members, serving only as a type.
 */
package io.storage;

public interface  StorageSession {
}
