// Stand-in for Zendesk Guide Kit's attachments response (zendesk.guidekit, not served by any
// registry): {"article_attachments": [...]}, as AttachmentResponseDtoJsonAdapter
// reads it; the list is null when the key is absent or null.
package zendesk.guidekit.android.internal.rest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentResponseDto(val articleAttachments: List<AttachmentDto>?)
