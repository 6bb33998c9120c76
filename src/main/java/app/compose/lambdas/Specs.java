package app.compose.lambdas;

import f1.d_2;

public abstract class Specs {
    public static final d_2 fadeInSpec;
    public static final d_2 fadeOutSpec;

    static {
        // Both specs are built once at class load and shared by every caller.
        fadeInSpec = new d_2(SearchFieldContent.INSTANCE, false, -1869922263);
        fadeOutSpec = new d_2(HintFieldContent.INSTANCE, false, -243103392);
    }
}
