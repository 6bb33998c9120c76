/*
 * A BaseSource variant whose content is read from a Ktor ByteReadChannel.
 */
package app.content;

import io.ktor.utils.io.ByteReadChannel;

public abstract class ChannelSource extends BaseSource {
   public abstract ByteReadChannel channel();
}
