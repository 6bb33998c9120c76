package fitness.events

import app.video.preview2.VideoPreviewRepository

/**
 * Exposes the preview repository as an event listener; no members of its own.
 */
class VideoPreviewApiImpl(
    val videoPreviewApi: VideoPreviewRepository,
): EventListener
