// Stand-in for Zendesk Guide Kit's article attachment DTO (zendesk.guidekit, not served by any
// registry): the fields its Moshi adapter, AttachmentDtoJsonAdapter, reads and
// writes. articleId and id are required; the rest are null when the attachment leaves them out.
package zendesk.guidekit.android.internal.rest.model

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class AttachmentDto(
    val articleId: Long,
    val contentType: String?,
    val contentUrl: String?,
    val createdAt: LocalDateTime?,
    val displayFileName: String?,
    val fileName: String?,
    val relativePath: String?,
    val updatedAt: LocalDateTime?,
    val id: Long,
    val inline: Boolean?,
    val size: Long?,
    val url: String?,
)
