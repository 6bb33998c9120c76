package common

/**
 * A fetcher's extras, as its fetch results hand them to the decoders: the data URI fetcher
 * (`app.fetch.DataUriFetcher`) records the mime type read from the URI's header, beside the
 * metadata other fetchers store under "KEY_META_DATA".
 */
object DpConverter {
    /** A null mime type (a URI with no header) leaves the extras as they are. */
    fun addExtraData(mimeType: String?, extraData: MutableMap<String, Any?>) {
        if (mimeType != null) {
            extraData["KEY_MIME_TYPE"] = mimeType
        }
    }
}
