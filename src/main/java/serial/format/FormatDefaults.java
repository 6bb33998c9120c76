/*
 * Holds one shared default format object, built once when the class is initialized.
 */
package serial.format;

public abstract class FormatDefaults {
    public static final f1.d_2 DEFAULT_FORMAT = new f1.d_2(OverlayEntryNoOp.INSTANCE, false, -1117879365);
}
