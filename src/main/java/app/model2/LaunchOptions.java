/*
 * Immutable launch settings that can be written to a Parcel: a relaunch flag, a language tag, a
 * receiver-compatibility flag and optional credentials. The no-argument constructor takes the
 * language from the default locale, leaves both flags false and leaves the credentials null.
 * equals and hashCode cover all four fields, while toString leaves the credentials out.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

import app.cast.Converters;
import app.compose.ComposableLambdas;
import app.parcel.ParcelableBase;
import app.parcel2.TypedParcelCreator;

public final class LaunchOptions extends ParcelableBase {
   @NonNull
   public static final Parcelable.Creator<LaunchOptions> CREATOR = new TypedParcelCreator(16);
   public final boolean androidReceiverCompatible;
   public final KeyValuePair credentials;
   public final String language;
   public final boolean relaunchIfRunning;

   public LaunchOptions() {
      this(false, getDefaultLanguage(), false, (KeyValuePair)null);
   }

   public LaunchOptions(boolean relaunchIfRunning, String language, boolean androidReceiverCompatible, KeyValuePair credentials) {
      super(0);
      this.relaunchIfRunning = relaunchIfRunning;
      this.language = language;
      this.androidReceiverCompatible = androidReceiverCompatible;
      this.credentials = credentials;
   }

   // Builds a language tag such as "en-US" from the default locale.
   private static String getDefaultLanguage() {
      Locale locale = Locale.getDefault();
      Pattern pattern = Converters.pattern;
      StringBuilder tag = new StringBuilder(20);
      tag.append(locale.getLanguage());
      String part = locale.getCountry();
      // The country and the variant are each added only when non-empty. A locale with language
      // "fr" and no country gives just "fr", and a locale with language "de", country "DE" and a
      // variant gets a third part after another dash.
      if(!TextUtils.isEmpty(part)) {
         tag.append('-');
         tag.append(part);
      }

      part = locale.getVariant();
      if(!TextUtils.isEmpty(part)) {
         tag.append('-');
         tag.append(part);
      }

      return tag.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(!(other instanceof LaunchOptions)) {
         return false;
      }
      LaunchOptions options = (LaunchOptions)other;
      return this.relaunchIfRunning == options.relaunchIfRunning && Converters.equal(this.language, options.language)
            && this.androidReceiverCompatible == options.androidReceiverCompatible && Converters.equal(this.credentials, options.credentials);
   }

   public final int hashCode() {
      boolean relaunch = this.relaunchIfRunning;
      Boolean receiverCompatible = Boolean.valueOf(this.androidReceiverCompatible);
      KeyValuePair credentials = this.credentials;
      Object[] values = new Object[4];
      values[0] = Boolean.valueOf(relaunch);
      values[1] = this.language;
      values[2] = receiverCompatible;
      values[3] = credentials;
      return Arrays.hashCode(values);
   }

   public final String toString() {
      Object[] values = new Object[3];
      values[0] = Boolean.valueOf(this.relaunchIfRunning);
      values[1] = this.language;
      values[2] = Boolean.valueOf(this.androidReceiverCompatible);
      // Credentials are not part of this text, so two unequal instances can print the same.
      return String.format("LaunchOptions(relaunchIfRunning=%b, language=%s, androidReceiverCompatible: %b)", values);
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ComposableLambdas.beginObjectHeader(parcel, 20293);
      // Each boolean is written as a 4-byte int, 1 or 0, after a header giving its field number
      // and size. Fields 2 to 5 hold relaunchIfRunning, language, androidReceiverCompatible and
      // credentials, in that order.
      ComposableLambdas.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.relaunchIfRunning ? 1 : 0);
      ComposableLambdas.writeString(parcel, 3, this.language);
      ComposableLambdas.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.androidReceiverCompatible ? 1 : 0);
      // The write flags are passed on, so the nested KeyValuePair is written with the same flags.
      ComposableLambdas.writeParcelable(parcel, 5, this.credentials, flags);
      ComposableLambdas.finishObjectHeader(parcel, header);
   }
}
