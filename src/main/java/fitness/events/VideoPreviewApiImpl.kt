package fitness.events

import app.video.preview2.VideoPreviewRepository

/**
 * The preview repository (the privileged workouts' endpoint) as the preview's remote source.
 */
class VideoPreviewApiImpl(
    val videoPreviewApi: VideoPreviewRepository,
): EventListener
{
    override suspend fun fetchVideoPreview(wrapperId: Int) = videoPreviewApi.getVideoPreview(wrapperId)
}
