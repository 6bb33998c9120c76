package videopreview

/** The video preview repository: app.video.preview2's VideoPreviewFetcher, the one class that implements it. */
typealias VideoPreviewRepositoryImpl = app.video.preview2.VideoPreviewFetcher
