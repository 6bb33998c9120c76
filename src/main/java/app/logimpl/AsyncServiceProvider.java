package app.logimpl;

public final class AsyncServiceProvider implements org.slf4j.spi.SLF4JServiceProvider {
    public AsyncLoggerFactory loggerFactory;

    @Override
    public org.slf4j.ILoggerFactory getLoggerFactory() {
        return this.loggerFactory;
    }

    @Override
    public String getRequestedApiVersion() {
        // Always throws, because this provider reports no version.
        throw new UnsupportedOperationException();
    }

    @Override
    public void initialize() {
    }

    /**
     * Markers and the MDC of the substitute provider: slf4j's basic marker factory and basic MDC.
     */
    @Override
    public org.slf4j.IMarkerFactory getMarkerFactory() {
        return new org.slf4j.helpers.BasicMarkerFactory();
    }

    @Override
    public org.slf4j.spi.MDCAdapter getMDCAdapter() {
        return new org.slf4j.helpers.BasicMDCAdapter();
    }
}
