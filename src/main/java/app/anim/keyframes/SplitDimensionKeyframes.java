/*
 * Pairs separate x and y float keyframe lists and animates them together as one
 * SplitDimensionPathAnimation. The casts in createAnimatable hold because BezierKeyframeList
 * always builds a FloatAnimation.
 */
package app.anim.keyframes;

import app.animation2.FloatAnimation;
import app.animation2.KeyframeAnimation;
import animation.SplitDimensionPathAnimation;

import java.util.List;

public final class SplitDimensionKeyframes implements KeyframeSource {
   public final BezierKeyframeList xPath;
   public final BezierKeyframeList yPath;

   public SplitDimensionKeyframes(BezierKeyframeList xPath, BezierKeyframeList yPath) {
      this.xPath = xPath;
      this.yPath = yPath;
   }

   @Override
   public final KeyframeAnimation createAnimatable() {
      KeyframeAnimation xAnimation = this.xPath.createAnimatable();
      KeyframeAnimation yAnimation = this.yPath.createAnimatable();
      return new SplitDimensionPathAnimation((FloatAnimation)xAnimation, (FloatAnimation)yAnimation);
   }

   @Override
   public final List getKeyframes() {
      // There is no single combined list to return, so callers must use xPath and yPath directly.
      throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
   }

   @Override
   public final boolean isSingleStatic() {
      boolean single;
      // Static only when both axes are; one animated axis makes the pair animated.
      if(this.xPath.isSingleStatic() && this.yPath.isSingleStatic()) {
         single = true;
      } else {
         single = false;
      }

      return single;
   }
}
