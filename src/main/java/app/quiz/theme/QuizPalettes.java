/*
 * Defines four fixed quiz colour schemes as static QuizColors instances, created once when the
 * class first loads and shared by every reader. Each scheme passes 36 colours to the QuizColors
 * constructor positionally, one argument per line, in the constructor's order: surfaces first,
 * then text, icons, border, on-surface and button colours. Each argument goes through Compose's
 * ColorKt.Color, which reads the low 32 bits as an ARGB word and returns the packed Color value
 * the fields store. Repeated literals are independent, so editing one line recolours only that one
 * role in that one palette.
 */
package app.quiz.theme;

/**
 * Holds only static palettes and, being abstract, cannot itself be instantiated; callers read them
 * as QuizPalettes.lightPalette and so on. Literals below 2^31, such as 654311423 or 16777215, are
 * int literals and take the Color(int) overload; those at or above 2^31 need the L suffix and take
 * Color(long), since Java rejects an unsuffixed int literal that large. Both overloads read the
 * same ARGB layout, so the suffix only decides which overload runs.
 */
public abstract class QuizPalettes {
    /**
     * Light palette. Positions 2 to 7 (surfacePrimary through surfaceSecondaryPicker) and 24
     * (iconPrimaryDefault) share one literal, and textPrimary, textPrimarySelected and
     * textSecondary (12 to 14) share another. screenBackground and surfaceCard (1 and 9) are
     * equal, and surfacePrimaryPicker and surfaceBottom (8 and 10) use the same literal that the
     * dark palette places at those positions.
     */
    public static final QuizColors lightPalette = new QuizColors(
        androidx.compose.ui.graphics.ColorKt.Color(4283380095L),
        androidx.compose.ui.graphics.ColorKt.Color(654311423),
        androidx.compose.ui.graphics.ColorKt.Color(654311423),
        androidx.compose.ui.graphics.ColorKt.Color(654311423),
        androidx.compose.ui.graphics.ColorKt.Color(654311423),
        androidx.compose.ui.graphics.ColorKt.Color(654311423),
        androidx.compose.ui.graphics.ColorKt.Color(654311423),
        androidx.compose.ui.graphics.ColorKt.Color(16777215),
        androidx.compose.ui.graphics.ColorKt.Color(4283380095L),
        androidx.compose.ui.graphics.ColorKt.Color(16777215),
        androidx.compose.ui.graphics.ColorKt.Color(2164260863L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(2164260863L),
        androidx.compose.ui.graphics.ColorKt.Color(4279374354L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4279374354L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294686411L),
        androidx.compose.ui.graphics.ColorKt.Color(2147876894L),
        androidx.compose.ui.graphics.ColorKt.Color(4292728057L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(654311423),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294959175L),
        androidx.compose.ui.graphics.ColorKt.Color(4288262143L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4286403825L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(3439329279L),
        androidx.compose.ui.graphics.ColorKt.Color(1308622847),
        androidx.compose.ui.graphics.ColorKt.Color(2164260863L));


    /**
     * Dark palette. One literal fills positions 3, 5, 6, 7, 22 and 24; another fills textPrimary,
     * textSecondary, textCaption and iconSecondary (12, 14, 19, 23); a third fills 17, 25, 29, 31
     * and 33. surfaceContrast (11), iconCursor (28) and onSurfaceAccent (32) repeat the light
     * palette's literals, yet each is typed separately, so changing one palette leaves the other
     * unchanged.
     */
    public static final QuizColors darkPalette = new QuizColors(
        androidx.compose.ui.graphics.ColorKt.Color(4294044671L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4292728057L),
        androidx.compose.ui.graphics.ColorKt.Color(654311423),
        androidx.compose.ui.graphics.ColorKt.Color(4292728057L),
        androidx.compose.ui.graphics.ColorKt.Color(4292728057L),
        androidx.compose.ui.graphics.ColorKt.Color(4292728057L),
        androidx.compose.ui.graphics.ColorKt.Color(16777215),
        androidx.compose.ui.graphics.ColorKt.Color(4292200952L),
        androidx.compose.ui.graphics.ColorKt.Color(16777215),
        androidx.compose.ui.graphics.ColorKt.Color(2164260863L),
        androidx.compose.ui.graphics.ColorKt.Color(4282002783L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4282002783L),
        androidx.compose.ui.graphics.ColorKt.Color(4289705423L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4285941503L),
        androidx.compose.ui.graphics.ColorKt.Color(4279374354L),
        androidx.compose.ui.graphics.ColorKt.Color(4282002783L),
        androidx.compose.ui.graphics.ColorKt.Color(4292830859L),
        androidx.compose.ui.graphics.ColorKt.Color(4287334050L),
        androidx.compose.ui.graphics.ColorKt.Color(4292728057L),
        androidx.compose.ui.graphics.ColorKt.Color(4282002783L),
        androidx.compose.ui.graphics.ColorKt.Color(4292728057L),
        androidx.compose.ui.graphics.ColorKt.Color(4285941503L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294931005L),
        androidx.compose.ui.graphics.ColorKt.Color(4288262143L),
        androidx.compose.ui.graphics.ColorKt.Color(4285941503L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4285941503L),
        androidx.compose.ui.graphics.ColorKt.Color(4286403825L),
        androidx.compose.ui.graphics.ColorKt.Color(4285941503L),
        androidx.compose.ui.graphics.ColorKt.Color(4284295918L),
        androidx.compose.ui.graphics.ColorKt.Color(4292200952L),
        androidx.compose.ui.graphics.ColorKt.Color(4291277567L)
    );


    /**
     * Contrast palette. Its surface fields 2 to 11 alternate between two literals: even positions
     * (surfacePrimary, surfaceTertiary, surfacePrimarySelected, surfacePrimaryPicker,
     * surfaceBottom) take one, odd positions take the other, which reappears at
     * buttonSecondaryDefault (35). One literal fills textAccent, iconPrimarySelected, border, all
     * three onSurface fields and buttonPrimaryDefault (22, 25, 29 to 33). Unlike the other three
     * palettes, iconCursor (28) here is not the literal they share.
     */
    public static final QuizColors contrastPalette = new QuizColors(
        androidx.compose.ui.graphics.ColorKt.Color(4279374354L),
        androidx.compose.ui.graphics.ColorKt.Color(4280163870L),
        androidx.compose.ui.graphics.ColorKt.Color(4280953386L),
        androidx.compose.ui.graphics.ColorKt.Color(4280163870L),
        androidx.compose.ui.graphics.ColorKt.Color(4280953386L),
        androidx.compose.ui.graphics.ColorKt.Color(4280163870L),
        androidx.compose.ui.graphics.ColorKt.Color(4280953386L),
        androidx.compose.ui.graphics.ColorKt.Color(4280163870L),
        androidx.compose.ui.graphics.ColorKt.Color(4280953386L),
        androidx.compose.ui.graphics.ColorKt.Color(4280163870L),
        androidx.compose.ui.graphics.ColorKt.Color(4280953386L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4292532954L),
        androidx.compose.ui.graphics.ColorKt.Color(4289967027L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4289967027L),
        androidx.compose.ui.graphics.ColorKt.Color(4293672527L),
        androidx.compose.ui.graphics.ColorKt.Color(4287466893L),
        androidx.compose.ui.graphics.ColorKt.Color(4294919168L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4283387727L),
        androidx.compose.ui.graphics.ColorKt.Color(4294919168L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294926373L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294919168L),
        androidx.compose.ui.graphics.ColorKt.Color(4294919168L),
        androidx.compose.ui.graphics.ColorKt.Color(4294919168L),
        androidx.compose.ui.graphics.ColorKt.Color(4294919168L),
        androidx.compose.ui.graphics.ColorKt.Color(4294919168L),
        androidx.compose.ui.graphics.ColorKt.Color(4292885504L),
        androidx.compose.ui.graphics.ColorKt.Color(4280953386L),
        androidx.compose.ui.graphics.ColorKt.Color(4283387727L)
    );


    /**
     * Alternate palette. textCaptionError (20) repeats the light palette's literal, and iconCursor
     * (28) repeats the one light and dark use. Within it, textButtonSecondary and
     * buttonPrimaryDefault (17, 33) match; textAccent, iconSecondary and onSurfacePrimary (22, 23,
     * 30) match; iconPrimarySelected, border and onSurfaceAccent (25, 29, 32) match; and
     * buttonSecondaryActive (36) equals surfaceIcon (5). Unlike light and dark,
     * surfacePrimaryPicker and surfaceBottom (8, 10) use the same literal as screenBackground.
     */
    public static final QuizColors alternatePalette = new QuizColors(
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294309365L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294636264L),
        androidx.compose.ui.graphics.ColorKt.Color(4291095785L),
        androidx.compose.ui.graphics.ColorKt.Color(4294965215L),
        androidx.compose.ui.graphics.ColorKt.Color(4293454056L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294309365L),
        androidx.compose.ui.graphics.ColorKt.Color(4282532418L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4285887861L),
        androidx.compose.ui.graphics.ColorKt.Color(4282532418L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4278224250L),
        androidx.compose.ui.graphics.ColorKt.Color(4280887593L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294686411L),
        androidx.compose.ui.graphics.ColorKt.Color(4290953922L),
        androidx.compose.ui.graphics.ColorKt.Color(4279409808L),
        androidx.compose.ui.graphics.ColorKt.Color(4279409808L),
        androidx.compose.ui.graphics.ColorKt.Color(4290953922L),
        androidx.compose.ui.graphics.ColorKt.Color(4293834240L),
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L),
        androidx.compose.ui.graphics.ColorKt.Color(4294230039L),
        androidx.compose.ui.graphics.ColorKt.Color(4288262143L),
        androidx.compose.ui.graphics.ColorKt.Color(4293834240L),
        androidx.compose.ui.graphics.ColorKt.Color(4279409808L),
        androidx.compose.ui.graphics.ColorKt.Color(4280887593L),
        androidx.compose.ui.graphics.ColorKt.Color(4293834240L),
        androidx.compose.ui.graphics.ColorKt.Color(4278224250L),
        androidx.compose.ui.graphics.ColorKt.Color(4278218341L),
        androidx.compose.ui.graphics.ColorKt.Color(4293588982L),
        androidx.compose.ui.graphics.ColorKt.Color(4291095785L)
    );
}
