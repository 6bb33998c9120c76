package app.quiz.screen;

public abstract class DefaultsHolder {
    /**
     * Shared default options built once when the class loads, so every use sees the same instance.
     */
    public static final f1.d_2 defaultOptions = new f1.d_2(DefaultOptionsContent.INSTANCE, false, -1245640445);
}
