package app.ui5;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

/**
 * DefaultsHolder's local's default: material's text style local (LocalTextStyle) gives material's default
 * text style where nothing provides one.
 */
public final class BooleanAnswerType implements Function0<TextStyle> {
    public static final BooleanAnswerType providerDefault = new BooleanAnswerType();

    @Override
    public TextStyle invoke() {
        return androidx.compose.material.TypographyKt.getDefaultTextStyle();
    }
}
