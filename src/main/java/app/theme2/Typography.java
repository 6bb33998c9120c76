package app.theme2;

import m2.TextStyle;

import q20.StringResources;

import r2.FontFamily;
import r2.FontWeight;

/**
 * Holds the app's eighteen text styles, built once in the static initialiser.
 */
public abstract class Typography {
    public static final ThemeProvider typography;

    static {
        FontFamily pppangram = FontFamilies.pppangramFonts;
        FontWeight weight = FontWeight.w;
        // The style fills the line height exactly: a 130 sp size gives 130 sp lines. The constant
        // last argument is passed unchanged to every style.
        TextStyle style = new TextStyle(0L, StringResources.sp(130), weight, null, pppangram, 0L, null, 0, StringResources.sp(130), 16646105);
        // Line height is about 1.1 times the size here: 70 sp gives 77 sp, and 40 sp gives 44 sp
        // below.
        TextStyle style2 = new TextStyle(0L, StringResources.sp(70), weight, null, pppangram, 0L, null, 0, StringResources.sp(77), 16646105);
        FontWeight weightK = FontWeight.K;
        TextStyle style3 = new TextStyle(0L, StringResources.sp(40), weightK, null, pppangram, 0L, null, 0, StringResources.sp(44), 16646105);
        // Line height is 1.1 times the size: 32 sp gives 35.2 sp.
        TextStyle style4 = new TextStyle(0L, StringResources.sp(32), weightK, null, pppangram, 0L, null, 0, StringResources.decimalSp(35.2d), 16646105);
        FontWeight weightJ = FontWeight.J;
        // Line height is 1.2 times the size: 28 sp gives 33.6 sp. At 24 sp the step grows to 1.3,
        // giving 31.2 sp.
        TextStyle style5 = new TextStyle(0L, StringResources.sp(28), weightJ, null, pppangram, 0L, null, 0, StringResources.decimalSp(33.6d), 16646105);
        TextStyle style6 = new TextStyle(0L, StringResources.sp(24), weightJ, null, pppangram, 0L, null, 0, StringResources.decimalSp(31.2d), 16646105);
        // From here down the styles use the fixel family; the larger styles above use pppangram.
        FontFamily fixel = FontFamilies.fixelFonts;
        // Body styles use 1.4 times the size: 22 sp gives 30.8 and 16 sp gives 22.4.
        TextStyle style7 = new TextStyle(0L, StringResources.sp(22), weightK, null, fixel, 0L, null, 0, StringResources.decimalSp(30.8d), 16646105);
        TextStyle style8 = new TextStyle(0L, StringResources.sp(20), weightJ, null, fixel, 0L, null, 0, StringResources.sp(28), 16646105);
        FontWeight weightI = FontWeight.I;
        TextStyle style9 = new TextStyle(0L, StringResources.sp(18), weightI, null, fixel, 0L, null, 0, StringResources.decimalSp(25.2d), 16646105);
        TextStyle style10 = new TextStyle(0L, StringResources.sp(18), weightK, null, fixel, 0L, null, 0, StringResources.decimalSp(25.2d), 16646105);
        TextStyle style11 = new TextStyle(0L, StringResources.sp(16), weight, null, fixel, 0L, null, 0, StringResources.decimalSp(22.4d), 16646105);
        TextStyle style12 = new TextStyle(0L, StringResources.sp(16), weightI, null, fixel, 0L, null, 0, StringResources.decimalSp(22.4d), 16646105);
        TextStyle style13 = new TextStyle(0L, StringResources.sp(16), weightK, null, fixel, 0L, null, 0, StringResources.decimalSp(22.4d), 16646105);
        TextStyle style14 = new TextStyle(0L, StringResources.sp(14), weight, null, fixel, 0L, null, 0, StringResources.decimalSp(19.6d), 16646105);
        TextStyle style15 = new TextStyle(0L, StringResources.sp(14), weightI, null, fixel, 0L, null, 0, StringResources.decimalSp(19.6d), 16646105);
        TextStyle style16 = new TextStyle(0L, StringResources.sp(14), weightK, null, fixel, 0L, null, 0, StringResources.decimalSp(19.6d), 16646105);
        TextStyle style17 = new TextStyle(0L, StringResources.sp(12), weightI, null, fixel, 0L, null, 0, StringResources.decimalSp(16.8d), 16646105);
        TextStyle style18 = new TextStyle(0L, StringResources.sp(10), weightI, null, fixel, 0L, null, 0, StringResources.sp(14), 16646105);
        // The argument order decides which style fills which slot, so keep it matching
        // ThemeProvider's constructor.
        typography = new ThemeProvider(style, style2, style3, style4, style5, style6, style7, style8, style9, style10, style11, style12, style13, style14, style15, style16, style17, style18);
    }
}
