/*
 * Immutable pair of strings that can be written to a Parcel. Equality and hashing cover both
 * strings, and writeToParcel stores them as fields 1 and 2 inside one object header.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import app.compose.ComposableLambdas;
import app.parcel.ParcelableBase;
import app.parcel2.TypedParcelCreator;
import app.util.ObjectChecks;

public final class KeyValuePair extends ParcelableBase {
   @NonNull
   public static final Parcelable.Creator<KeyValuePair> CREATOR = new TypedParcelCreator(11);
   public final String first;
   public final String second;

   public KeyValuePair(String first, String second) {
      super(0);
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean isPair = other instanceof KeyValuePair;
         boolean result = false;
         if(isPair) {
            KeyValuePair pair = (KeyValuePair)other;
            if(ObjectChecks.areEqual(this.first, pair.first) && ObjectChecks.areEqual(this.second, pair.second)) {
               result = true;
            }
         }

         return result;
      }
   }

   /**
    * Hashes the same two fields that equals compares, so equal pairs get equal hash codes.
    */
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.first, this.second});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // The handle from beginObjectHeader must be passed to finishObjectHeader after the last
      // field, so every field write goes between the two calls.
      int header = ComposableLambdas.beginObjectHeader(parcel, 20293);
      ComposableLambdas.writeString(parcel, 1, this.first);
      ComposableLambdas.writeString(parcel, 2, this.second);
      ComposableLambdas.finishObjectHeader(parcel, header);
   }
}
