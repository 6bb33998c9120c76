/*
 * Immutable media load request that can be written to a Parcel. It holds media and queue details,
 * autoplay, start position, playback rate, active tracks, custom JSON data, two pairs of
 * credential strings and a request ID. equals compares every field, using JsonEquality for the
 * JSON object and array contents for the track IDs, and hashCode mixes the same fields.
 * writeToParcel first refreshes customDataString from customData, then writes fields 2 to 13 in
 * order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.MediaInfo;

import java.util.Arrays;

import org.json.JSONObject;

import app.cast.CastLogger;
import app.compose.ComposableLambdas;
import app.json.JsonEquality;
import app.parcel.ParcelableBase;
import app.parcel2.TypedParcelCreator;
import app.util.ObjectChecks;

public final class LoadRequestData extends ParcelableBase {
   @NonNull
   public static final Parcelable.Creator<LoadRequestData> CREATOR = new TypedParcelCreator(21);
   public final String atvCredentials;
   public final String atvCredentialsType;
   public final Boolean autoplay;
   public final long[] activeTrackIds;
   public final JSONObject customData;
   /**
    * Not final: writeToParcel overwrites it with the JSON text of customData on every call, and no
    * other shown code sets it.
    */
   public String customDataString;
   public final String credentials;
   public final String credentialsType;
   public static final CastLogger LOGGER = new CastLogger("MediaLoadRequestData");
   public final MediaInfo mediaInfo;
   public final QueueItem queueData;
   public final long currentTime;
   public final double playbackRate;
   public final long requestId;

   /**
    * Stores every argument exactly as given, including the caller's activeTrackIds array and
    * JSONObject, with no checks and no copies. customDataString stays null until the first
    * writeToParcel.
    */
   public LoadRequestData(MediaInfo mediaInfo, QueueItem queueData, Boolean autoplay, long currentTime, double playbackRate, long[] activeTrackIds, JSONObject customData,
                          String credentials, String credentialsType, String atvCredentials, String atvCredentialsType, long requestId) {
      super(0);
      this.mediaInfo = mediaInfo;
      this.queueData = queueData;
      this.autoplay = autoplay;
      this.currentTime = currentTime;
      this.playbackRate = playbackRate;
      this.activeTrackIds = activeTrackIds;
      this.customData = customData;
      this.credentials = credentials;
      this.credentialsType = credentialsType;
      this.atvCredentials = atvCredentials;
      this.atvCredentialsType = atvCredentialsType;
      this.requestId = requestId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LoadRequestData)) {
         return false;
      } else {
         LoadRequestData request = (LoadRequestData)other;
         JSONObject ownData = this.customData;
         JSONObject otherData = request.customData;
         // The JSON objects are checked first, and if they differ the remaining fields are never
         // compared.
         if(!JsonEquality.areEqual(ownData, otherData)) {
            return false;
         }

         // Doubles are compared with ==, so a playbackRate of NaN never equals itself, while 0.0
         // and -0.0 count as equal.
         return ObjectChecks.areEqual(this.mediaInfo, request.mediaInfo) && ObjectChecks.areEqual(this.queueData, request.queueData) && ObjectChecks.areEqual(this.autoplay, request.autoplay)
               && this.currentTime == request.currentTime && this.playbackRate == request.playbackRate && Arrays.equals(this.activeTrackIds, request.activeTrackIds)
               && ObjectChecks.areEqual(this.credentials, request.credentials) && ObjectChecks.areEqual(this.credentialsType, request.credentialsType)
               && ObjectChecks.areEqual(this.atvCredentials, request.atvCredentials) && ObjectChecks.areEqual(this.atvCredentialsType, request.atvCredentialsType)
               && this.requestId == request.requestId;
      }
   }

   public final int hashCode() {
      MediaInfo mediaInfo = this.mediaInfo;
      QueueItem queueData = this.queueData;
      Boolean autoplay = this.autoplay;
      long currentTime = this.currentTime;
      double playbackRate = this.playbackRate;
      long[] activeTrackIds = this.activeTrackIds;
      // String.valueOf turns a null customData into the text "null", so every request without
      // custom data feeds that same text into the hash.
      String customDataText = String.valueOf(this.customData);
      String credentials = this.credentials;
      String credentialsType = this.credentialsType;
      String atvCredentials = this.atvCredentials;
      String atvCredentialsType = this.atvCredentialsType;
      long requestId = this.requestId;
      Object[] values = new Object[12];
      values[0] = mediaInfo;
      values[1] = queueData;
      values[2] = autoplay;
      values[3] = Long.valueOf(currentTime);
      values[4] = Double.valueOf(playbackRate);
      // The array is hashed by its contents, matching the content comparison in equals.
      values[5] = Integer.valueOf(Arrays.hashCode(activeTrackIds));
      values[6] = customDataText;
      values[7] = credentials;
      values[8] = credentialsType;
      values[9] = atvCredentials;
      values[10] = atvCredentialsType;
      values[11] = Long.valueOf(requestId);
      return Arrays.hashCode(values);
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // The custom data is written as its JSON text.
      JSONObject data = this.customData;
      String dataText;
      if(data == null) {
         dataText = null;
      } else {
         dataText = data.toString();
      }

      // Storing the text on the instance changes the object on every write. Field 8 below reads
      // this field, so it must be set first.
      this.customDataString = dataText;
      int header = ComposableLambdas.beginObjectHeader(parcel, 20293);
      ComposableLambdas.writeParcelable(parcel, 2, this.mediaInfo, flags);
      ComposableLambdas.writeParcelable(parcel, 3, this.queueData, flags);
      Boolean autoplay = this.autoplay;
      // When autoplay is null, no field 4 is written at all, rather than a 0.
      if(autoplay != null) {
         ComposableLambdas.writeHeader(parcel, 4, 4);
         parcel.writeInt(autoplay.booleanValue() ? 1 : 0);
      }

      // The longs and the double each get an 8-byte header before the raw value.
      ComposableLambdas.writeHeader(parcel, 5, 8);
      parcel.writeLong(this.currentTime);
      ComposableLambdas.writeHeader(parcel, 6, 8);
      parcel.writeDouble(this.playbackRate);
      ComposableLambdas.writeLongArray(parcel, 7, this.activeTrackIds);
      ComposableLambdas.writeString(parcel, 8, this.customDataString);
      ComposableLambdas.writeString(parcel, 9, this.credentials);
      ComposableLambdas.writeString(parcel, 10, this.credentialsType);
      ComposableLambdas.writeString(parcel, 11, this.atvCredentials);
      ComposableLambdas.writeString(parcel, 12, this.atvCredentialsType);
      // requestId is the last field, number 13, written just before the header is closed.
      ComposableLambdas.writeHeader(parcel, 13, 8);
      parcel.writeLong(this.requestId);
      ComposableLambdas.finishObjectHeader(parcel, header);
   }
}
