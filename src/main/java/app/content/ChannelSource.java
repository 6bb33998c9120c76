package app.content;

import io.ktor.utils.io.u_2;

/**
 * A body that is supplied through channel() rather than as bytes.
 */
public abstract class ChannelSource extends BaseSource {
   public abstract u_2 channel();
}
