/*
 * Converts AttachmentResponseDto to and from JSON with Moshi, mapping its single field to the
 * "article_attachments" key. Reading walks one JSON object, hands that key's value to a
 * Moshi-built adapter for List<AttachmentDto>, and skips every other key. Writing always emits the
 * key, even when the list is null.
 */
package zendesk.guidekit.android.internal.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AttachmentResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentResponseDto>() {

    /**
     * selectName returns 0 for article_attachments and -1 for any other name.
     */
    private val options = JsonReader.Options.of("article_attachments")

    private val nullableListOfAttachmentDtoAdapter: JsonAdapter<List<AttachmentDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AttachmentDto::class.java),
        emptySet(),
        "articleAttachments",
    )

    override fun fromJson(reader: JsonReader): AttachmentResponseDto {
        var articleAttachments: List<AttachmentDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and a missing key leaves the
                    // list null.
                    articleAttachments = this.nullableListOfAttachmentDtoAdapter.fromJson(reader)
                }

                -1 -> {
                    // Both the name and its value are skipped so the reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttachmentResponseDto(
            articleAttachments,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttachmentResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("article_attachments")
        this.nullableListOfAttachmentDtoAdapter.toJson(writer, value_.articleAttachments)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("AttachmentResponseDto")
            append(')')
        }
    }
}
