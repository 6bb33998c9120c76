package serial.format;

public abstract class FormatDefaults {
    /**
     * Shared default format instance built once at class load.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl DEFAULT_FORMAT = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1117879365, false, OverlayEntryNoOp.INSTANCE);
}
