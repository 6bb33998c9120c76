package videopreviewapi

import app.model.wrapper.WrapperModel

/**
 * The video preview's remote source (fitness.events.VideoPreviewApiImpl, as app.di.ModuleBlock binds
 * it; fitness.events.EventListener is its other name): a preview workout with its play info.
 */
interface VideoPreviewApi {
    suspend fun fetchVideoPreview(wrapperId: Int): WrapperModel
}
