/*
 * Opens the requested path on the given okio file system and returns it as a buffered source in a
 * FetchResult.
 */
package app.fetch;

public final class ResourceFetcher implements Fetcher {
    public final okio.FileSystem source;
    public final okio.Path request;

    public ResourceFetcher(okio.FileSystem source, okio.Path request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public final Object fetch(kotlin.coroutines.Continuation continuation) throws java.io.IOException {
        // Failures to open the file, such as a missing file, reach the caller as IOException.
        return new FetchResult(okio.Okio.buffer(this.source.source(this.request)));
    }
}
