/*
 * slf4j service provider backed by no-op parts; getLoggerFactory returns whatever was assigned to
 * the public loggerFactory field, which this class never sets, so it is null until something else
 * sets it.
 */
package app.logimpl;

public final class NopServiceProvider implements org.slf4j.spi.SLF4JServiceProvider {
    public NopLoggerFactory loggerFactory;
    /**
     * Markers and the MDC of the no-op provider: slf4j's basic marker factory and its no-op MDC.
     */
    public final org.slf4j.IMarkerFactory markerFactory = new org.slf4j.helpers.BasicMarkerFactory();
    public final org.slf4j.spi.MDCAdapter mdcAdapter = new org.slf4j.helpers.NOPMDCAdapter();

    @Override
    public org.slf4j.ILoggerFactory getLoggerFactory() {
        return this.loggerFactory;
    }

    @Override
    public String getRequestedApiVersion() {
        return "1.8.99";
    }

    @Override
    public void initialize() {
    }

    @Override
    public org.slf4j.IMarkerFactory getMarkerFactory() {
        return this.markerFactory;
    }

    @Override
    public org.slf4j.spi.MDCAdapter getMDCAdapter() {
        return this.mdcAdapter;
    }
}
