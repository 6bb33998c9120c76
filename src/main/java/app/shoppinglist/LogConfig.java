/*
 * A shared static f1.d_2 built once from SpacerItemContent, a false flag and a fixed integer.
 */
package app.shoppinglist;

public abstract class LogConfig {
    public static final f1.d_2 logConfig = new f1.d_2(SpacerItemContent.INSTANCE, false, -545718234);
}
