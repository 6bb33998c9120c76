/*
 * Maps the JSON object of an article to ArticleDto and back, reading snake_case keys and writing
 * them in a fixed order. The constructor looks up one delegate adapter per value type from the
 * given Moshi, and both directions reuse them. The options table, the when branches in fromJson
 * and the key names in toJson must stay in step with one another. Only id and locale are required:
 * fromJson throws JsonDataException if either is absent or null, while every other property may be
 * missing, null or repeated.
 */
package zendesk.guidekit.android.internal.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

/**
 * ArticleDtoJsonAdapter for [ArticleDto].
 */
@Suppress("FunctionName")
internal class ArticleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleDto?>() {
    /**
     * A key's position in this table is the index its when branch in fromJson matches, so
     * inserting or reordering a name shifts every later branch; for example, "vote_sum" is at
     * position 9 and lands in voteSum, while a key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "author_id",
        "comments_disabled",
        "created_at",
        "html_url",
        "label_names",
        "section_id",
        "source_locale",
        "updated_at",
        "vote_count",
        "vote_sum",
        "body",
        "draft",
        "id",
        "locale",
        "name",
        "outdated",
        "position",
        "promoted",
        "title",
        "url",
    )
    /**
     * Boxed Long type, so JSON null reads as null; this one adapter also serves section_id, and
     * the "authorId" string only labels the property in lookup errors.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "authorId")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "commentsDisabled")
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "createdAt")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "htmlUrl")
    /**
     * List<String> is requested through MutableList's Java class, which is java.util.List, so the
     * lookup matches Moshi's standard collection adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "labelNames"
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "voteCount")
    /**
     * Primitive long adapter used only for the required id, so a JSON null there is rejected
     * rather than stored.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "locale"
        )

    /**
     * Each value goes into a local var as its key appears, so keys may come in any order; a
     * repeated key overwrites the earlier value and an absent key leaves null. The two required
     * fields are checked only after endObject, and ArticleDto is then built with named arguments.
     */
    override fun fromJson(reader: JsonReader): ArticleDto {
        reader.beginObject()
        var id: Long? = null
        var locale: String? = null
        var authorId: Long? = null
        var commentsDisabled: Boolean? = null
        var createdAt: LocalDateTime? = null
        var htmlUrl: String? = null
        var labelNames: List<String>? = null
        var sectionId: Long? = null
        var sourceLocale: String? = null
        var updatedAt: LocalDateTime? = null
        var voteCount: Int? = null
        var voteSum: Int? = null
        var body: String? = null
        var draft: Boolean? = null
        var name: String? = null
        var outdated: Boolean? = null
        var position: Int? = null
        var promoted: Boolean? = null
        var title: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> authorId = nullableLongAdapter.fromJson(reader)
                1 -> commentsDisabled = nullableBooleanAdapter.fromJson(reader)
                2 -> createdAt = nullableLocalDateTimeAdapter.fromJson(reader)
                3 -> htmlUrl = nullableStringAdapter.fromJson(reader)
                4 -> labelNames = nullableListOfStringAdapter.fromJson(reader)
                5 -> sectionId = nullableLongAdapter.fromJson(reader)
                6 -> sourceLocale = nullableStringAdapter.fromJson(reader)
                7 -> updatedAt = nullableLocalDateTimeAdapter.fromJson(reader)
                8 -> voteCount = nullableIntAdapter.fromJson(reader)
                9 -> voteSum = nullableIntAdapter.fromJson(reader)
                10 -> body = nullableStringAdapter.fromJson(reader)
                11 -> draft = nullableBooleanAdapter.fromJson(reader)
                12 -> {
                    id = longAdapter.fromJson(reader)
                    // A present but null id fails here with unexpectedNull, a different error from
                    // the missingProperty raised after the loop when the key never appears.
                    id ?: throw Util.unexpectedNull("id", "id", reader)
                }
                13 -> {
                    locale = stringAdapter.fromJson(reader)
                    locale ?: throw Util.unexpectedNull("locale", "locale", reader)
                }
                14 -> name = nullableStringAdapter.fromJson(reader)
                15 -> outdated = nullableBooleanAdapter.fromJson(reader)
                16 -> position = nullableIntAdapter.fromJson(reader)
                17 -> promoted = nullableBooleanAdapter.fromJson(reader)
                18 -> title = nullableStringAdapter.fromJson(reader)
                19 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName gave -1 for an unlisted key; skipName then skipValue discard the
                    // key and its whole value, nested objects included, leaving the reader on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with a null id only when the key never appeared, since an explicit null already
        // threw inside the loop.
        id ?: throw Util.missingProperty("id", "id", reader)
        locale ?: throw Util.missingProperty("locale", "locale", reader)
        return ArticleDto(
            authorId = authorId,
            commentsDisabled = commentsDisabled,
            createdAt = createdAt,
            htmlUrl = htmlUrl,
            labelNames = labelNames,
            sectionId = sectionId,
            sourceLocale = sourceLocale,
            updatedAt = updatedAt,
            voteCount = voteCount,
            voteSum = voteSum,
            body = body,
            draft = draft,
            id = id,
            locale = locale,
            name = name,
            outdated = outdated,
            position = position,
            promoted = promoted,
            title = title,
            url = url,
        )
    }

    /**
     * Writes all twenty keys in the order of options, whatever order the input had; null
     * properties go to their adapters and Moshi's JsonWriter drops them unless serializeNulls is
     * on. A null value_ throws instead, so nullable callers go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ArticleDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author_id")
        nullableLongAdapter.toJson(writer, value_.authorId)
        writer.name("comments_disabled")
        nullableBooleanAdapter.toJson(writer, value_.commentsDisabled)
        writer.name("created_at")
        nullableLocalDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("html_url")
        nullableStringAdapter.toJson(writer, value_.htmlUrl)
        writer.name("label_names")
        nullableListOfStringAdapter.toJson(writer, value_.labelNames)
        writer.name("section_id")
        nullableLongAdapter.toJson(writer, value_.sectionId)
        writer.name("source_locale")
        nullableStringAdapter.toJson(writer, value_.sourceLocale)
        writer.name("updated_at")
        nullableLocalDateTimeAdapter.toJson(writer, value_.updatedAt)
        writer.name("vote_count")
        nullableIntAdapter.toJson(writer, value_.voteCount)
        writer.name("vote_sum")
        nullableIntAdapter.toJson(writer, value_.voteSum)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("draft")
        nullableBooleanAdapter.toJson(writer, value_.draft)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("outdated")
        nullableBooleanAdapter.toJson(writer, value_.outdated)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("promoted")
        nullableBooleanAdapter.toJson(writer, value_.promoted)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity 32 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(",
     * 10 of "ArticleDto" and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("ArticleDto")
            append(')')
        }
    }
}
