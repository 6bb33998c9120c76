package app.ui5;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

/**
 * ProviderHolder's local's default: material3's text style local (LocalTextStyle) gives material3's default
 * text style where nothing provides one.
 */
public final class ProviderDefaults implements Function0<TextStyle> {
    public static final ProviderDefaults defaultValue = new ProviderDefaults();

    @Override
    public TextStyle invoke() {
        return androidx.compose.material3.tokens.TypographyTokensKt.getDefaultTextStyle();
    }
}
