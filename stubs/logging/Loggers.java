// Stand-in for the MP4 library's logger factory (the build doesn't serve the library): a logger per class,
// tagged with its simple name, as app.mp4.DecoderConfigDescriptor takes one when loaded.
// Only the member called.
package logging;

public final class Loggers {
    private Loggers() {
    }

    public static java.util.logging.Logger getLogger(Class<?> type) {
        return java.util.logging.Logger.getLogger(type.getSimpleName());
    }
}
