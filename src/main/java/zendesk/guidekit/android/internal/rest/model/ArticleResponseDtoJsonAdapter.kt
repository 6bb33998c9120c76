/*
 * Reads and writes the wrapper object whose single "article" key holds an article, handing the
 * inner object to the ArticleDto adapter that Moshi supplies. Any other key is skipped. A missing
 * or null article throws JsonDataException, so a built ArticleResponseDto always carries an
 * article.
 */
package zendesk.guidekit.android.internal.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ArticleResponseDtoJsonAdapter for [ArticleResponseDto].
 */
@Suppress("FunctionName")
internal class ArticleResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleResponseDto?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("article")
    private val articleDtoAdapter: JsonAdapter<ArticleDto> =
        moshi.adapter(ArticleDto::class.java, emptySet(), "article")

    override fun fromJson(reader: JsonReader): ArticleResponseDto {
        reader.beginObject()
        var article: ArticleDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    article = articleDtoAdapter.fromJson(reader)
                    article ?: throw Util.unexpectedNull("article", "article", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only when the "article" key never appeared; an explicit null already failed inside
        // the loop.
        article ?: throw Util.missingProperty("article", "article", reader)
        return ArticleResponseDto(
            article = article,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("article")
        articleDtoAdapter.toJson(writer, value_.article)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 40 matches the result exactly: 21 + 18 + 1 characters.
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("ArticleResponseDto")
            append(')')
        }
    }
}
