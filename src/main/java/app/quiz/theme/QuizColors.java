/*
 * Holds one complete quiz colour scheme as 36 immutable fields, each a Compose Color in its packed
 * long form, with equals, hashCode and toString written out field by field. QuizPalettes builds
 * the fixed schemes by passing all 36 values positionally, so this constructor's parameter order
 * is the contract between the two classes. Any field added, removed or reordered must be mirrored
 * in the constructor, equals, hashCode, toString and every palette, or arguments silently land in
 * the wrong role.
 */
package app.quiz.theme;

import colors.ColorStop;

import androidx.compose.ui.graphics.Color;

import kotlin.ULong;

/**
 * Value holder: every colour field is final and set only by the constructor, so an instance never
 * changes after it is built.
 */
public final class QuizColors {
    /**
     * Constructor arguments 1 to 11 are screen and surface fills. Each long is the packed Compose
     * Color value returned by ColorKt.Color, not the ARGB literal it was made from; equals and
     * toString hand it to ColorStop rather than treating it as a plain number.
     */
    public final long screenBackground;
    public final long surfacePrimary;
    public final long surfaceSecondary;
    public final long surfaceTertiary;
    public final long surfaceIcon;
    public final long surfacePrimarySelected;
    public final long surfaceSecondaryPicker;
    public final long surfacePrimaryPicker;
    public final long surfaceCard;
    public final long surfaceBottom;
    public final long surfaceContrast;

    /**
     * Constructor arguments 12 to 22 are text colours, with textCaptionError at position 20.
     */
    public final long textPrimary;
    public final long textPrimarySelected;
    public final long textSecondary;
    public final long textSecondaryPicker;
    public final long textButtonPrimary;
    public final long textButtonSecondary;
    public final long textContrast;
    public final long textCaption;
    public final long textCaptionError;
    public final long textGrey;
    public final long textAccent;

    /**
     * Constructor arguments 23 to 25.
     */
    public final long iconSecondary;
    public final long iconPrimaryDefault;
    public final long iconPrimarySelected;

    /**
     * Constructor arguments 26 to 28.
     */
    public final long icon;
    public final long iconReviews;
    public final long iconCursor;

    /**
     * Constructor argument 29; inserting a field before it shifts its position in every palette.
     */
    public final long border;

    /**
     * Constructor arguments 30 to 32.
     */
    public final long onSurfacePrimary;
    public final long onSurfaceSecondary;
    public final long onSurfaceAccent;

    /**
     * Constructor arguments 33 to 36, the last four parameters: Primary and Secondary each come as
     * a Default and Active pair.
     */
    public final long buttonPrimaryDefault;
    public final long buttonPrimaryActive;
    public final long buttonSecondaryDefault;
    public final long buttonSecondaryActive;

    /** The quiz theme's colours, as the body area picker reads them (QuizColors.colors.current). */
    public static final LocalQuizColors colors = LocalQuizColors.INSTANCE;

    /** The quiz theme's text styles, as the body area picker reads them (QuizColors.typography.current). */
    public static final LocalQuizTypography typography = LocalQuizTypography.INSTANCE;

