/*
 * Adds a raw byte-array accessor to BaseSource's length and default headers.
 */
package app.content;

public abstract class ByteSource extends BaseSource {
   public abstract byte[] bytes();
}
