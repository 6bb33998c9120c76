/*
 * Default factory that builds an extra-field parser for an entry record.
 */
package archive.zip

internal val DIRECTORY_PARSER: (ZipEntryRecord) -> ExtraFieldParser = { ExtraFieldParser(it) }
