package animation;

import android.graphics.Path;

import java.util.List;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import app.animation2.SingleTypeAnimation;

/**
 * A shape's outline: the keyframe's start and end shapes are blended into one shared shape,
 * which is drawn into one shared path. A keyframe without an end holds its start shape.
 */
public final class Defaults extends SingleTypeAnimation<Path> {
    public final ShapeData shapeData = new ShapeData();
    public final Path path = new Path();

    public Defaults(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Path getPathPoint(Keyframe keyframe, float progress) {
        ShapeData start = (ShapeData) keyframe.startValue;
        ShapeData end = (ShapeData) keyframe.endValue;
        this.shapeData.interpolateBetween(start, end == null ? start : end, progress);
        MiscUtils.getPathFromData(this.shapeData, this.path);
        return this.path;
    }
}
