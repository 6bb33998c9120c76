/*
 * Two shared f1.d_2 constants, built at class load from TokenContent's default and alternate
 * tints.
 */
package app.ui5;

public abstract class ColorTokens {
    public static final f1.d_2 DefaultTint = new f1.d_2(TokenContent.defaultTint, false, -636475396);
    public static final f1.d_2 AltTint = new f1.d_2(TokenContent.altTint, false, -771938130);
}
