package app.logimpl;

public final class NopServiceProvider implements ng0.a {
    public NopLoggerFactory loggerFactory;

    @Override
    public kg0.a b() {
        // Returns null until loggerFactory is assigned; initialize sets nothing.
        return this.loggerFactory;
    }

    @Override
    public String a() {
        return "1.8.99";
    }

    @Override
    public void initialize() {
    }
}
