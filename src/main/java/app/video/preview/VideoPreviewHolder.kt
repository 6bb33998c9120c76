package app.video.preview

import app.video.preview2.VideoPreviewRepository

//<editor-fold desc="Classes">
public class VideoPreviewHolder(
  public val videoPreviewRepository: VideoPreviewRepository,
)
//</editor-fold>
