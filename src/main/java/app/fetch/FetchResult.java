package app.fetch;

/**
 * What a fetcher hands on when it has the image's bytes still to decode: the source to read them from.
 */
public final class FetchResult {
    public final okio.BufferedSource source;

    public FetchResult(okio.BufferedSource source) {
        this.source = source;
    }
}
