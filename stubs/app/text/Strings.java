// Stand-in for the MP4 library's UTF-8 helpers (the build doesn't serve the library), as
// app.mp4.sample.VisualSampleEntry writes its compressor name. Only the members called.
package app.text;

import java.nio.charset.StandardCharsets;

public final class Strings {
    private Strings() {
    }

    public static byte[] toBytes(String value) {
        return value == null ? null : value.getBytes(StandardCharsets.UTF_8);
    }

    public static int byteLength(String value) {
        return value == null ? 0 : toBytes(value).length;
    }
}
