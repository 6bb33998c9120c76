/*
 * Maps the JSON object of an attachment to AttachmentDto and back with snake_case keys. Delegate
 * adapters are looked up once per value type from the given Moshi and shared across fields of that
 * type. article_id and id are required and rejected when absent or null. The other ten keys are
 * optional, take null when missing, and are all written back in the fixed order of options.
 */
package zendesk.guidekit.android.internal.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

/**
 * AttachmentDtoJsonAdapter for [AttachmentDto].
 */
@Suppress("FunctionName")
internal class AttachmentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentDto?>() {
    /**
     * Position in this list is the index the when in fromJson switches on; for example "size" is
     * at 10 and is read through nullableLongAdapter, so edits here must move the matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "article_id",
        "content_type",
        "content_url",
        "created_at",
        "display_file_name",
        "file_name",
        "relative_path",
        "updated_at",
        "id",
        "inline",
        "size",
        "url",
    )
    /**
     * Primitive long adapter shared by the two required keys, article_id and id; the "articleId"
     * string only labels lookup errors.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "articleId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentType")
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "createdAt")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inline")
    /**
     * Boxed Long, unlike longAdapter, so a null or missing size is kept as null rather than
     * rejected.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "size")

    /**
     * Fills locals as keys arrive in any order, and a repeated key keeps its last value; the
     * required pair is checked only after endObject, then the object is built with named
     * arguments.
     */
    override fun fromJson(reader: JsonReader): AttachmentDto {
        reader.beginObject()
        var articleId: Long? = null
        var id: Long? = null
        var contentType: String? = null
        var contentUrl: String? = null
        var createdAt: LocalDateTime? = null
        var displayFileName: String? = null
        var fileName: String? = null
        var relativePath: String? = null
        var updatedAt: LocalDateTime? = null
        var inline: Boolean? = null
        var size: Long? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    articleId = longAdapter.fromJson(reader)
                    // unexpectedNull names both the Kotlin property and the JSON key, so an
                    // explicit null reports articleId and article_id.
                    articleId ?: throw Util.unexpectedNull("articleId", "article_id", reader)
                }

                1 -> contentType = nullableStringAdapter.fromJson(reader)
                2 -> contentUrl = nullableStringAdapter.fromJson(reader)
                3 -> createdAt = nullableLocalDateTimeAdapter.fromJson(reader)
                4 -> displayFileName = nullableStringAdapter.fromJson(reader)
                5 -> fileName = nullableStringAdapter.fromJson(reader)
                6 -> relativePath = nullableStringAdapter.fromJson(reader)
                7 -> updatedAt = nullableLocalDateTimeAdapter.fromJson(reader)
                8 -> {
                    id = longAdapter.fromJson(reader)
                    id ?: throw Util.unexpectedNull("id", "id", reader)
                }

                9 -> inline = nullableBooleanAdapter.fromJson(reader)
                10 -> size = nullableLongAdapter.fromJson(reader)
                11 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unlisted keys (selectName gives -1) are dropped along with their full value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only if article_id never appeared; articleId is checked before id, so an object
        // lacking both reports articleId.
        articleId ?: throw Util.missingProperty("articleId", "article_id", reader)
        id ?: throw Util.missingProperty("id", "id", reader)
        return AttachmentDto(
            articleId = articleId,
            contentType = contentType,
            contentUrl = contentUrl,
            createdAt = createdAt,
            displayFileName = displayFileName,
            fileName = fileName,
            relativePath = relativePath,
            updatedAt = updatedAt,
            id = id,
            inline = inline,
            size = size,
            url = url,
        )
    }

    /**
     * Emits all twelve keys; null optional values go to their nullable adapters and may be omitted
     * by the writer, while a null value_ throws NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: AttachmentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("article_id")
        longAdapter.toJson(writer, value_.articleId)
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("content_url")
        nullableStringAdapter.toJson(writer, value_.contentUrl)
        writer.name("created_at")
        nullableLocalDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("display_file_name")
        nullableStringAdapter.toJson(writer, value_.displayFileName)
        writer.name("file_name")
        nullableStringAdapter.toJson(writer, value_.fileName)
        writer.name("relative_path")
        nullableStringAdapter.toJson(writer, value_.relativePath)
        writer.name("updated_at")
        nullableLocalDateTimeAdapter.toJson(writer, value_.updatedAt)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("inline")
        nullableBooleanAdapter.toJson(writer, value_.inline)
        writer.name("size")
        nullableLongAdapter.toJson(writer, value_.size)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 35 is the exact result length: 21 + 13 + 1 characters.
     */
    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("AttachmentDto")
            append(')')
        }
    }
}
