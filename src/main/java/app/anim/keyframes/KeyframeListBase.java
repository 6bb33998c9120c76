/*
 * Shared base for keyframe lists that either wrap a list given by the caller or start empty. The
 * mode field records which, and only toString reads it. Besides KeyframeSource, the class can
 * treat its elements as boxes: addBox appends one, getTotalSize sums their sizes, and writeTo
 * writes them to a channel in list order.
 */
package app.anim.keyframes;

import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class KeyframeListBase implements KeyframeSource {
   public List keyframes;
   public final int mode;

   public KeyframeListBase(List keyframes) {
      this.mode = 0;
      this.keyframes = keyframes;
   }

   public KeyframeListBase() {
      this.mode = 1;
      this.keyframes = new ArrayList();
   }

   @Override
   public final List getKeyframes() {
      return this.keyframes;
   }

   @Override
   public final boolean isSingleStatic() {
      boolean single;
      // True for an empty list or for exactly one static keyframe; two keyframes give false even
      // if both are static.
      if(!this.keyframes.isEmpty() && (this.keyframes.size() != 1 || !((Keyframe)this.keyframes.get(0)).isStatic())) {
         single = false;
      } else {
         single = true;
      }

      return single;
   }

   // Adds to a fresh copy so the previously shared list stays unchanged
   public final void addBox(boxes.Box box) {
      // A null box is ignored and the list is left untouched.
      if(box != null) {
         this.keyframes = new ArrayList(this.keyframes);
         this.keyframes.add(box);
      }

   }

   public final long getTotalSize() {
      // Summed in a long with each element cast to a box, so every element must be one.
      long total = 0L;

      for(int index = 0; index < this.keyframes.size(); ++index) {
         total += ((boxes.Box)this.keyframes.get(index)).getSize();
      }

      return total;
   }

   public final void writeTo(WritableByteChannel channel) throws IOException {
      for(Object box : this.keyframes) {
         ((boxes.Box)box).getBox(channel);
      }

   }

   @Override
   public String toString() {
      String text;
      StringBuilder builder;
      switch(this.mode) {
      case 0:
         builder = new StringBuilder();
         // An empty list yields an empty string, not "values=[]".
         if(!this.keyframes.isEmpty()) {
            builder.append("values=");
            builder.append(Arrays.toString(this.keyframes.toArray()));
         }

         text = builder.toString();
         break;
      default:
         // Example: two keyframes a and b in a BezierKeyframeList give "BezierKeyframeList[a;b]",
         // using the runtime class name.
         builder = new StringBuilder();
         builder.append(this.getClass().getSimpleName());
         builder.append("[");

         for(int index = 0; index < this.keyframes.size(); ++index) {
            if(index > 0) {
               builder.append(";");
            }

            builder.append(this.keyframes.get(index));
         }

         builder.append("]");
         text = builder.toString();
      }

      return text;
   }
}
