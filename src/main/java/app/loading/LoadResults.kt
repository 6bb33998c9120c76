package app.loading

/** Where a load's result came from (data.cache's interceptors mark it): fetched and decoded, or the disk cache. */
enum class DataSource {
    Engine,
    Disk,
}

/** A load that has the image's bytes still to decode: their [source], where they came from and the fetch's extra [fields]. */
class SourceResult(
    val source: okio.BufferedSource,
    val dataSource: DataSource,
    val fields: Map<String, Any?>,
) : ClearRequest

/** A load that holds the decoded image ([value]). */
class ImageResult(val value: Any) : ClearRequest

/** A load that failed with the error [value]. */
class ExceptionResult(val value: Throwable) : ClearRequest

/** A load whose decoder ended in its failure state, handed on with the [value] that state holds. */
class FailureResult(val value: Any?) : ClearRequest
