package app.decode;

import app.keys.ImageOptions;

import app.fetch.FetchResult;

/**
 * A [DecoderFactory] creates a [Decoder] for the data of a [ResourceLoader]
 * and its [ImageOptions].
 */
public interface DecoderFactory {
    /**
     * Returns a decoder for the given source and options.
     */
    Decoder create(FetchResult source, ImageOptions options);
}