    /** The quiz theme's sizes, whose bottom panel shadow the body area picker reads (QuizColors.shadows.current.panel). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<QuizDimensions> shadows = QuizThemeKt.getLocalDimensions();


    /**
     * Takes all 36 colours positionally and stores them unchanged, with no validation or defaults.
     * Because every parameter is a long, swapping two arguments still compiles and simply
     * recolours two roles, so callers must follow this declared order exactly, as QuizPalettes
     * does with one argument per line.
     */
    public QuizColors(long screenBackground, long surfacePrimary, long surfaceSecondary, long surfaceTertiary,
                      long surfaceIcon, long surfacePrimarySelected, long surfaceSecondaryPicker, long surfacePrimaryPicker,
                      long surfaceCard, long surfaceBottom, long surfaceContrast, long textPrimary, long textPrimarySelected,
                      long textSecondary, long textSecondaryPicker, long textButtonPrimary, long textButtonSecondary,
                      long textContrast, long textCaption, long textCaptionError, long textGrey, long textAccent,
                      long iconSecondary, long iconPrimaryDefault, long iconPrimarySelected, long icon, long iconReviews,
                      long iconCursor, long border, long onSurfacePrimary, long onSurfaceSecondary, long onSurfaceAccent,
                      long buttonPrimaryDefault, long buttonPrimaryActive, long buttonSecondaryDefault,
                      long buttonSecondaryActive) {
        // Each field receives exactly its same-named parameter, in declaration order.
        this.screenBackground = screenBackground;
        this.surfacePrimary = surfacePrimary;
        this.surfaceSecondary = surfaceSecondary;
        this.surfaceTertiary = surfaceTertiary;
        this.surfaceIcon = surfaceIcon;
        this.surfacePrimarySelected = surfacePrimarySelected;
        this.surfaceSecondaryPicker = surfaceSecondaryPicker;
        this.surfacePrimaryPicker = surfacePrimaryPicker;
        this.surfaceCard = surfaceCard;
        this.surfaceBottom = surfaceBottom;
        this.surfaceContrast = surfaceContrast;
        this.textPrimary = textPrimary;
        this.textPrimarySelected = textPrimarySelected;
        this.textSecondary = textSecondary;
        this.textSecondaryPicker = textSecondaryPicker;
        this.textButtonPrimary = textButtonPrimary;
        this.textButtonSecondary = textButtonSecondary;
        this.textContrast = textContrast;
        this.textCaption = textCaption;
        this.textCaptionError = textCaptionError;
        this.textGrey = textGrey;
        this.textAccent = textAccent;
        this.iconSecondary = iconSecondary;
        this.iconPrimaryDefault = iconPrimaryDefault;
        this.iconPrimarySelected = iconPrimarySelected;
        this.icon = icon;
        this.iconReviews = iconReviews;
        this.iconCursor = iconCursor;
        this.border = border;
        this.onSurfacePrimary = onSurfacePrimary;
        this.onSurfaceSecondary = onSurfaceSecondary;
        this.onSurfaceAccent = onSurfaceAccent;
        this.buttonPrimaryDefault = buttonPrimaryDefault;
        this.buttonPrimaryActive = buttonPrimaryActive;
        this.buttonSecondaryDefault = buttonSecondaryDefault;
        this.buttonSecondaryActive = buttonSecondaryActive;
    }

    /**
     * Value equality across all 36 colours: two distinct instances built from the same arguments
     * compare equal.
     */
    public boolean equals(Object obj) {
        // Same reference skips all 36 comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check; since the class is final, only QuizColors instances get past it.
        if (!(obj instanceof QuizColors)) {
            return false;
        }
        QuizColors that = (QuizColors) obj;
        // Compares fields in declaration order through ColorStop.equalValues; && stops at the
        // first differing colour, so two schemes differing in screenBackground are rejected after
        // a single call.
        return ColorStop.equalValues(this.screenBackground, that.screenBackground) && ColorStop.equalValues(this.surfacePrimary, that.surfacePrimary) && ColorStop.equalValues(this.surfaceSecondary, that.surfaceSecondary) && ColorStop.equalValues(this.surfaceTertiary, that.surfaceTertiary) && ColorStop.equalValues(this.surfaceIcon, that.surfaceIcon) && ColorStop.equalValues(this.surfacePrimarySelected, that.surfacePrimarySelected) && ColorStop.equalValues(this.surfaceSecondaryPicker, that.surfaceSecondaryPicker) && ColorStop.equalValues(this.surfacePrimaryPicker, that.surfacePrimaryPicker) && ColorStop.equalValues(this.surfaceCard, that.surfaceCard) && ColorStop.equalValues(this.surfaceBottom, that.surfaceBottom) && ColorStop.equalValues(this.surfaceContrast, that.surfaceContrast) && ColorStop.equalValues(this.textPrimary, that.textPrimary) && ColorStop.equalValues(this.textPrimarySelected, that.textPrimarySelected) && ColorStop.equalValues(this.textSecondary, that.textSecondary) && ColorStop.equalValues(this.textSecondaryPicker, that.textSecondaryPicker) && ColorStop.equalValues(this.textButtonPrimary, that.textButtonPrimary) && ColorStop.equalValues(this.textButtonSecondary, that.textButtonSecondary) && ColorStop.equalValues(this.textContrast, that.textContrast) && ColorStop.equalValues(this.textCaption, that.textCaption) && ColorStop.equalValues(this.textCaptionError, that.textCaptionError) && ColorStop.equalValues(this.textGrey, that.textGrey) && ColorStop.equalValues(this.textAccent, that.textAccent) && ColorStop.equalValues(this.iconSecondary, that.iconSecondary) && ColorStop.equalValues(this.iconPrimaryDefault, that.iconPrimaryDefault) && ColorStop.equalValues(this.iconPrimarySelected, that.iconPrimarySelected) && ColorStop.equalValues(this.icon, that.icon) && ColorStop.equalValues(this.iconReviews, that.iconReviews) && ColorStop.equalValues(this.iconCursor, that.iconCursor) && ColorStop.equalValues(this.border, that.border) && ColorStop.equalValues(this.onSurfacePrimary, that.onSurfacePrimary) && ColorStop.equalValues(this.onSurfaceSecondary, that.onSurfaceSecondary) && ColorStop.equalValues(this.onSurfaceAccent, that.onSurfaceAccent) && ColorStop.equalValues(this.buttonPrimaryDefault, that.buttonPrimaryDefault) && ColorStop.equalValues(this.buttonPrimaryActive, that.buttonPrimaryActive) && ColorStop.equalValues(this.buttonSecondaryDefault, that.buttonSecondaryDefault) && ColorStop.equalValues(this.buttonSecondaryActive, that.buttonSecondaryActive);
    }

