/*
 * Holds one f1.d_2 constant built from TokenContent.defaultToken with false and a fixed integer.
 */
package app.ui5;

public abstract class ThemeToken {
    public static final f1.d_2 defaultToken = new f1.d_2(TokenContent.defaultToken, false, 996639038);
}
