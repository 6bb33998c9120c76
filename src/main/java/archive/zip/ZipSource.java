/*
 * Source that reports a size and parses entry data through a continuation.
 */
package archive.zip;

import coroutines.Continuation;

import java.util.zip.DataFormatException;

public interface ZipSource {
    int size();

    Comparable parse(CopyContinuation copy, ZipEntryData entryData, Continuation continuation) throws DataFormatException;
}
