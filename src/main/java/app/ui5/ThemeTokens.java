package app.ui5;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Eight tokens, each with a distinct fixed integer key.
 */
public abstract class ThemeTokens {
    public static final ComposableLambdaImpl token1;
    public static final ComposableLambdaImpl token2;
    public static final ComposableLambdaImpl token3;
    public static final ComposableLambdaImpl token4;
    public static final ComposableLambdaImpl token5;
    public static final ComposableLambdaImpl token6;
    public static final ComposableLambdaImpl token7;
    public static final ComposableLambdaImpl token8;

    static {
        ThemeTokenContent answer1 = ThemeTokenContent.token1;
        token1 = new ComposableLambdaImpl(20777959, false, answer1);
        ThemeTokenContent answer2 = ThemeTokenContent.token2;
        token2 = new ComposableLambdaImpl(-212732681, false, answer2);
        // token3 and token7 read from TokenContent. The other six read from ThemeTokenContent.
        TokenContent number1 = TokenContent.token3;
        token3 = new ComposableLambdaImpl(2086581188, false, number1);
        ThemeTokenContent answer3 = ThemeTokenContent.token4;
        token4 = new ComposableLambdaImpl(10046167, false, answer3);
        ThemeTokenContent answer4 = ThemeTokenContent.token5;
        token5 = new ComposableLambdaImpl(2069405901, false, answer4);
        ThemeTokenContent answer5 = ThemeTokenContent.token6;
        token6 = new ComposableLambdaImpl(-231850563, false, answer5);
        TokenContent number2 = TokenContent.token7;
        token7 = new ComposableLambdaImpl(-147687984, false, number2);
        ThemeTokenContent answer6 = ThemeTokenContent.token8;
        token8 = new ComposableLambdaImpl(-900670499, false, answer6);
    }
}
