/*
 * Holds one fixed set of twenty-eight color values for a paywall screen, each kept as a raw long,
 * plus value-style equals, hashCode and toString. A palette is built once by passing all
 * twenty-eight longs to the constructor by position. After that every field is public and final,
 * so callers read the values directly and nothing can change them. The three overridden methods
 * visit the fields in constructor order, not in the alphabetical order the fields are declared in,
 * and hand each single comparison and formatting step to ColorStop. Two instances whose values
 * match compare equal and hash alike, so a palette can serve as a map key.
 */
package paywall2;

import colors.ColorStop;

import kotlin.ULong;

import hashing.BooleanHashing;

/**
 * Final, so no subclass can add state; that is what lets equals use a plain instanceof test and
 * still stay symmetric.
 */
public final class PaywallColors {

    /**
     * Fields are declared alphabetically, which does not match the constructor's parameter order;
     * this one receives the fifteenth constructor argument.
     */
    public final long buttonAnimation;

    /**
     * Filled from the ninth constructor argument; its pressed and disabled counterparts come from
     * the tenth and eleventh.
     */
    public final long buttonPrimaryDefault;

    public final long buttonPrimaryDisabled;

    public final long buttonPrimaryPressed;

    /**
     * Filled from the sixteenth constructor argument, the first of the six button text values in
     * positions 16 to 21.
     */
    public final long buttonPrimaryTextDefault;

    public final long buttonPrimaryTextDisabled;

    public final long buttonPrimaryTextPressed;

    /**
     * Filled from the twelfth constructor argument; the secondary pressed and disabled values
     * follow in positions 13 and 14.
     */
    public final long buttonSecondaryDefault;

    public final long buttonSecondaryDisabled;

    public final long buttonSecondaryPressed;

    public final long buttonSecondaryTextDefault;

    public final long buttonSecondaryTextDisabled;

    public final long buttonSecondaryTextPressed;

    public final long cardDivider;

    public final long footerLegal;

    public final long footerLegalSecondary;

    public final long listDivider;

    /**
     * The three loading background values are passed in start, middle, end order at constructor
     * positions 22, 23 and 24, the reverse of their declaration order here.
     */
    public final long loadingBackgroundEnd;

    public final long loadingBackgroundMiddle;

    public final long loadingBackgroundStart;

    public final long loadingCircle;

    public final long loadingTitle;

    public final long restoreButton;

    /**
     * First constructor parameter, and the only field that seeds the hash chain directly through
     * Long.hashCode.
     */
    public final long termsDivider;

    /**
     * Filled from position 25; hashCode mixes it in inline with Long.hashCode rather than through
     * BooleanHashing.combine.
     */
    public final long trialInfoTimeline;

    /**
     * Last constructor parameter, and therefore the last value checked in equals, added in
     * hashCode and printed in toString.
     */
    public final long trialInfoTimelineAlpha1;

    public final long trialInfoTimelineAlpha10;

    public final long trialInfoTimelineAlpha50;

    /**
     * All twenty-eight parameters are of type long, so the compiler cannot catch two arguments
     * given in swapped order. Callers such as the palettes in PaywallPalettes must follow this
     * parameter order exactly, not the field declaration order. Values are stored as given, with
     * no range or validity check.
     */
    public PaywallColors(long termsDivider,
                         long listDivider,
                         long cardDivider,
                         long footerLegal,
                         long footerLegalSecondary,
                         long restoreButton,
                         long loadingCircle,
                         long loadingTitle,
                         long buttonPrimaryDefault,
                         long buttonPrimaryPressed,
                         long buttonPrimaryDisabled,
                         long buttonSecondaryDefault,
                         long buttonSecondaryPressed,
                         long buttonSecondaryDisabled,
                         long buttonAnimation,
                         long buttonPrimaryTextDefault,
                         long buttonPrimaryTextPressed,
                         long buttonPrimaryTextDisabled,
                         long buttonSecondaryTextDefault,
                         long buttonSecondaryTextPressed,
                         long buttonSecondaryTextDisabled,
                         long loadingBackgroundStart,
                         long loadingBackgroundMiddle,
                         long loadingBackgroundEnd,
                         long trialInfoTimeline,
                         long trialInfoTimelineAlpha50,
                         long trialInfoTimelineAlpha10,
                         long trialInfoTimelineAlpha1) {
        // Each parameter goes into the field of the same name; equals, hashCode and toString read
        // fields by name, so a crossed assignment would silently mislabel a color everywhere.
        this.termsDivider = termsDivider;
        this.listDivider = listDivider;
        this.cardDivider = cardDivider;
        this.footerLegal = footerLegal;
        this.footerLegalSecondary = footerLegalSecondary;
        this.restoreButton = restoreButton;
        this.loadingCircle = loadingCircle;
        this.loadingTitle = loadingTitle;
        this.buttonPrimaryDefault = buttonPrimaryDefault;
        this.buttonPrimaryPressed = buttonPrimaryPressed;
        this.buttonPrimaryDisabled = buttonPrimaryDisabled;
        this.buttonSecondaryDefault = buttonSecondaryDefault;
        this.buttonSecondaryPressed = buttonSecondaryPressed;
        this.buttonSecondaryDisabled = buttonSecondaryDisabled;
        this.buttonAnimation = buttonAnimation;
        this.buttonPrimaryTextDefault = buttonPrimaryTextDefault;
        this.buttonPrimaryTextPressed = buttonPrimaryTextPressed;
        this.buttonPrimaryTextDisabled = buttonPrimaryTextDisabled;
        this.buttonSecondaryTextDefault = buttonSecondaryTextDefault;
        this.buttonSecondaryTextPressed = buttonSecondaryTextPressed;
        this.buttonSecondaryTextDisabled = buttonSecondaryTextDisabled;
        this.loadingBackgroundStart = loadingBackgroundStart;
        this.loadingBackgroundMiddle = loadingBackgroundMiddle;
        this.loadingBackgroundEnd = loadingBackgroundEnd;
        this.trialInfoTimeline = trialInfoTimeline;
        this.trialInfoTimelineAlpha50 = trialInfoTimelineAlpha50;
        this.trialInfoTimelineAlpha10 = trialInfoTimelineAlpha10;
        this.trialInfoTimelineAlpha1 = trialInfoTimelineAlpha1;
    }

