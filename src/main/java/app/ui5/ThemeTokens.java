/*
 * Builds eight f1.d_2 constants once at class load, each from a content field, false and a
 * distinct integer. Six take content from ThemeTokenContent and two from TokenContent. The static
 * block assigns them in order from token1 through token8.
 */
package app.ui5;

public abstract class ThemeTokens {
    public static final f1.d_2 token1;
    public static final f1.d_2 token2;
    public static final f1.d_2 token3;
    public static final f1.d_2 token4;
    public static final f1.d_2 token5;
    public static final f1.d_2 token6;
    public static final f1.d_2 token7;
    public static final f1.d_2 token8;

    static {
        ThemeTokenContent answer1 = ThemeTokenContent.token1;
        token1 = new f1.d_2(answer1, false, 20777959);
        ThemeTokenContent answer2 = ThemeTokenContent.token2;
        token2 = new f1.d_2(answer2, false, -212732681);
        // Unlike its neighbours, token3 takes its content from TokenContent, and token7 below does
        // the same.
        TokenContent number1 = TokenContent.token3;
        token3 = new f1.d_2(number1, false, 2086581188);
        ThemeTokenContent answer3 = ThemeTokenContent.token4;
        token4 = new f1.d_2(answer3, false, 10046167);
        ThemeTokenContent answer4 = ThemeTokenContent.token5;
        token5 = new f1.d_2(answer4, false, 2069405901);
        ThemeTokenContent answer5 = ThemeTokenContent.token6;
        token6 = new f1.d_2(answer5, false, -231850563);
        TokenContent number2 = TokenContent.token7;
        token7 = new f1.d_2(number2, false, -147687984);
        ThemeTokenContent answer6 = ThemeTokenContent.token8;
        token8 = new f1.d_2(answer6, false, -900670499);
    }
}
