/*
 * A final class with no members, so it can be neither subclassed nor used for anything.
 */
package app.bytes2;

public final class IoUtil {
}
