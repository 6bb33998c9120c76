package app.logimpl;

public final class NopLoggerFactory implements kg0.a {
    @Override
    public kg0.b_2 a(String s) {
        // Every name maps to the same shared no-op logger.
        return NopLogger.INSTANCE;
    }
}
