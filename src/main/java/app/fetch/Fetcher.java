/*
 * Contract for loading data: fetch may suspend and may throw IOException.
 */
package app.fetch;

public interface Fetcher {
    Object fetch(kotlin.coroutines.Continuation continuation) throws java.io.IOException;
}
