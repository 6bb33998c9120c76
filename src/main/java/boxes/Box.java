/*
 * Describes something that reports a long size and writes itself to a writable byte channel, which
 * may throw IOException.
 */
package boxes;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface Box{
void getBox(WritableByteChannel channel)throws IOException;
long getSize();
}
