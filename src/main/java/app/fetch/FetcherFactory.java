/*
 * Creates a Fetcher for a given input object and image options.
 */
package app.fetch;

import app.keys.ImageOptions;

public interface FetcherFactory {
    Fetcher createFetcher(Object obj, ImageOptions imageOptions);
}
