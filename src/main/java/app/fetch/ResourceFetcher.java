package app.fetch;

/**
 * Produces the result eagerly from source.m(request), with no suspension.
 */
public final class ResourceFetcher implements Fetcher {
    public final ze0.p_2 source;
    public final ze0.b0_2 request;

    public ResourceFetcher(ze0.p_2 source, ze0.b0_2 request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public final Object fetch(xc0.a continuation) {
        return new FetchResult(xd0.c_2.f(this.source.m(this.request)));
    }
}
