package app.logimpl;

public final class NopLogger extends NopLoggerBase {
    /**
     * Shared instance; all four logging calls do nothing, and the name is NOP.
     */
    public static final NopLogger INSTANCE;

    static {
        INSTANCE = new NopLogger();
    }

    @Override
    public void a(String s) {
    }

    @Override
    public void b(String s) {
    }

    @Override
    public void c(String s) {
    }

    @Override
    public void d(String s) {
    }

    @Override
    public String getName() {
        return "NOP";
    }
}
