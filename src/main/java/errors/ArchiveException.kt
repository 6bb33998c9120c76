package errors

/** A zip archive that can't be read as it is: the [message] says what was found, [code] the kind of fault. */
class ArchiveException(message: String, val code: Int) : Exception(message)
