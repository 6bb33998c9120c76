/*
 * Defines four shared, ready-made PaywallColors palettes as static constants: dark, high-contrast,
 * light and default. Each one is built once, when the class is initialized, by passing
 * twenty-eight color arguments to the PaywallColors constructor in its parameter order.
 * PaywallColors holds only final fields, so each constant can be handed to any number of callers
 * without copying.
 */
package paywall2;

/**
 * Abstract and holding only static members, so it is not instantiated directly; it acts as a
 * namespace for the palettes.
 */
public abstract class PaywallPalettes {

    /**
     * Arguments are positional and must follow the PaywallColors constructor order, from
     * termsDivider through trialInfoTimelineAlpha1. The labeled list in defaultColors shows that
     * mapping. Literals too large for a Java int are written as long literals and passed to d; the
     * smaller ones go to c as int literals.
     */
    public static final PaywallColors darkColors = new PaywallColors(
            androidx.compose.ui.graphics.a.d(4283387727L),
            androidx.compose.ui.graphics.a.d(4281940281L),
            androidx.compose.ui.graphics.a.d(4279703319L),
            androidx.compose.ui.graphics.a.d(4294926373L),
            androidx.compose.ui.graphics.a.d(4289967027L),
            androidx.compose.ui.graphics.a.d(4294926373L),
            androidx.compose.ui.graphics.a.d(4294926373L),
            androidx.compose.ui.graphics.a.d(4294967295L),
            androidx.compose.ui.graphics.a.d(4294919168L),
            androidx.compose.ui.graphics.a.d(4292885504L),
            androidx.compose.ui.graphics.a.c(1728005120),
            androidx.compose.ui.graphics.a.c(16777215),
            androidx.compose.ui.graphics.a.c(452984831),
            androidx.compose.ui.graphics.a.c(872415231),
            androidx.compose.ui.graphics.a.c(1308574720),
            androidx.compose.ui.graphics.a.d(4294967295L),
            androidx.compose.ui.graphics.a.d(4294967295L),
            androidx.compose.ui.graphics.a.c(1728053247),
            androidx.compose.ui.graphics.a.d(4294967295L),
            androidx.compose.ui.graphics.a.d(4294967295L),
            androidx.compose.ui.graphics.a.c(872415231),
            androidx.compose.ui.graphics.a.c(1973790),
            androidx.compose.ui.graphics.a.c(1713249822),
            androidx.compose.ui.graphics.a.d(3843956254L),
            androidx.compose.ui.graphics.a.d(4279464412L),
            androidx.compose.ui.graphics.a.d(2148757980L),
            androidx.compose.ui.graphics.a.c(437481948),
            androidx.compose.ui.graphics.a.c(51605980)
    );

    /**
     * Arguments 16 to 21, the button text values, repeat the button values at positions 9 to 14
     * one for one. Arguments 22 to 24, the three loading background entries, share a single value.
     * The last four arguments, the trialInfoTimeline group, are the same as in darkColors.
     */
    public static final PaywallColors highContrastColors = new PaywallColors(
            androidx.compose.ui.graphics.a.d(4290953922L),
            androidx.compose.ui.graphics.a.d(4281940281L),
            androidx.compose.ui.graphics.a.d(4281940281L),
            androidx.compose.ui.graphics.a.d(4294230039L),
            androidx.compose.ui.graphics.a.d(4285887861L),
            androidx.compose.ui.graphics.a.d(4294230039L),
            androidx.compose.ui.graphics.a.d(4294230039L),
            androidx.compose.ui.graphics.a.d(4294967295L),
            androidx.compose.ui.graphics.a.d(4278224250L),
            androidx.compose.ui.graphics.a.d(4278224250L),
            androidx.compose.ui.graphics.a.d(4278218341L),
            androidx.compose.ui.graphics.a.d(4293588982L),
            androidx.compose.ui.graphics.a.d(4293588982L),
            androidx.compose.ui.graphics.a.d(4291095785L),
            androidx.compose.ui.graphics.a.c(1308574720),
            androidx.compose.ui.graphics.a.d(4278224250L),
            androidx.compose.ui.graphics.a.d(4278224250L),
            androidx.compose.ui.graphics.a.d(4278218341L),
            androidx.compose.ui.graphics.a.d(4293588982L),
            androidx.compose.ui.graphics.a.d(4293588982L),
            androidx.compose.ui.graphics.a.d(4291095785L),
            androidx.compose.ui.graphics.a.c(1308622847),
            androidx.compose.ui.graphics.a.c(1308622847),
            androidx.compose.ui.graphics.a.c(1308622847),
            androidx.compose.ui.graphics.a.d(4279464412L),
            androidx.compose.ui.graphics.a.d(2148757980L),
            androidx.compose.ui.graphics.a.c(437481948),
            androidx.compose.ui.graphics.a.c(51605980)
    );

