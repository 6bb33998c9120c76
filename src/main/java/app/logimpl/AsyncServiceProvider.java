package app.logimpl;

public final class AsyncServiceProvider implements ng0.a {
    public AsyncLoggerFactory loggerFactory;

    @Override
    public kg0.a b() {
        return this.loggerFactory;
    }

    @Override
    public String a() {
        // Always throws, because this provider reports no version.
        throw new UnsupportedOperationException();
    }

    @Override
    public void initialize() {
    }
}
