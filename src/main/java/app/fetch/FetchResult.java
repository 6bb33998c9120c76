package app.fetch;

/**
 * What a fetcher hands on when it has the image's bytes still to decode: the source to read them from.
 */
public final class FetchResult implements FetchOutcome {
    public final okio.BufferedSource source;
    /** The fetch's extra fields, handed on with the source; none by default. */
    public final java.util.Map<String, Object> fields;

    public FetchResult(okio.BufferedSource source) {
        this.source = source;
        this.fields = java.util.Collections.emptyMap();
    }
}
