/*
 * Builds two shared FontFamily values once, at class load, from bundled font resources, pairing
 * each file with the weight it serves.
 */
package app.theme2;

import app.sylalio.android.R;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import x0.ComposeHelpers;

public abstract class FontFamilies {
    public static final FontFamily fixelFonts;
    public static final FontFamily pppangramFonts;

    static {
        // Four files cover Bold, Medium, SemiBold and Normal.
        fixelFonts = ComposeHelpers.fontFamily(new Font[]{ComposeHelpers.font(R.font.macpawfixel_bold, FontWeight.Companion.getBold()), ComposeHelpers.font(R.font.macpawfixel_medium, FontWeight.Companion.getMedium()), ComposeHelpers.font(R.font.macpawfixel_semibold, FontWeight.Companion.getSemiBold()), ComposeHelpers.font(R.font.macpawfixel_regular, FontWeight.Companion.getNormal())});
        // The semibold file is registered for both SemiBold and Normal, so normal-weight text in
        // this family draws from it.
        pppangramFonts = ComposeHelpers.fontFamily(new Font[]{ComposeHelpers.font(R.font.pppangram_sans_bold, FontWeight.Companion.getBold()), ComposeHelpers.font(R.font.pppangram_sans_semibold, FontWeight.Companion.getSemiBold()), ComposeHelpers.font(R.font.pppangram_sans_semibold, FontWeight.Companion.getNormal())});
    }
}