    /**
     * Returns true at once for the same reference. Returns false for null or any other type, since
     * instanceof is false for null. Otherwise it compares all twenty-eight values pairwise through
     * ColorStop.areEqual in constructor order and stops at the first pair that differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaywallColors)) {
            return false;
        } else {
            // The instanceof test above guarantees this cast succeeds.
            PaywallColors colors = (PaywallColors) other;
            // Any field left out of this chain would make two palettes that differ only in that
            // field compare equal.
            if (!ColorStop.areEqual(this.termsDivider, colors.termsDivider)) {
                return false;
            } else if (!ColorStop.areEqual(this.listDivider, colors.listDivider)) {
                return false;
            } else if (!ColorStop.areEqual(this.cardDivider, colors.cardDivider)) {
                return false;
            } else if (!ColorStop.areEqual(this.footerLegal, colors.footerLegal)) {
                return false;
            } else if (!ColorStop.areEqual(this.footerLegalSecondary, colors.footerLegalSecondary)) {
                return false;
            } else if (!ColorStop.areEqual(this.restoreButton, colors.restoreButton)) {
                return false;
            } else if (!ColorStop.areEqual(this.loadingCircle, colors.loadingCircle)) {
                return false;
            } else if (!ColorStop.areEqual(this.loadingTitle, colors.loadingTitle)) {
                return false;
            } else if (!ColorStop.areEqual(this.buttonPrimaryDefault, colors.buttonPrimaryDefault)) {
                return false;
            } else if (!ColorStop.areEqual(this.buttonPrimaryPressed, colors.buttonPrimaryPressed)) {
                return false;
            } else if (!ColorStop.areEqual(this.buttonPrimaryDisabled, colors.buttonPrimaryDisabled)) {
                return false;
            } else if (!ColorStop.areEqual(this.buttonSecondaryDefault, colors.buttonSecondaryDefault)) {
                return false;
            } else if (!ColorStop.areEqual(this.buttonSecondaryPressed, colors.buttonSecondaryPressed)) {
                return false;
            } else if (!ColorStop.areEqual(this.buttonSecondaryDisabled, colors.buttonSecondaryDisabled)) {
                return false;
            } else if (!ColorStop.areEqual(this.buttonAnimation, colors.buttonAnimation)) {
                return false;
            } else if (!ColorStop.areEqual(this.buttonPrimaryTextDefault, colors.buttonPrimaryTextDefault)) {
                return false;
            } else if (!ColorStop.areEqual(this.buttonPrimaryTextPressed, colors.buttonPrimaryTextPressed)) {
                return false;
            } else if (!ColorStop.areEqual(this.buttonPrimaryTextDisabled, colors.buttonPrimaryTextDisabled)) {
                return false;
            } else if (!ColorStop.areEqual(this.buttonSecondaryTextDefault, colors.buttonSecondaryTextDefault)) {
                return false;
            } else if (!ColorStop.areEqual(this.buttonSecondaryTextPressed, colors.buttonSecondaryTextPressed)) {
                return false;
            } else if (!ColorStop.areEqual(this.buttonSecondaryTextDisabled, colors.buttonSecondaryTextDisabled)) {
                return false;
            } else if (!ColorStop.areEqual(this.loadingBackgroundStart, colors.loadingBackgroundStart)) {
                return false;
            } else if (!ColorStop.areEqual(this.loadingBackgroundMiddle, colors.loadingBackgroundMiddle)) {
                return false;
            } else if (!ColorStop.areEqual(this.loadingBackgroundEnd, colors.loadingBackgroundEnd)) {
                return false;
            } else if (!ColorStop.areEqual(this.trialInfoTimeline, colors.trialInfoTimeline)) {
                return false;
            } else if (!ColorStop.areEqual(this.trialInfoTimelineAlpha50, colors.trialInfoTimelineAlpha50)) {
                return false;
            } else if (!ColorStop.areEqual(this.trialInfoTimelineAlpha10, colors.trialInfoTimelineAlpha10)) {
                return false;
            } else {
                // The last pair's result is returned directly, so the method yields true only when
                // every earlier pair matched and this one matches too.
                return ColorStop.areEqual(this.trialInfoTimelineAlpha1, colors.trialInfoTimelineAlpha1);
            }
        }
    }

    /**
     * Folds all twenty-eight values into one int with a chain that multiplies by 31, in the same
     * field order equals uses. Any field compared in equals must also be mixed in here, and the
     * reverse, so that equal palettes always hash alike as the Java hashCode contract requires.
     * Int arithmetic wraps silently on overflow, which only scrambles the result further.
     */
    @Override
    public final int hashCode() {
        int stable = ColorStop.stable;
        ULong.Companion companion = ULong.Companion;
        // The chain is seeded from the first field. Long.hashCode xors the high and low 32 bits of
        // the value, so a termsDivider of 1 hashes to 1 and gives a starting result of 31.
        int result = Long.hashCode(this.termsDivider) * 31;
        // Each middle field goes through BooleanHashing.combine together with the running result
        // and the multiplier 31, and the returned int becomes the next running value.
        result = BooleanHashing.combine(this.listDivider, result, 31);
        result = BooleanHashing.combine(this.cardDivider, result, 31);
        result = BooleanHashing.combine(this.footerLegal, result, 31);
        result = BooleanHashing.combine(this.footerLegalSecondary, result, 31);
        result = BooleanHashing.combine(this.restoreButton, result, 31);
        result = BooleanHashing.combine(this.loadingCircle, result, 31);
        result = BooleanHashing.combine(this.loadingTitle, result, 31);
        result = BooleanHashing.combine(this.buttonPrimaryDefault, result, 31);
        result = BooleanHashing.combine(this.buttonPrimaryPressed, result, 31);
        result = BooleanHashing.combine(this.buttonPrimaryDisabled, result, 31);
        result = BooleanHashing.combine(this.buttonSecondaryDefault, result, 31);
        result = BooleanHashing.combine(this.buttonSecondaryPressed, result, 31);
        result = BooleanHashing.combine(this.buttonSecondaryDisabled, result, 31);
        result = BooleanHashing.combine(this.buttonAnimation, result, 31);
        result = BooleanHashing.combine(this.buttonPrimaryTextDefault, result, 31);
        result = BooleanHashing.combine(this.buttonPrimaryTextPressed, result, 31);
        result = BooleanHashing.combine(this.buttonPrimaryTextDisabled, result, 31);
        result = BooleanHashing.combine(this.buttonSecondaryTextDefault, result, 31);
        result = BooleanHashing.combine(this.buttonSecondaryTextPressed, result, 31);
        result = BooleanHashing.combine(this.buttonSecondaryTextDisabled, result, 31);
        result = BooleanHashing.combine(this.loadingBackgroundStart, result, 31);
        result = BooleanHashing.combine(this.loadingBackgroundMiddle, result, 31);
        result = BooleanHashing.combine(this.loadingBackgroundEnd, result, 31);
        // trialInfoTimeline is mixed in inline: its Long.hashCode is added to the running result
        // and the sum is multiplied by 31. With a running result of 31 and a value hashing to 1,
        // the next result is (1 + 31) * 31 = 992.
        result = (Long.hashCode(this.trialInfoTimeline) + result) * 31;
        result = BooleanHashing.combine(this.trialInfoTimelineAlpha50, result, 31);
        result = BooleanHashing.combine(this.trialInfoTimelineAlpha10, result, 31);
        // The last field is added without a trailing multiply; for a running result of 992 and a
        // value hashing to 1, the method returns 993.
        return Long.hashCode(this.trialInfoTimelineAlpha1) + result;
    }