    /**
     * The secondary button entries at positions 12 to 14 match those in darkColors and
     * defaultColors. The trialInfoTimeline group in the last four positions matches defaultColors.
     */
    public static final PaywallColors lightColors = new PaywallColors(
            androidx.compose.ui.graphics.a.d(4290823385L),
            androidx.compose.ui.graphics.a.d(4290823385L),
            androidx.compose.ui.graphics.a.d(4293257202L),
            androidx.compose.ui.graphics.a.d(4292830859L),
            androidx.compose.ui.graphics.a.d(4284768380L),
            androidx.compose.ui.graphics.a.d(4282002783L),
            androidx.compose.ui.graphics.a.d(4285941503L),
            androidx.compose.ui.graphics.a.d(4282002783L),
            androidx.compose.ui.graphics.a.d(4284295918L),
            androidx.compose.ui.graphics.a.d(4285941503L),
            androidx.compose.ui.graphics.a.d(2153589486L),
            androidx.compose.ui.graphics.a.c(16777215),
            androidx.compose.ui.graphics.a.c(452984831),
            androidx.compose.ui.graphics.a.c(872415231),
            androidx.compose.ui.graphics.a.c(1297951470),
            androidx.compose.ui.graphics.a.d(4294967295L),
            androidx.compose.ui.graphics.a.d(4294967295L),
            androidx.compose.ui.graphics.a.d(2164260863L),
            androidx.compose.ui.graphics.a.d(4282002783L),
            androidx.compose.ui.graphics.a.d(4282002783L),
            androidx.compose.ui.graphics.a.c(859450719),
            androidx.compose.ui.graphics.a.d(2162798079L),
            androidx.compose.ui.graphics.a.d(3855999231L),
            androidx.compose.ui.graphics.a.d(4294044671L),
            androidx.compose.ui.graphics.a.d(4285941503L),
            androidx.compose.ui.graphics.a.d(2155235071L),
            androidx.compose.ui.graphics.a.c(443959039),
            androidx.compose.ui.graphics.a.c(24528639)
    );

    /**
     * Each argument carries a trailing comment naming the constructor parameter it fills, which
     * makes this block the reference for argument order in the other palettes. The compiler does
     * not check those comments, so they must be updated by hand if the constructor's parameter
     * order changes.
     */
    public static final PaywallColors defaultColors = new PaywallColors(
            androidx.compose.ui.graphics.a.c(654311423),    // termsDivider
            androidx.compose.ui.graphics.a.d(4281940281L),  // listDivider
            androidx.compose.ui.graphics.a.d(2164260863L),  // cardDivider
            androidx.compose.ui.graphics.a.d(4294686411L),  // footerLegal
            androidx.compose.ui.graphics.a.d(2164260863L),  // footerLegalSecondary
            androidx.compose.ui.graphics.a.d(4294967295L),  // restoreButton
            androidx.compose.ui.graphics.a.d(4286403825L),  // loadingCircle
            androidx.compose.ui.graphics.a.d(4294967295L),  // loadingTitle
            androidx.compose.ui.graphics.a.d(4294956544L),  // buttonPrimaryDefault
            androidx.compose.ui.graphics.a.d(4294298624L),  // buttonPrimaryPressed
            androidx.compose.ui.graphics.a.d(2164250112L),  // buttonPrimaryDisabled
            androidx.compose.ui.graphics.a.c(16777215),     // buttonSecondaryDefault
            androidx.compose.ui.graphics.a.c(452984831),    // buttonSecondaryPressed
            androidx.compose.ui.graphics.a.c(872415231),    // buttonSecondaryDisabled
            androidx.compose.ui.graphics.a.c(1308612096),   // buttonAnimation
            androidx.compose.ui.graphics.a.d(4279374354L),  // buttonPrimaryTextDefault
            androidx.compose.ui.graphics.a.d(4279374354L),  // buttonPrimaryTextPressed
            androidx.compose.ui.graphics.a.d(2148667922L),  // buttonPrimaryTextDisabled
            androidx.compose.ui.graphics.a.d(4294967295L),  // buttonSecondaryTextDefault
            androidx.compose.ui.graphics.a.d(4294967295L),  // buttonSecondaryTextPressed
            androidx.compose.ui.graphics.a.c(872415231),    // buttonSecondaryTextDisabled
            androidx.compose.ui.graphics.a.d(2147876894L),  // loadingBackgroundStart
            androidx.compose.ui.graphics.a.d(2147876894L),  // loadingBackgroundMiddle
            androidx.compose.ui.graphics.a.d(4278583326L),  // loadingBackgroundEnd
            androidx.compose.ui.graphics.a.d(4285941503L),  // trialInfoTimeline
            androidx.compose.ui.graphics.a.d(2155235071L),  // trialInfoTimelineAlpha50
            androidx.compose.ui.graphics.a.c(443959039),    // trialInfoTimelineAlpha10
            androidx.compose.ui.graphics.a.c(24528639)      // trialInfoTimelineAlpha1
    );
}
