package ui.state2;

import java.nio.ByteBuffer;

/**
 * The empty memory a chunked writer points at while it holds no chunk.
 */
public final class EmptyBuffers {
    public static final ByteBuffer a = ByteBuffer.allocate(0);

    private EmptyBuffers() {
    }
}
