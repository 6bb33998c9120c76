/*
 * Queues a prefetch request for an index with its estimated time on the attached host. The host is
 * posted to its view only when it is not already marked scheduled. Without a host, the no-op
 * handle is returned.
 */
package app.lazylayout;

public final class PrefetchScheduler {
    public PrefetchHost host;

    public final Cancellable requestPrefetch(int index, long estimatedTime) {
        Cancellable request;
        PrefetchHost host = this.host;
        if (host != null) {
            request = new PrefetchRequest(estimatedTime, index);
            Prefetcher prefetcher = (Prefetcher)host;
            prefetcher.requests.add(request);

            // Requests added while scheduled is true rely on the post already made, so the
            // runnable is not posted again.
            if (!prefetcher.scheduled) {
                prefetcher.scheduled = true;
                prefetcher.view.post(prefetcher);
            }
        } else {
            request = NoOpCancellable.INSTANCE;
        }

        return request;
    }
}
