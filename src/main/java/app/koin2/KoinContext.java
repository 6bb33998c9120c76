package app.koin2;

public final class KoinContext {
    public static nf0.a application;
    public static final KoinContext INSTANCE = new KoinContext();

    public final nf0.a requireApplication() {
        nf0.a current = application;
        // Throws IllegalStateException until application is assigned, because nothing here starts
        // it lazily.
        if (current == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return current;
    }
}
