package app.theme2;

import app.sylalio.android.R;

import r2.Font;
import r2.FontFamily;
import r2.FontWeight;

import x0.ComposeHelpers;

/**
 * Font families built once, in class initialisation, and shared by every text style.
 */
public abstract class FontFamilies {
    public static final FontFamily fixelFonts;
    public static final FontFamily pppangramFonts;

    static {
        fixelFonts = ComposeHelpers.fontFamily(new Font[]{ComposeHelpers.font(R.font.macpawfixel_bold, FontWeight.K), ComposeHelpers.font(R.font.macpawfixel_medium, FontWeight.I), ComposeHelpers.font(R.font.macpawfixel_semibold, FontWeight.J), ComposeHelpers.font(R.font.macpawfixel_regular, FontWeight.w)});
        // The semibold file is registered for two weights, J and w, so a w request renders
        // semibold.
        pppangramFonts = ComposeHelpers.fontFamily(new Font[]{ComposeHelpers.font(R.font.pppangram_sans_bold, FontWeight.K), ComposeHelpers.font(R.font.pppangram_sans_semibold, FontWeight.J), ComposeHelpers.font(R.font.pppangram_sans_semibold, FontWeight.w)});
    }
}
