/*
 * Keyframe list tagged with an int type that picks which animation class createAnimatable builds.
 * The ArrayList constructor also prepares gradient keyframes: it sets type 1 and, for each
 * keyframe whose start and end stop sets differ in size, resamples both onto one merged set of
 * positions so they can be blended stop by stop. That pass rewrites the caller's list in place,
 * because the base class keeps the same list object.
 */
package app.anim.keyframes;

import animation.ColorModel;
import animation.Defaults;
import app.animation2.IntegerAnimation;
import app.animation2.KeyframeAnimation;
import app.animation2.PointAnimation;
import app.animation2.RoundedIntegerAnimation;
import com.airbnb.lottie.value.Keyframe;
import app.shape.model.GradientColorStops;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TypedKeyframeList extends KeyframeListBase {
   public final int type;

   public TypedKeyframeList(int type, List keyframes) {
      super(keyframes);
      this.type = type;
   }

   public TypedKeyframeList(ArrayList keyframes) {
      super(keyframes);
      type = 1;

      // Bring the start and end gradient stops onto one shared set of positions
      for(int index = 0; index < keyframes.size(); ++index) {
         Keyframe keyframe = (Keyframe)keyframes.get(index);
         Object start = keyframe.startValue;
         Object end = keyframe.endValue;
         // Keyframes missing a start or end value, or with equal stop counts, pass through
         // unchanged even if their positions differ.
         if(start != null && end != null && ((GradientColorStops)start).positions.length != ((GradientColorStops)end).positions.length) {
            int startCount = ((GradientColorStops)start).positions.length;
            int endCount = ((GradientColorStops)end).positions.length;
            float[] merged = new float[startCount + endCount];
            float[] positions = ((GradientColorStops)start).positions;
            System.arraycopy(positions, 0, merged, 0, positions.length);
            positions = ((GradientColorStops)end).positions;
            System.arraycopy(positions, 0, merged, ((GradientColorStops)start).positions.length, positions.length);
            Arrays.sort(merged);
            // NaN compares unequal to every float, so the first sorted position is always kept.
            float previous = Float.NaN;
            int uniqueCount = 0;

            // Example: start positions 0, 0.5, 1 and end positions 0, 1 sort to 0, 0, 0.5, 1, 1
            // and compact to 0, 0.5, 1, so both sides get three stops.
            for(int i = 0; i < merged.length; ++i) {
               float current = merged[i];
               if(current != previous) {
                  merged[uniqueCount] = current;
                  previous = merged[i];
                  ++uniqueCount;
               }
            }

            positions = Arrays.copyOfRange(merged, 0, uniqueCount);
            start = ((GradientColorStops)start).interpolate(positions);
            end = ((GradientColorStops)end).interpolate(positions);
            keyframe = keyframe.copyWith(start, end);
         }

         keyframes.set(index, keyframe);
      }

   }

   @Override
   public final KeyframeAnimation createAnimatable() {
      // Mapping: 0 gives IntegerAnimation, 1 gives PointAnimation with 0, 2 gives
      // RoundedIntegerAnimation, 3 gives PointAnimation with 1, 4 gives PointAnimation with 2, 5
      // gives Defaults, and any other value gives ColorModel.
      int kind = type;
      KeyframeAnimation animation;
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               if(kind != 3) {
                  if(kind != 4) {
                     if(kind != 5) {
                        animation = new ColorModel(this.keyframes);
                     } else {
                        animation = new Defaults(this.keyframes);
                     }
                  } else {
                     animation = new PointAnimation(2, this.keyframes);
                  }
               } else {
                  animation = new PointAnimation(1, this.keyframes);
               }
            } else {
               animation = new RoundedIntegerAnimation(this.keyframes);
            }
         } else {
            animation = new PointAnimation(0, this.keyframes);
         }
      } else {
         animation = new IntegerAnimation(this.keyframes);
      }

      return animation;
   }
}
