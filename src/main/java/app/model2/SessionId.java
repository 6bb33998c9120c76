/*
 * Immutable wrapper around one integer connection type that can be written to a Parcel. Equality
 * and hashing rest on that integer alone.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.compose.ComposableLambdas;
import app.parcel.ParcelableBase;
import app.parcel2.TypedParcelCreator;

public final class SessionId extends ParcelableBase {
   public static final Parcelable.Creator<SessionId> CREATOR = new TypedParcelCreator(15);
   public final int connectionType;

   public SessionId(int connectionType) {
      super(0);
      this.connectionType = connectionType;
   }

   public final boolean equals(Object other) {
      // Any other class, and null, compares unequal.
      return other == this ? true : (!(other instanceof SessionId) ? false : this.connectionType == ((SessionId) other).connectionType);
   }

   public final int hashCode() {
      Object[] values = new Object[1];
      values[0] = Integer.valueOf(this.connectionType);
      return Arrays.hashCode(values);
   }

   public final String toString() {
      int type = this.connectionType;
      String typeName;
      // Only 0 ("STRONG") and 2 ("INVISIBLE") have names. 1, negative numbers and every other
      // value print as "UNKNOWN".
      if (type != 0) {
         if (type != 2) {
            typeName = "UNKNOWN";
         } else {
            typeName = "INVISIBLE";
         }
      } else {
         typeName = "STRONG";
      }

      return String.format("joinOptions(connectionType=%s)", typeName);
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ComposableLambdas.beginObjectHeader(parcel, 20293);
      // The type is written as field 2 with a 4-byte header, followed by the int itself.
      ComposableLambdas.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.connectionType);
      ComposableLambdas.finishObjectHeader(parcel, header);
   }
}
