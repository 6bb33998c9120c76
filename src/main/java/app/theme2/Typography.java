/*
 * Builds the single shared typography set at class load from eighteen text styles, each given a
 * size, weight, family and line height through TextStyles.textStyle. The larger styles use
 * pppangramFonts, the rest fixelFonts, and the three weights are fetched once and reused.
 */
package app.theme2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class Typography {
    public static final SylalioTypography typography;

    static {
        FontFamily pppangram = FontFamilies.pppangramFonts;
        FontWeight weight = FontWeight.Companion.getNormal();
        // The style fills the line height exactly: a 130 sp size gives 130 sp lines.
        TextStyle style = TextStyles.textStyle(130f, weight, pppangram, 130f);
        // Line height is 1.1x the size here and in the next two styles: 70 gives 77, 40 gives 44,
        // 32 gives 35.2.
        TextStyle style2 = TextStyles.textStyle(70f, weight, pppangram, 77f);
        FontWeight weightK = FontWeight.Companion.getBold();
        TextStyle style3 = TextStyles.textStyle(40f, weightK, pppangram, 44f);
        TextStyle style4 = TextStyles.textStyle(32f, weightK, pppangram, 35.2f);
        FontWeight weightJ = FontWeight.Companion.getSemiBold();
        // The ratio rises to 1.2 here (28 to 33.6), then 1.3 for 24 to 31.2.
        TextStyle style5 = TextStyles.textStyle(28f, weightJ, pppangram, 33.6f);
        TextStyle style6 = TextStyles.textStyle(24f, weightJ, pppangram, 31.2f);
        FontFamily fixel = FontFamilies.fixelFonts;
        // Every fixel style keeps line height at 1.4x size, e.g. 22 to 30.8 and 10 to 14.
        TextStyle style7 = TextStyles.textStyle(22f, weightK, fixel, 30.8f);
        TextStyle style8 = TextStyles.textStyle(20f, weightJ, fixel, 28f);
        FontWeight weightI = FontWeight.Companion.getMedium();
        TextStyle style9 = TextStyles.textStyle(18f, weightI, fixel, 25.2f);
        // Same size and height as style9, differing only in weight.
        TextStyle style10 = TextStyles.textStyle(18f, weightK, fixel, 25.2f);
        TextStyle style11 = TextStyles.textStyle(16f, weight, fixel, 22.4f);
        TextStyle style12 = TextStyles.textStyle(16f, weightI, fixel, 22.4f);
        TextStyle style13 = TextStyles.textStyle(16f, weightK, fixel, 22.4f);
        TextStyle style14 = TextStyles.textStyle(14f, weight, fixel, 19.6f);
        TextStyle style15 = TextStyles.textStyle(14f, weightI, fixel, 19.6f);
        TextStyle style16 = TextStyles.textStyle(14f, weightK, fixel, 19.6f);
        TextStyle style17 = TextStyles.textStyle(12f, weightI, fixel, 16.8f);
        TextStyle style18 = TextStyles.textStyle(10f, weightI, fixel, 14f);
        // The argument order decides which style fills which slot, so keep it matching
        // SylalioTypography's constructor.
        typography = new SylalioTypography(style, style2, style3, style4, style5, style6, style7, style8, style9, style10, style11, style12, style13, style14, style15, style16, style17, style18);
    }
}
