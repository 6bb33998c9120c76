package app.quiz.theme;

/**
 * Fixed color sets that the theme can choose from; each one fills every QuizColors slot.
 */
public abstract class QuizPalettes {
    /**
     * Arguments are positional and follow the QuizColors constructor order exactly, from
     * screenBackground through buttonSecondaryActive, so inserting or reordering a value shifts
     * the meaning of every value after it.
     */
    public static final QuizColors lightPalette = new QuizColors(
        androidx.compose.ui.graphics.a.d(4283380095L),
        androidx.compose.ui.graphics.a.c(654311423),
        androidx.compose.ui.graphics.a.c(654311423),
        androidx.compose.ui.graphics.a.c(654311423),
        androidx.compose.ui.graphics.a.c(654311423),
        androidx.compose.ui.graphics.a.c(654311423),
        androidx.compose.ui.graphics.a.c(654311423),
        androidx.compose.ui.graphics.a.c(16777215),
        androidx.compose.ui.graphics.a.d(4283380095L),
        androidx.compose.ui.graphics.a.c(16777215),
        androidx.compose.ui.graphics.a.d(2164260863L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(2164260863L),
        androidx.compose.ui.graphics.a.d(4279374354L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4279374354L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294686411L),
        androidx.compose.ui.graphics.a.d(2147876894L),
        androidx.compose.ui.graphics.a.d(4292728057L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.c(654311423),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294959175L),
        androidx.compose.ui.graphics.a.d(4288262143L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4286403825L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(3439329279L),
        androidx.compose.ui.graphics.a.c(1308622847),
        androidx.compose.ui.graphics.a.d(2164260863L));


    /**
     * Uses the same 36-slot positional order as lightPalette; only the values differ.
     */
    public static final QuizColors darkPalette = new QuizColors(
        androidx.compose.ui.graphics.a.d(4294044671L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4292728057L),
        androidx.compose.ui.graphics.a.c(654311423),
        androidx.compose.ui.graphics.a.d(4292728057L),
        androidx.compose.ui.graphics.a.d(4292728057L),
        androidx.compose.ui.graphics.a.d(4292728057L),
        androidx.compose.ui.graphics.a.c(16777215),
        androidx.compose.ui.graphics.a.d(4292200952L),
        androidx.compose.ui.graphics.a.c(16777215),
        androidx.compose.ui.graphics.a.d(2164260863L),
        androidx.compose.ui.graphics.a.d(4282002783L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4282002783L),
        androidx.compose.ui.graphics.a.d(4289705423L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4285941503L),
        androidx.compose.ui.graphics.a.d(4279374354L),
        androidx.compose.ui.graphics.a.d(4282002783L),
        androidx.compose.ui.graphics.a.d(4292830859L),
        androidx.compose.ui.graphics.a.d(4287334050L),
        androidx.compose.ui.graphics.a.d(4292728057L),
        androidx.compose.ui.graphics.a.d(4282002783L),
        androidx.compose.ui.graphics.a.d(4292728057L),
        androidx.compose.ui.graphics.a.d(4285941503L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294931005L),
        androidx.compose.ui.graphics.a.d(4288262143L),
        androidx.compose.ui.graphics.a.d(4285941503L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4285941503L),
        androidx.compose.ui.graphics.a.d(4286403825L),
        androidx.compose.ui.graphics.a.d(4285941503L),
        androidx.compose.ui.graphics.a.d(4284295918L),
        androidx.compose.ui.graphics.a.d(4292200952L),
        androidx.compose.ui.graphics.a.d(4291277567L)
    );


    /**
     * Uses the same 36-slot positional order as the other palettes; many slots repeat the same few
     * values.
     */
    public static final QuizColors contrastPalette = new QuizColors(
        androidx.compose.ui.graphics.a.d(4279374354L),
        androidx.compose.ui.graphics.a.d(4280163870L),
        androidx.compose.ui.graphics.a.d(4280953386L),
        androidx.compose.ui.graphics.a.d(4280163870L),
        androidx.compose.ui.graphics.a.d(4280953386L),
        androidx.compose.ui.graphics.a.d(4280163870L),
        androidx.compose.ui.graphics.a.d(4280953386L),
        androidx.compose.ui.graphics.a.d(4280163870L),
        androidx.compose.ui.graphics.a.d(4280953386L),
        androidx.compose.ui.graphics.a.d(4280163870L),
        androidx.compose.ui.graphics.a.d(4280953386L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4292532954L),
        androidx.compose.ui.graphics.a.d(4289967027L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4289967027L),
        androidx.compose.ui.graphics.a.d(4293672527L),
        androidx.compose.ui.graphics.a.d(4287466893L),
        androidx.compose.ui.graphics.a.d(4294919168L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4283387727L),
        androidx.compose.ui.graphics.a.d(4294919168L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294926373L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294919168L),
        androidx.compose.ui.graphics.a.d(4294919168L),
        androidx.compose.ui.graphics.a.d(4294919168L),
        androidx.compose.ui.graphics.a.d(4294919168L),
        androidx.compose.ui.graphics.a.d(4294919168L),
        androidx.compose.ui.graphics.a.d(4292885504L),
        androidx.compose.ui.graphics.a.d(4280953386L),
        androidx.compose.ui.graphics.a.d(4283387727L)
    );


    /**
     * Uses the same 36-slot positional order as the other palettes; only the values differ.
     */
    public static final QuizColors alternatePalette = new QuizColors(
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294309365L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294636264L),
        androidx.compose.ui.graphics.a.d(4291095785L),
        androidx.compose.ui.graphics.a.d(4294965215L),
        androidx.compose.ui.graphics.a.d(4293454056L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294309365L),
        androidx.compose.ui.graphics.a.d(4282532418L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4285887861L),
        androidx.compose.ui.graphics.a.d(4282532418L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4278224250L),
        androidx.compose.ui.graphics.a.d(4280887593L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294686411L),
        androidx.compose.ui.graphics.a.d(4290953922L),
        androidx.compose.ui.graphics.a.d(4279409808L),
        androidx.compose.ui.graphics.a.d(4279409808L),
        androidx.compose.ui.graphics.a.d(4290953922L),
        androidx.compose.ui.graphics.a.d(4293834240L),
        androidx.compose.ui.graphics.a.d(4294967295L),
        androidx.compose.ui.graphics.a.d(4294230039L),
        androidx.compose.ui.graphics.a.d(4288262143L),
        androidx.compose.ui.graphics.a.d(4293834240L),
        androidx.compose.ui.graphics.a.d(4279409808L),
        androidx.compose.ui.graphics.a.d(4280887593L),
        androidx.compose.ui.graphics.a.d(4293834240L),
        androidx.compose.ui.graphics.a.d(4278224250L),
        androidx.compose.ui.graphics.a.d(4278218341L),
        androidx.compose.ui.graphics.a.d(4293588982L),
        androidx.compose.ui.graphics.a.d(4291095785L)
    );
}
