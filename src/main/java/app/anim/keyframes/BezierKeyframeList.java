/*
 * Keyframe list whose animation is always a FloatAnimation built over the same list it holds.
 */
package app.anim.keyframes;

import app.animation2.FloatAnimation;
import app.animation2.KeyframeAnimation;

import java.util.List;

public final class BezierKeyframeList extends KeyframeListBase {
   public BezierKeyframeList(List keyframes) {
      super(keyframes);
   }

   @Override
   public final KeyframeAnimation createAnimatable() {
      return new FloatAnimation(this.keyframes);
   }
}
