package app.video.preview

import videopreviewdata.VideoPreviewRepository

//<editor-fold desc="Classes">
public class VideoPreviewHolder(
  public val videoPreviewRepository: VideoPreviewRepository,
)
//</editor-fold>
