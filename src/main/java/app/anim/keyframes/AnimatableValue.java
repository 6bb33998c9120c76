/*
 * Bundles the keyframe sources of one transform: position, rotation, scale, opacity, skew, anchor,
 * skew axis, and start and end opacity. Each source is optional and fixed at construction. The
 * class implements ContentModel, but createContent returns null, so it yields no drawable content
 * and only holds values for whoever reads its fields.
 */
package app.anim.keyframes;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;
import app.shape.model.ContentModel;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

public final class AnimatableValue implements ContentModel {
	public final MutableKeyframeList position;
	public final TypedKeyframeList scale;
	public final BezierKeyframeList opacity;
	/**
	 * Starts false in both constructors; nothing in this class reads or changes it.
	 */
	public boolean dirty;
	public final BezierKeyframeList anchor;
	public final TypedKeyframeList skew;
	public final BezierKeyframeList skewAxis;
	public final KeyframeSource rotation;
	public final BezierKeyframeList startOpacity;
	public final BezierKeyframeList endOpacity;

	public AnimatableValue() {
		this(null, null, null, null, null, null, null, null, null);
	}

	public AnimatableValue(MutableKeyframeList position, KeyframeSource rotation, TypedKeyframeList scale, BezierKeyframeList opacity, TypedKeyframeList skew, BezierKeyframeList anchor, BezierKeyframeList skewAxis, BezierKeyframeList startOpacity, BezierKeyframeList endOpacity) {
		this.dirty = false;
		this.position = position;
		this.rotation = rotation;
		this.scale = scale;
		this.opacity = opacity;
		this.skew = skew;
		this.anchor = anchor;
		this.skewAxis = skewAxis;
		this.startOpacity = startOpacity;
		this.endOpacity = endOpacity;
	}

	@Override
	public final Content createContent(LottieDrawable owner, LottieComposition composition, BaseLayer layer) {
		return null;
	}
}