    /**
     * Folds all 36 fields with the usual multiply-by-31 scheme, in the same order equals compares
     * them, so instances holding identical field values always produce the same hash.
     */
    public int hashCode() {
        Color.Companion companion = Color.Companion;
        ULong.Companion companion2 = ULong.Companion;
        // Starting from screenBackground, each step is h = h * 31 + Long.hashCode(next field),
        // where Long.hashCode(v) is (int)(v ^ (v >>> 32)). Example with only the first two fields
        // hashing to 1 and 2: 1 * 31 + 2 = 33, and a third field would give 33 * 31 + h3. int
        // overflow wraps silently, and because order matters, swapping two different colours
        // changes the result.
        return (((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((Long.hashCode(this.screenBackground) * 31) + Long.hashCode(this.surfacePrimary)) * 31) + Long.hashCode(this.surfaceSecondary)) * 31) + Long.hashCode(this.surfaceTertiary)) * 31) + Long.hashCode(this.surfaceIcon)) * 31) + Long.hashCode(this.surfacePrimarySelected)) * 31) + Long.hashCode(this.surfaceSecondaryPicker)) * 31) + Long.hashCode(this.surfacePrimaryPicker)) * 31) + Long.hashCode(this.surfaceCard)) * 31) + Long.hashCode(this.surfaceBottom)) * 31) + Long.hashCode(this.surfaceContrast)) * 31) + Long.hashCode(this.textPrimary)) * 31) + Long.hashCode(this.textPrimarySelected)) * 31) + Long.hashCode(this.textSecondary)) * 31) + Long.hashCode(this.textSecondaryPicker)) * 31) + Long.hashCode(this.textButtonPrimary)) * 31) + Long.hashCode(this.textButtonSecondary)) * 31) + Long.hashCode(this.textContrast)) * 31) + Long.hashCode(this.textCaption)) * 31) + Long.hashCode(this.textCaptionError)) * 31) + Long.hashCode(this.textGrey)) * 31) + Long.hashCode(this.textAccent)) * 31) + Long.hashCode(this.iconSecondary)) * 31) + Long.hashCode(this.iconPrimaryDefault)) * 31) + Long.hashCode(this.iconPrimarySelected)) * 31) + Long.hashCode(this.icon)) * 31) + Long.hashCode(this.iconReviews)) * 31) + Long.hashCode(this.iconCursor)) * 31) + Long.hashCode(this.border)) * 31) + Long.hashCode(this.onSurfacePrimary)) * 31) + Long.hashCode(this.onSurfaceSecondary)) * 31) + Long.hashCode(this.onSurfaceAccent)) * 31) + Long.hashCode(this.buttonPrimaryDefault)) * 31) + Long.hashCode(this.buttonPrimaryActive)) * 31) + Long.hashCode(this.buttonSecondaryDefault)) * 31) + Long.hashCode(this.buttonSecondaryActive);
    }

    /**
     * Builds a data-class style description naming every field in declaration order, each colour
     * rendered by ColorStop.format.
     */
    public String toString() {
        // All 36 strings are formatted first and joined in one concatenation below; the suffix
        // numbering follows field order, quizColorString being field 1 and quizColorString36 field
        // 36.
        String quizColorString = ColorStop.format(this.screenBackground);
        String quizColorString2 = ColorStop.format(this.surfacePrimary);
        String quizColorString3 = ColorStop.format(this.surfaceSecondary);
        String quizColorString4 = ColorStop.format(this.surfaceTertiary);
        String quizColorString5 = ColorStop.format(this.surfaceIcon);
        String quizColorString6 = ColorStop.format(this.surfacePrimarySelected);
        String quizColorString7 = ColorStop.format(this.surfaceSecondaryPicker);
        String quizColorString8 = ColorStop.format(this.surfacePrimaryPicker);
        String quizColorString9 = ColorStop.format(this.surfaceCard);
        String quizColorString10 = ColorStop.format(this.surfaceBottom);
        String quizColorString11 = ColorStop.format(this.surfaceContrast);
        String quizColorString12 = ColorStop.format(this.textPrimary);
        String quizColorString13 = ColorStop.format(this.textPrimarySelected);
        String quizColorString14 = ColorStop.format(this.textSecondary);
        String quizColorString15 = ColorStop.format(this.textSecondaryPicker);
        String quizColorString16 = ColorStop.format(this.textButtonPrimary);
        String quizColorString17 = ColorStop.format(this.textButtonSecondary);
        String quizColorString18 = ColorStop.format(this.textContrast);
        String quizColorString19 = ColorStop.format(this.textCaption);
        String quizColorString20 = ColorStop.format(this.textCaptionError);
        String quizColorString21 = ColorStop.format(this.textGrey);
        String quizColorString22 = ColorStop.format(this.textAccent);
        String quizColorString23 = ColorStop.format(this.iconSecondary);
        String quizColorString24 = ColorStop.format(this.iconPrimaryDefault);
        String quizColorString25 = ColorStop.format(this.iconPrimarySelected);
        String quizColorString26 = ColorStop.format(this.icon);
        String quizColorString27 = ColorStop.format(this.iconReviews);
        String quizColorString28 = ColorStop.format(this.iconCursor);
        String quizColorString29 = ColorStop.format(this.border);
        String quizColorString30 = ColorStop.format(this.onSurfacePrimary);
        String quizColorString31 = ColorStop.format(this.onSurfaceSecondary);
        String quizColorString32 = ColorStop.format(this.onSurfaceAccent);
        String quizColorString33 = ColorStop.format(this.buttonPrimaryDefault);
        String quizColorString34 = ColorStop.format(this.buttonPrimaryActive);
        String quizColorString35 = ColorStop.format(this.buttonSecondaryDefault);
        String quizColorString36 = ColorStop.format(this.buttonSecondaryActive);
        // Output shape is QuizColors(screenBackground=..., surfacePrimary=..., ...,
        // buttonSecondaryActive=...); a renamed field needs its label here renamed too, since the
        // labels are plain string literals.
        return "QuizColors(screenBackground=" + quizColorString + ", surfacePrimary=" + quizColorString2 + ", surfaceSecondary=" + quizColorString3 + ", surfaceTertiary=" + quizColorString4 + ", surfaceIcon=" + quizColorString5 + ", surfacePrimarySelected=" + quizColorString6 + ", surfaceSecondaryPicker=" + quizColorString7 + ", surfacePrimaryPicker=" + quizColorString8 + ", surfaceCard=" + quizColorString9 + ", surfaceBottom=" + quizColorString10 + ", surfaceContrast=" + quizColorString11 + ", textPrimary=" + quizColorString12 + ", textPrimarySelected=" + quizColorString13 + ", textSecondary=" + quizColorString14 + ", textSecondaryPicker=" + quizColorString15 + ", textButtonPrimary=" + quizColorString16 + ", textButtonSecondary=" + quizColorString17 + ", textContrast=" + quizColorString18 + ", textCaption=" + quizColorString19 + ", textCaptionError=" + quizColorString20 + ", textGrey=" + quizColorString21 + ", textAccent=" + quizColorString22 + ", iconSecondary=" + quizColorString23 + ", iconPrimaryDefault=" + quizColorString24 + ", iconPrimarySelected=" + quizColorString25 + ", icon=" + quizColorString26 + ", iconReviews=" + quizColorString27 + ", iconCursor=" + quizColorString28 + ", border=" + quizColorString29 + ", onSurfacePrimary=" + quizColorString30 + ", onSurfaceSecondary=" + quizColorString31 + ", onSurfaceAccent=" + quizColorString32 + ", buttonPrimaryDefault=" + quizColorString33 + ", buttonPrimaryActive=" + quizColorString34 + ", buttonSecondaryDefault=" + quizColorString35 + ", buttonSecondaryActive=" + quizColorString36 + ")";
    }
}
