/*
 * Mutable holder for queue item settings; callers set its public fields directly, and it has no
 * methods or checks.
 */
package app.model2;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueData;

import org.json.JSONObject;

public final class MediaQueueItemBuilder {
   public long[] activeTrackIds;
   public JSONObject customData;
   public MediaInfo mediaInfo;
   public MediaQueueData queueItemOptions;
   public double playbackDuration;
   public long startTime;
}
