/*
 * Keyframe list kept in ascending start-frame order as insertSorted and addAll grow it.
 * createAnimatable builds a point animation when the first keyframe is static and a path animation
 * otherwise. The no-argument constructor leaves the list null until the first insertion creates
 * it, while the list-taking one uses the caller's list as it is.
 */
package app.anim.keyframes;

import app.animation2.KeyframeAnimation;
import app.animation2.PathAnimation;
import app.animation2.PointAnimation;
import com.airbnb.lottie.value.Keyframe;
import timeline.TimedKeyframe;

import java.util.ArrayList;
import java.util.List;

public final class MutableKeyframeList implements KeyframeSource {
   public final int mode;
   public List keyframes;

   public MutableKeyframeList(ArrayList keyframes) {
      this.mode = 0;
      this.keyframes = keyframes;
   }

   public MutableKeyframeList() {
      this.mode = 1;
      this.keyframes = null;
   }

   @Override
   public final KeyframeAnimation createAnimatable() {
      KeyframeAnimation animation;
      // Needs at least one keyframe; an empty or null list fails here.
      if(((Keyframe)this.keyframes.get(0)).isStatic()) {
         animation = new PointAnimation(1, this.keyframes);
      } else {
         animation = new PathAnimation(this.keyframes);
      }

      return animation;
   }

   // Inserts the keyframe before the first one that starts later
   public final void insertSorted(TimedKeyframe keyframe) {
      if(this.keyframes == null) {
         this.keyframes = new ArrayList();
      }

      // Equal start frames do not stop the scan, so the new keyframe lands after all others with
      // the same start. Example: with starts 0, 10, 10, 20, a new 10 goes in at index 3, before
      // 20.
      for(int index = 0; index < this.keyframes.size(); ++index) {
         if(((TimedKeyframe)this.keyframes.get(index)).timing.startFrame > keyframe.timing.startFrame) {
            this.keyframes.add(index, keyframe);
            return;
         }
      }

      this.keyframes.add(keyframe);
   }

   @Override
   public final List getKeyframes() {
      return this.keyframes;
   }

   public final void addAll(MutableKeyframeList other) {
      if(other.keyframes != null) {
         if(this.keyframes == null) {
            // Sized for the incoming count. Each element still goes through insertSorted, so this
            // list stays ordered even if other is not.
            this.keyframes = new ArrayList(other.keyframes.size());
         }

         for(Object keyframe : other.keyframes) {
            this.insertSorted((TimedKeyframe)keyframe);
         }

      }
   }

   @Override
   public final boolean isSingleStatic() {
      boolean single;
      // Unlike the base list, an empty list gives false here, and a null list throws.
      if(this.keyframes.size() == 1 && ((Keyframe)this.keyframes.get(0)).isStatic()) {
         single = true;
      } else {
         single = false;
      }

      return single;
   }

   @Override
   public final String toString() {
      String text;
      switch(this.mode) {
      case 0:
      default:
         text = super.toString();
         break;
      case 1:
         if(this.keyframes == null) {
            text = "";
         } else {
            StringBuilder builder = new StringBuilder();

            for(Object keyframe : this.keyframes) {
               builder.append(keyframe.toString());
               builder.append('\n');
            }

            text = builder.toString();
         }
      }

      return text;
   }
}