    /**
     * Formats each value through ColorStop.asString before joining them, so the output shows that
     * rendering rather than the raw long. Fields appear as name=value pairs in constructor order
     * inside PaywallColors(...).
     */
    @Override
    public final String toString() {
        String termsDividerText = ColorStop.asString(this.termsDivider);
        String listDividerText = ColorStop.asString(this.listDivider);
        String cardDividerText = ColorStop.asString(this.cardDivider);
        String footerLegalText = ColorStop.asString(this.footerLegal);
        String footerLegalSecondaryText = ColorStop.asString(this.footerLegalSecondary);
        String restoreButtonText = ColorStop.asString(this.restoreButton);
        String loadingCircleText = ColorStop.asString(this.loadingCircle);
        String loadingTitleText = ColorStop.asString(this.loadingTitle);
        String buttonPrimaryDefaultText = ColorStop.asString(this.buttonPrimaryDefault);
        String buttonPrimaryPressedText = ColorStop.asString(this.buttonPrimaryPressed);
        String buttonPrimaryDisabledText = ColorStop.asString(this.buttonPrimaryDisabled);
        String buttonSecondaryDefaultText = ColorStop.asString(this.buttonSecondaryDefault);
        String buttonSecondaryPressedText = ColorStop.asString(this.buttonSecondaryPressed);
        String buttonSecondaryDisabledText = ColorStop.asString(this.buttonSecondaryDisabled);
        String buttonAnimationText = ColorStop.asString(this.buttonAnimation);
        String buttonPrimaryTextDefaultText = ColorStop.asString(this.buttonPrimaryTextDefault);
        String buttonPrimaryTextPressedText = ColorStop.asString(this.buttonPrimaryTextPressed);
        String buttonPrimaryTextDisabledText = ColorStop.asString(this.buttonPrimaryTextDisabled);
        String buttonSecondaryTextDefaultText = ColorStop.asString(this.buttonSecondaryTextDefault);
        String buttonSecondaryTextPressedText = ColorStop.asString(this.buttonSecondaryTextPressed);
        String buttonSecondaryTextDisabledText = ColorStop.asString(this.buttonSecondaryTextDisabled);
        String loadingBackgroundStartText = ColorStop.asString(this.loadingBackgroundStart);
        String loadingBackgroundMiddleText = ColorStop.asString(this.loadingBackgroundMiddle);
        String loadingBackgroundEndText = ColorStop.asString(this.loadingBackgroundEnd);
        String trialInfoTimelineText = ColorStop.asString(this.trialInfoTimeline);
        String trialInfoTimelineAlpha50Text = ColorStop.asString(this.trialInfoTimelineAlpha50);
        String trialInfoTimelineAlpha10Text = ColorStop.asString(this.trialInfoTimelineAlpha10);
        String trialInfoTimelineAlpha1Text = ColorStop.asString(this.trialInfoTimelineAlpha1);
        // These labels are plain text kept in step with the field names by hand; renaming a field
        // does not update them.
        return "PaywallColors(termsDivider=" + termsDividerText + ", listDivider=" + listDividerText + ", cardDivider=" + cardDividerText + ", footerLegal=" + footerLegalText + ", footerLegalSecondary=" + footerLegalSecondaryText + ", restoreButton=" + restoreButtonText + ", loadingCircle=" + loadingCircleText + ", loadingTitle=" + loadingTitleText + ", buttonPrimaryDefault=" + buttonPrimaryDefaultText + ", buttonPrimaryPressed=" + buttonPrimaryPressedText + ", buttonPrimaryDisabled=" + buttonPrimaryDisabledText + ", buttonSecondaryDefault=" + buttonSecondaryDefaultText + ", buttonSecondaryPressed=" + buttonSecondaryPressedText + ", buttonSecondaryDisabled=" + buttonSecondaryDisabledText + ", buttonAnimation=" + buttonAnimationText + ", buttonPrimaryTextDefault=" + buttonPrimaryTextDefaultText + ", buttonPrimaryTextPressed=" + buttonPrimaryTextPressedText + ", buttonPrimaryTextDisabled=" + buttonPrimaryTextDisabledText + ", buttonSecondaryTextDefault=" + buttonSecondaryTextDefaultText + ", buttonSecondaryTextPressed=" + buttonSecondaryTextPressedText + ", buttonSecondaryTextDisabled=" + buttonSecondaryTextDisabledText + ", loadingBackgroundStart=" + loadingBackgroundStartText + ", loadingBackgroundMiddle=" + loadingBackgroundMiddleText + ", loadingBackgroundEnd=" + loadingBackgroundEndText + ", trialInfoTimeline=" + trialInfoTimelineText + ", trialInfoTimelineAlpha50=" + trialInfoTimelineAlpha50Text + ", trialInfoTimelineAlpha10=" + trialInfoTimelineAlpha10Text + ", trialInfoTimelineAlpha1=" + trialInfoTimelineAlpha1Text + ")";
    }
}
