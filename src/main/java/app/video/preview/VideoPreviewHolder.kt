package app.video.preview

import at.PlanConfigApi as VideoPreviewRepository

//<editor-fold desc="Classes">
public class VideoPreviewHolder(
  public val videoPreviewRepository: VideoPreviewRepository,
)
//</editor-fold>
