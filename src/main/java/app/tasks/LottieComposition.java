/*
 * Holds one parsed animation's frame range, frame rate, bounds, layers, markers, fonts and images.
 * Warnings are logged on every call but stored only once each in a set.
 */
package app.tasks;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.assets.FontAssetManager;
import app.assets.MarkerSet;
import app.cache.LruCacheBuffer;
import app.layers.LayerModel;
import app.logging.LottieLog;

public final class LottieComposition {
    public final HashSet warnings = new HashSet();
    public final LruCacheBuffer cacheBuffer = new LruCacheBuffer(5, 0);
    public Map images;
    public Rect bounds;
    public float endFrame;
    public int loadCount = 0;
    public MarkerSet markers;
    public float startFrame;
    public float frameRate;
    public FontAssetManager fontAssets;
    public List layers;
    public Map fonts;
    public Map characters;
    public boolean flagged;

    public final void addWarning(String warning) {
        LottieLog.warn(warning);
        this.warnings.add(warning);
    }

    /** Duration in milliseconds, truncated to a whole number. */
    public final float getDuration() {
        // With startFrame 0, endFrame 50 and frameRate 30, the value is 50 / 30 * 1000 = 1666.67,
        // cast to 1666 and returned as 1666.0.
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0F);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        // The layers field must be set before this is called; each layer's describe("\t") output
        // is appended in list order.
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            LayerModel layerModel = (LayerModel) it.next();
            sb.append(layerModel.describe("\t"));
        }
        return sb.toString();
    }
}
