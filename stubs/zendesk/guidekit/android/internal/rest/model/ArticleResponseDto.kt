// Stand-in for Zendesk Guide Kit's article response (zendesk.guidekit, not served by any registry):
// the envelope {"article": ...} that ArticleResponseDtoJsonAdapter reads.
package zendesk.guidekit.android.internal.rest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleResponseDto(val article: ArticleDto)
