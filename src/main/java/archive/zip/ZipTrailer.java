/*
 * Marker interface for trailer records, which also shares ZipEocdReader.ZIP_CONSTANTS.
 */
package archive.zip;

public interface ZipTrailer {
    public static final ZipEocdReader ZIP_CONSTANTS = ZipEocdReader.ZIP_CONSTANTS;
}
