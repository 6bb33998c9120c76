/*
 * Immutable seekable time range with two flags that can be written to a Parcel. The constructor
 * clamps both ends to zero or more, and equals, hashCode and writeToParcel all use the four stored
 * fields.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import app.cast.CastLogger;
import app.compose.ComposableLambdas;
import app.parcel.ParcelableBase;
import app.parcel2.TypedParcelCreator;

public final class TimeRange extends ParcelableBase {
   @NonNull
   public static final Parcelable.Creator<TimeRange> CREATOR = new TypedParcelCreator(19);

   public final long end;
   public final boolean isLiveDone;
   public final boolean isMovingWindow;
   public static final CastLogger LOGGER = new CastLogger("MediaLiveSeekableRange");

   public final long start;

   public TimeRange(long start, long end, boolean isLiveDone, boolean isMovingWindow) {
      super(0);
      // Each end is clamped on its own, so start -5 and end 30 are stored as 0 and 30. Equality
      // sees only the clamped values, so TimeRange(-5, 30, …) equals TimeRange(0, 30, …) when the
      // flags match.
      this.start = Math.max(start, 0L);
      this.end = Math.max(end, 0L);
      this.isLiveDone = isLiveDone;
      this.isMovingWindow = isMovingWindow;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TimeRange)) {
         return false;
      } else {
         TimeRange range = (TimeRange)other;
         boolean same = true;
         if(this.start != range.start || this.end != range.end || this.isLiveDone != range.isLiveDone || this.isMovingWindow != range.isMovingWindow) {
            same = false;
         }

         return same;
      }
   }

   public final int hashCode() {
      long start = this.start;
      long end = this.end;
      boolean liveDone = this.isLiveDone;
      boolean movingWindow = this.isMovingWindow;
      // The four values are boxed into one array, so the hash covers the same fields that equals
      // compares.
      return Arrays.hashCode(new Object[]{Long.valueOf(start), Long.valueOf(end), Boolean.valueOf(liveDone), Boolean.valueOf(movingWindow)});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ComposableLambdas.beginObjectHeader(parcel, 20293);
      // Fields 2 and 3 carry start and end as 8-byte longs, and fields 4 and 5 carry the flags as
      // 4-byte ints, 1 or 0.
      ComposableLambdas.writeHeader(parcel, 2, 8);
      parcel.writeLong(this.start);
      ComposableLambdas.writeHeader(parcel, 3, 8);
      parcel.writeLong(this.end);
      ComposableLambdas.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.isLiveDone ? 1 : 0);
      ComposableLambdas.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.isMovingWindow ? 1 : 0);
      ComposableLambdas.finishObjectHeader(parcel, header);
   }
}
