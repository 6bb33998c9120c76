package app.parcel2;

import android.accounts.Account;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import com.google.android.gms.cast.framework.CastOptions;

import com.google.android.gms.common.images.WebImage;

import com.google.android.gms.cast.ApplicationMetadata;
import app.model2.SessionId;
import app.model2.KeyValuePair;
import app.model2.LaunchOptions;
import app.model2.TimeRange;
import app.model2.LoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.SessionState;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.VastAdsRequest;
import com.google.android.gms.cast.VideoInfo;
import com.google.android.gms.cast.zzat;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.AdBreakStatus;

import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.cast.framework.media.ImageHints;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.internal.zzz;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.CastUtils;

/**
 * One creator serves 29 parcelable types; the int passed at construction picks which one
 * createFromParcel builds and which array type newArray returns. Both switches must map the same
 * kind to the same class. Any kind outside 0 to 27, including negatives, falls to the default
 * branch and yields LoadCommand.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    public final int kind;

    /**
     * kind is fixed for the life of the creator. Kinds 0 to 27 have their own branch, and every
     * other value shares the default branch.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Every branch follows the same pattern. It reads the object header, loops over tagged
        // fields until the data position reaches the bound the header call returned, then checks
        // the end and builds the object. Fields may arrive in any order. A repeated field id
        // overwrites the earlier value, so the last one wins. An absent field keeps the default
        // set before the loop.
        switch (this.kind) {
            case 0: {
                // The loop below runs only while dataPosition() is below this returned value. It
                // must be read before any field.
                int start = SafeParcelReader.validateObjectHeader(in);
                int hListJson = 0;
                boolean includeProfile = false;
                boolean includeEmail = false;
                boolean includeIdToken = false;
                ArrayList<Scope> list = null;
                Account account = null;
                String serverClientId = null;
                String hostedDomain = null;
                ArrayList<GoogleSignInOptionsExtensionParcelable> extensions = null;
                String stripIdToken = null;
                while (in.dataPosition() < start) {
                    int key = in.readInt();
                    // Only the low 16 bits of the field header pick the field. For example, a
                    // header of 0x00080007 selects field 7. The (char) casts in other branches
                    // apply the same 16-bit mask.
                    switch ('\uffff' & key) {
                        case 1:
                            // Field 1 is an int here. In most other branches numbering starts at
                            // 2.
                            hListJson = SafeParcelReader.readInt(in, key);
                            break;
                        case 2:
                            list = SafeParcelReader.createTypedList(in, key, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) SafeParcelReader.createParcelable(in, key, Account.CREATOR);
                            break;
                        case 4:
                            includeProfile = SafeParcelReader.readBoolean(in, key);
                            break;
                        case 5:
                            includeEmail = SafeParcelReader.readBoolean(in, key);
                            break;
                        case 6:
                            includeIdToken = SafeParcelReader.readBoolean(in, key);
                            break;
                        case 7:
                            serverClientId = SafeParcelReader.createString(in, key);
                            break;
                        case 8:
                            hostedDomain = SafeParcelReader.createString(in, key);
                            break;
                        case 9:
                            extensions = SafeParcelReader.createTypedList(in, key, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case 10:
                            stripIdToken = SafeParcelReader.createString(in, key);
                            break;
                        default:
                            // Unknown ids are skipped rather than rejected, so a writer that adds
                            // fields does not break this reader. The skip must consume the whole
                            // field, or the next readInt would land inside its payload.
                            SafeParcelReader.skipUnknownField(in, key);
                            break;
                    }
                }
                // Runs only after the loop stops at or past the bound. It compares the final
                // position with that bound.
                SafeParcelReader.ensureAtEnd(in, start);
                // The extensions list goes through GoogleSignInOptions.C before reaching the
                // constructor. The other lists are passed exactly as read.
                return new GoogleSignInOptions(hListJson, list, account, includeProfile, includeEmail, includeIdToken, serverClientId, hostedDomain, GoogleSignInOptions.C(extensions), stripIdToken);
            }
            case 1: {
                int start2 = SafeParcelReader.validateObjectHeader(in);
                // In this branch the strings start as "" instead of null, so an absent field 4 or
                // 8 yields an empty string in SignInAccount.
                String type = "";
                GoogleSignInAccount account2 = null;
                String email2 = "";
                while (in.dataPosition() < start2) {
                    int key2 = in.readInt();
                    char err = (char) key2;
                    // The chain reads field 4 as type and field 7 as the account. Any id other
                    // than 8 is skipped. The final else therefore handles only field 8 ('\b' is
                    // 8).
                    if (err == 4) {
                        type = SafeParcelReader.createString(in, key2);
                    } else if (err == 7) {
                        account2 = (GoogleSignInAccount) SafeParcelReader.createParcelable(in, key2, GoogleSignInAccount.CREATOR);
                    } else if (err != '\b') {
                        SafeParcelReader.skipUnknownField(in, key2);
                    } else {
                        email2 = SafeParcelReader.createString(in, key2);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start2);
                // Constructor order is (field 4, field 7, field 8).
                return new SignInAccount(type, account2, email2);
            }
            case 2: {
                int start3 = SafeParcelReader.validateObjectHeader(in);
                String supportedNamespaces = null;
                String secondaryNamespace = null;
                boolean connected = false;
                boolean connected2 = false;
                IBinder messageHandlerBinder = null;
                NotificationOptions peerCertificate = null;
                // Field 1 is never assigned in this branch, so a field 1 in the data is skipped.
                while (in.dataPosition() < start3) {
                    int key3 = in.readInt();
                    switch ('\uffff' & key3) {
                        case 2:
                            supportedNamespaces = SafeParcelReader.createString(in, key3);
                            break;
                        case 3:
                            secondaryNamespace = SafeParcelReader.createString(in, key3);
                            break;
                        case 4:
                            // Reads a binder reference, not a value copy. It only resolves when
                            // the parcel carries binder objects.
                            messageHandlerBinder = SafeParcelReader.readIBinder(in, key3);
                            break;
                        case 5:
                            // This nested ConnectionConfig is decoded by the kind-3 branch through
                            // its CREATOR.
                            peerCertificate = (NotificationOptions) SafeParcelReader.createParcelable(in, key3, NotificationOptions.CREATOR);
                            break;
                        case 6:
                            connected = SafeParcelReader.readBoolean(in, key3);
                            break;
                        case 7:
                            connected2 = SafeParcelReader.readBoolean(in, key3);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, key3);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start3);
                // Field 4 (the binder) comes before field 5 in the constructor, matching the field
                // order rather than the declaration order above.
                return new CastMediaOptions(supportedNamespaces, secondaryNamespace, messageHandlerBinder, peerCertificate, connected, connected2);
            }
            case 3: {
                int start4 = SafeParcelReader.validateObjectHeader(in);
                // The only long among many int settings. Field 4 must be read with readLong, or
                // the rest of this object would misalign.
                long retryIntervalMs = 0;
                ArrayList<String> chan = null;
                int[] indices = null;
                String sessionTag = null;
                int retryLimit = 0;
                int retryMaxDelayMs = 0;
                int resultTimeoutDelayMs = 0;
                int loadTimeoutDelayMs = 0;
                int metadataLoadTimeoutDelayMs = 0;
                int subtitleLoadTimeoutDelayMs = 0;
                int pendingAdsExpiryMs = 0;
                int pendingAdsNotifyIntervalMs = 0;
                int pendingAdsWatchdogMs = 0;
                int pendingAdsMaxCount = 0;
                int pendingAdsMaxNonMrch = 0;
                int pendingAdsJamTimeoutMs = 0;
                int engFileLogStr = 0;
                int engFileLogStr2 = 0;
                int engFileTag = 0;
                int engFileTag2 = 0;
                int lastAdPlaybackEndToSeekEndTimeoutMs = 0;
                int lastAdPlaybackPositionToSeekStartTimeoutMs = 0;
                int seekToSeekStartTimeoutMs = 0;
                int seekEndToMediaStatusTimeoutMs = 0;
                int intendedSeekCompletionTimeoutMs = 0;
                int seekEndToPrefetchUpdateTimeoutMs = 0;
                int seekStartTimeoutMs = 0;
                int seekMediaStatusTimeoutMs = 0;
                int idleTimeoutMs = 0;
                int heartbeatIntervalMs = 0;
                int pollIntervalMs = 0;
                boolean connected4 = false;
                boolean connected5 = false;
                IBinder sleepingCallID = null;
                // Fields 2 to 35 are all optional. Any int setting not present stays 0.
                while (in.dataPosition() < start4) {
                    int key4 = in.readInt();
                    switch ('\uffff' & key4) {
                        case 2:
                            // Field 2 is a String list, and field 3 an int array.
                            chan = SafeParcelReader.createStringList(in, key4);
                            break;
                        case 3:
                            indices = SafeParcelReader.createIntArray(in, key4);
                            break;
                        case 4:
                            retryIntervalMs = SafeParcelReader.readLong(in, key4);
                            break;
                        case 5:
                            sessionTag = SafeParcelReader.createString(in, key4);
                            break;
                        case 6:
                            retryLimit = SafeParcelReader.readInt(in, key4);
                            break;
                        case 7:
                            retryMaxDelayMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 8:
                            resultTimeoutDelayMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 9:
                            loadTimeoutDelayMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 10:
                            metadataLoadTimeoutDelayMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 11:
                            subtitleLoadTimeoutDelayMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 12:
                            pendingAdsExpiryMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 13:
                            pendingAdsNotifyIntervalMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 14:
                            pendingAdsWatchdogMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 15:
                            pendingAdsMaxCount = SafeParcelReader.readInt(in, key4);
                            break;
                        case 16:
                            pendingAdsMaxNonMrch = SafeParcelReader.readInt(in, key4);
                            break;
                        case 17:
                            pendingAdsJamTimeoutMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 18:
                            engFileLogStr = SafeParcelReader.readInt(in, key4);
                            break;
                        case 19:
                            engFileLogStr2 = SafeParcelReader.readInt(in, key4);
                            break;
                        case 20:
                            engFileTag = SafeParcelReader.readInt(in, key4);
                            break;
                        case 21:
                            engFileTag2 = SafeParcelReader.readInt(in, key4);
                            break;
                        case 22:
                            lastAdPlaybackEndToSeekEndTimeoutMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 23:
                            lastAdPlaybackPositionToSeekStartTimeoutMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 24:
                            seekToSeekStartTimeoutMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 25:
                            seekEndToMediaStatusTimeoutMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 26:
                            intendedSeekCompletionTimeoutMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 27:
                            seekEndToPrefetchUpdateTimeoutMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 28:
                            seekStartTimeoutMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 29:
                            seekMediaStatusTimeoutMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 30:
                            idleTimeoutMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 31:
                            heartbeatIntervalMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 32:
                            pollIntervalMs = SafeParcelReader.readInt(in, key4);
                            break;
                        case 33:
                            // Field 33 is a binder, read in the middle of the int block. Its id
                            // must not be moved into the int cases.
                            sleepingCallID = SafeParcelReader.readIBinder(in, key4);
                            break;
                        case 34:
                            connected4 = SafeParcelReader.readBoolean(in, key4);
                            break;
                        case 35:
                            connected5 = SafeParcelReader.readBoolean(in, key4);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, key4);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start4);
                // The argument order follows field ids 2 to 35, except that fields 4 and 5 come
                // after the list and array of fields 2 and 3, and the binder and booleans (33 to
                // 35) close the list.
                return new NotificationOptions(chan, indices, retryIntervalMs, sessionTag, retryLimit, retryMaxDelayMs, resultTimeoutDelayMs, loadTimeoutDelayMs, metadataLoadTimeoutDelayMs, subtitleLoadTimeoutDelayMs, pendingAdsExpiryMs, pendingAdsNotifyIntervalMs, pendingAdsWatchdogMs, pendingAdsMaxCount, pendingAdsMaxNonMrch, pendingAdsJamTimeoutMs, engFileLogStr, engFileLogStr2, engFileTag, engFileTag2, lastAdPlaybackEndToSeekEndTimeoutMs, lastAdPlaybackPositionToSeekStartTimeoutMs, seekToSeekStartTimeoutMs, seekEndToMediaStatusTimeoutMs, intendedSeekCompletionTimeoutMs, seekEndToPrefetchUpdateTimeoutMs, seekStartTimeoutMs, seekMediaStatusTimeoutMs, idleTimeoutMs, heartbeatIntervalMs, pollIntervalMs, sleepingCallID, connected4, connected5);
            }
            case 4: {
                int start5 = SafeParcelReader.validateObjectHeader(in);
                int protocolVersion = 0;
                int libraryVersion = 0;
                int appVersion = 0;
                while (in.dataPosition() < start5) {
                    int key5 = in.readInt();
                    char err2 = (char) key5;
                    // Field 2 is protocolVersion, 3 is libraryVersion and 4 is appVersion. Any
                    // other id is skipped.
                    if (err2 == 2) {
                        protocolVersion = SafeParcelReader.readInt(in, key5);
                    } else if (err2 == 3) {
                        libraryVersion = SafeParcelReader.readInt(in, key5);
                    } else if (err2 != 4) {
                        SafeParcelReader.skipUnknownField(in, key5);
                    } else {
                        appVersion = SafeParcelReader.readInt(in, key5);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start5);
                return new ImageHints(protocolVersion, libraryVersion, appVersion);
            }
            case 5: {
                int start6 = SafeParcelReader.validateObjectHeader(in);
                int version = 0;
                String sessionId = null;
                String name = null;
                while (in.dataPosition() < start6) {
                    int key6 = in.readInt();
                    char err3 = (char) key6;
                    // Field 2 is the name, not the sessionId, even though sessionId is declared
                    // first. Field 3 is the version and field 4 the sessionId.
                    if (err3 == 2) {
                        name = SafeParcelReader.createString(in, key6);
                    } else if (err3 == 3) {
                        version = SafeParcelReader.readInt(in, key6);
                    } else if (err3 != 4) {
                        SafeParcelReader.skipUnknownField(in, key6);
                    } else {
                        sessionId = SafeParcelReader.createString(in, key6);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start6);
                // The constructor takes (field 2, field 3, field 4).
                return new NotificationAction(name, version, sessionId);
            }
            case 6: {
                int start7 = SafeParcelReader.validateObjectHeader(in);
                String receiverApplicationId = null;
                ArrayList<String> namespaces = null;
                boolean enableAutoJoin = false;
                LaunchOptions launchOptions = null;
                boolean enableReconnect = false;
                CastMediaOptions deviceTargetMedia = null;
                boolean allowSuspendedMediaSession = false;
                double volumeDelta = 0;
                boolean requestSenderClockUid = false;
                boolean uncheckedSetOfElActNoP = false;
                boolean performSenderClockUhD = false;
                ArrayList<String> badMediaDescriptor = null;
                boolean isDsUID = false;
                int timeoutMillis = 0;
                boolean requestDisconnectFeedback = false;
                while (in.dataPosition() < start7) {
                    int key7 = in.readInt();
                    switch ('\uffff' & key7) {
                        case 2:
                            receiverApplicationId = SafeParcelReader.createString(in, key7);
                            break;
                        case 3:
                            namespaces = SafeParcelReader.createStringList(in, key7);
                            break;
                        case 4:
                            enableAutoJoin = SafeParcelReader.readBoolean(in, key7);
                            break;
                        case 5:
                            // The nested LaunchOptions is decoded by the kind-16 branch.
                            launchOptions = (LaunchOptions) SafeParcelReader.createParcelable(in, key7, LaunchOptions.CREATOR);
                            break;
                        case 6:
                            enableReconnect = SafeParcelReader.readBoolean(in, key7);
                            break;
                        case 7:
                            // The nested MediaOptions is decoded by the kind-2 branch, which may
                            // in turn read a ConnectionConfig.
                            deviceTargetMedia = (CastMediaOptions) SafeParcelReader.createParcelable(in, key7, CastMediaOptions.CREATOR);
                            break;
                        case 8:
                            allowSuspendedMediaSession = SafeParcelReader.readBoolean(in, key7);
                            break;
                        case 9:
                            // A double field. readDouble expects an 8-byte payload.
                            volumeDelta = SafeParcelReader.readDouble(in, key7);
                            break;
                        case 10:
                            requestSenderClockUid = SafeParcelReader.readBoolean(in, key7);
                            break;
                        case 11:
                            uncheckedSetOfElActNoP = SafeParcelReader.readBoolean(in, key7);
                            break;
                        case 12:
                            performSenderClockUhD = SafeParcelReader.readBoolean(in, key7);
                            break;
                        case 13:
                            badMediaDescriptor = SafeParcelReader.createStringList(in, key7);
                            break;
                        case 14:
                            isDsUID = SafeParcelReader.readBoolean(in, key7);
                            break;
                        case 15:
                            timeoutMillis = SafeParcelReader.readInt(in, key7);
                            break;
                        case 16:
                            requestDisconnectFeedback = SafeParcelReader.readBoolean(in, key7);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, key7);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start7);
                // Arguments follow field ids 2 to 16 in order.
                return new CastOptions(receiverApplicationId, namespaces, enableAutoJoin, launchOptions, enableReconnect, deviceTargetMedia, allowSuspendedMediaSession, volumeDelta, requestSenderClockUid, uncheckedSetOfElActNoP, performSenderClockUhD, badMediaDescriptor, isDsUID, timeoutMillis, requestDisconnectFeedback);
            }
            case 7: {
                int start8 = SafeParcelReader.validateObjectHeader(in);
                int uiVisibility = 0;
                boolean isActivityInBackground = false;
                boolean isBackgroundServiceRunning = false;
                while (in.dataPosition() < start8) {
                    int key8 = in.readInt();
                    char err4 = (char) key8;
                    // Field 2 is an int, and fields 3 and 4 are booleans.
                    if (err4 == 2) {
                        uiVisibility = SafeParcelReader.readInt(in, key8);
                    } else if (err4 == 3) {
                        isActivityInBackground = SafeParcelReader.readBoolean(in, key8);
                    } else if (err4 != 4) {
                        SafeParcelReader.skipUnknownField(in, key8);
                    } else {
                        isBackgroundServiceRunning = SafeParcelReader.readBoolean(in, key8);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start8);
                return new zzz(uiVisibility, isActivityInBackground, isBackgroundServiceRunning);
            }
            case 8: {
                return zzab.CREATOR.createFromParcel(in);
            }
            case 9: {
                int start10 = SafeParcelReader.validateObjectHeader(in);
                String channelName = null;
                while (in.dataPosition() < start10) {
                    int key10 = in.readInt();
                    // Only field 2 is kept. Every other id is skipped, and an absent field 2
                    // leaves channelName null.
                    if (((char) key10) != 2) {
                        SafeParcelReader.skipUnknownField(in, key10);
                    } else {
                        channelName = SafeParcelReader.createString(in, key10);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start10);
                return new zza(channelName);
            }
            case 10: {
                int start11 = SafeParcelReader.validateObjectHeader(in);
                long killGameAt = 0;
                long confirmText2 = 0;
                String confirmMessage = null;
                String confirmTitle = null;
                String trigger = null;
                String trigger2 = null;
                String confirmCancel = null;
                String validForLabel = null;
                String validForMessage = null;
                String negativeText = null;
                String confirmText = null;
                VastAdsRequest imageSet = null;
                while (in.dataPosition() < start11) {
                    int key11 = in.readInt();
                    // Fields 4 and 11 are longs. All other scalar ids in this branch are strings,
                    // except field 13, which is a nested ImageSet.
                    switch ('\uffff' & key11) {
                        case 2:
                            confirmMessage = SafeParcelReader.createString(in, key11);
                            break;
                        case 3:
                            confirmTitle = SafeParcelReader.createString(in, key11);
                            break;
                        case 4:
                            killGameAt = SafeParcelReader.readLong(in, key11);
                            break;
                        case 5:
                            trigger = SafeParcelReader.createString(in, key11);
                            break;
                        case 6:
                            trigger2 = SafeParcelReader.createString(in, key11);
                            break;
                        case 7:
                            confirmCancel = SafeParcelReader.createString(in, key11);
                            break;
                        case 8:
                            validForLabel = SafeParcelReader.createString(in, key11);
                            break;
                        case 9:
                            validForMessage = SafeParcelReader.createString(in, key11);
                            break;
                        case 10:
                            negativeText = SafeParcelReader.createString(in, key11);
                            break;
                        case 11:
                            confirmText2 = SafeParcelReader.readLong(in, key11);
                            break;
                        case 12:
                            confirmText = SafeParcelReader.createString(in, key11);
                            break;
                        case 13:
                            imageSet = (VastAdsRequest) SafeParcelReader.createParcelable(in, key11, VastAdsRequest.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, key11);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start11);
                // Arguments follow field ids 2 to 13 in order.
                return new AdBreakClipInfo(confirmMessage, confirmTitle, killGameAt, trigger, trigger2, confirmCancel, validForLabel, validForMessage, negativeText, confirmText2, confirmText, imageSet);
            }
            case 11: {
                int start12 = SafeParcelReader.validateObjectHeader(in);
                String badMediaDescriptor2 = null;
                String errorStr = null;
                while (in.dataPosition() < start12) {
                    int key12 = in.readInt();
                    char err5 = (char) key12;
                    // Field 1 goes to the first constructor argument and field 2 to the second.
                    // The first declared variable holds field 2.
                    if (err5 == 1) {
                        errorStr = SafeParcelReader.createString(in, key12);
                    } else if (err5 != 2) {
                        SafeParcelReader.skipUnknownField(in, key12);
                    } else {
                        badMediaDescriptor2 = SafeParcelReader.createString(in, key12);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start12);
                return new KeyValuePair(errorStr, badMediaDescriptor2);
            }
            case 12: {
                int start13 = SafeParcelReader.validateObjectHeader(in);
                float z = 0.0f;
                float y = 0.0f;
                float x = 0.0f;
                while (in.dataPosition() < start13) {
                    int key13 = in.readInt();
                    char err6 = (char) key13;
                    // Field 2 is x, 3 is y and 4 is z. Variables are declared z, y, x, but the
                    // constructor gets x, y, z.
                    if (err6 == 2) {
                        // The size in the field header must equal 4 before the raw readFloat.
                        // Without this check a malformed header would leave the cursor misaligned.
                        x = SafeParcelReader.readFloat(in, key13);
                    } else if (err6 == 3) {
                        y = SafeParcelReader.readFloat(in, key13);
                    } else if (err6 != 4) {
                        SafeParcelReader.skipUnknownField(in, key13);
                    } else {
                        z = SafeParcelReader.readFloat(in, key13);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start13);
                return new zzat(x, y, z);
            }
            case 13: {
                int start14 = SafeParcelReader.validateObjectHeader(in);
                zzat min = null;
                zzat max = null;
                while (in.dataPosition() < start14) {
                    int key14 = in.readInt();
                    char err7 = (char) key14;
                    // Field 2 is min and field 3 is max. Either may stay null if absent.
                    if (err7 == 2) {
                        min = (zzat) SafeParcelReader.createParcelable(in, key14, zzat.CREATOR);
                    } else if (err7 != 3) {
                        SafeParcelReader.skipUnknownField(in, key14);
                    } else {
                        max = (zzat) SafeParcelReader.createParcelable(in, key14, zzat.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start14);
                return new zzav(min, max);
            }
            case 14: {
                int start15 = SafeParcelReader.validateObjectHeader(in);
                long language = 0;
                long end = 0;
                boolean inBand = false;
                boolean protectionSystem = false;
                boolean pathxmlns = false;
                String exception = null;
                String[] languageTag = null;
                while (in.dataPosition() < start15) {
                    int key15 = in.readInt();
                    switch ('\uffff' & key15) {
                        // Fields 2 and 4 are longs, 3 is a string, and 5, 7 and 8 are booleans.
                        case 2:
                            language = SafeParcelReader.readLong(in, key15);
                            break;
                        case 3:
                            exception = SafeParcelReader.createString(in, key15);
                            break;
                        case 4:
                            end = SafeParcelReader.readLong(in, key15);
                            break;
                        case 5:
                            inBand = SafeParcelReader.readBoolean(in, key15);
                            break;
                        case 6:
                            // The string array in field 6 is read by hand. A field size of 0 means
                            // null, and the cursor stays where the size read left it.
                            int cueLocationRegionId = SafeParcelReader.readSize(in, key15);
                            int pos = in.dataPosition();
                            if (cueLocationRegionId == 0) {
                                languageTag = null;
                                break;
                            } else {
                                // The cursor is reset to the start of the payload plus the
                                // declared size, whatever createStringArray consumed. For example,
                                // a payload starting at 100 with size 24 continues at 124.
                                languageTag = in.createStringArray();
                                in.setDataPosition(pos + cueLocationRegionId);
                                break;
                            }
                        case 7:
                            protectionSystem = SafeParcelReader.readBoolean(in, key15);
                            break;
                        case 8:
                            pathxmlns = SafeParcelReader.readBoolean(in, key15);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, key15);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start15);
                // Arguments follow field ids 2 to 8 in order.
                return new AdBreakInfo(language, exception, end, inBand, languageTag, protectionSystem, pathxmlns);
            }
            case 15: {
                int start16 = SafeParcelReader.validateObjectHeader(in);
                int sessionId2 = 0;
                while (in.dataPosition() < start16) {
                    int key16 = in.readInt();
                    // Only field 2, an int, is kept. If it is absent, SessionId gets 0.
                    if (((char) key16) != 2) {
                        SafeParcelReader.skipUnknownField(in, key16);
                    } else {
                        sessionId2 = SafeParcelReader.readInt(in, key16);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start16);
                return new SessionId(sessionId2);
            }
            case 16: {
                int start17 = SafeParcelReader.validateObjectHeader(in);
                boolean androidReceiverCompatible = false;
                String applicationArguments = null;
                boolean stopReceiverApplication = false;
                KeyValuePair localBundle = null;
                while (in.dataPosition() < start17) {
                    int key17 = in.readInt();
                    char err8 = (char) key17;
                    // Field 2 is a boolean, 3 a string, 4 a boolean and 5 a nested KeyValuePair
                    // (kind 11).
                    if (err8 == 2) {
                        androidReceiverCompatible = SafeParcelReader.readBoolean(in, key17);
                    } else if (err8 == 3) {
                        applicationArguments = SafeParcelReader.createString(in, key17);
                    } else if (err8 == 4) {
                        stopReceiverApplication = SafeParcelReader.readBoolean(in, key17);
                    } else if (err8 != 5) {
                        SafeParcelReader.skipUnknownField(in, key17);
                    } else {
                        localBundle = (KeyValuePair) SafeParcelReader.createParcelable(in, key17, KeyValuePair.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start17);
                return new LaunchOptions(androidReceiverCompatible, applicationArguments, stopReceiverApplication, localBundle);
            }
            case 17: {
                int start18 = SafeParcelReader.validateObjectHeader(in);
                long message = 0;
                String descriptor = null;
                String type2 = null;
                // Integer instead of int, so that absent and explicitly null differ from 0.
                Integer code = null;
                String detailedErrorCode = null;
                while (in.dataPosition() < start18) {
                    int key18 = in.readInt();
                    switch ('\uffff' & key18) {
                        case 2:
                            descriptor = SafeParcelReader.createString(in, key18);
                            break;
                        case 3:
                            message = SafeParcelReader.readLong(in, key18);
                            break;
                        case 4:
                            // A declared size of 0 encodes null. Any other size must be exactly 4
                            // bytes before the int is read.
                            code = SafeParcelReader.readIntegerObject(in, key18);
                            break;
                        case 5:
                            detailedErrorCode = SafeParcelReader.createString(in, key18);
                            break;
                        case 6:
                            type2 = SafeParcelReader.createString(in, key18);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, key18);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start18);
                // Field 6 is stored as a string and passed through Converters.parse. Field 3 is a
                // long.
                return new MediaError(descriptor, message, code, detailedErrorCode, CastUtils.jsonStringToJsonObject(type2));
            }
            case 18: {
                int start19 = SafeParcelReader.validateObjectHeader(in);
                long streamDuration = 0;
                long entity = 0;
                int streamType = 0;
                String codecName = null;
                String codecName2 = null;
                MediaMetadata historyId3 = null;
                ArrayList<MediaTrack> serializerName = null;
                TextTrackStyle rLtif = null;
                String typeId = null;
                ArrayList<AdBreakInfo> signatures2 = null;
                ArrayList<AdBreakClipInfo> channel = null;
                String lscpiId = null;
                VastAdsRequest capsLockOn = null;
                String errorMessage = null;
                String metadata = null;
                String typeId2 = null;
                String loop = null;
                while (in.dataPosition() < start19) {
                    int key19 = in.readInt();
                    // Fields 3 and 6 and field 14 are numeric. Fields 5, 8 and 13 are nested
                    // parcelables. Fields 7, 10 and 11 are typed lists. The rest are strings.
                    switch ('\uffff' & key19) {
                        case 2:
                            codecName = SafeParcelReader.createString(in, key19);
                            break;
                        case 3:
                            streamType = SafeParcelReader.readInt(in, key19);
                            break;
                        case 4:
                            codecName2 = SafeParcelReader.createString(in, key19);
                            break;
                        case 5:
                            // The nested QueueContainer is decoded by the kind-22 branch.
                            historyId3 = (MediaMetadata) SafeParcelReader.createParcelable(in, key19, MediaMetadata.CREATOR);
                            break;
                        case 6:
                            streamDuration = SafeParcelReader.readLong(in, key19);
                            break;
                        case 7:
                            serializerName = SafeParcelReader.createTypedList(in, key19, MediaTrack.CREATOR);
                            break;
                        case 8:
                            rLtif = (TextTrackStyle) SafeParcelReader.createParcelable(in, key19, TextTrackStyle.CREATOR);
                            break;
                        case 9:
                            typeId = SafeParcelReader.createString(in, key19);
                            break;
                        case 10:
                            // The lists use the TextTrack (kind 14) and MediaEntry (kind 10)
                            // creators.
                            signatures2 = SafeParcelReader.createTypedList(in, key19, AdBreakInfo.CREATOR);
                            break;
                        case 11:
                            channel = SafeParcelReader.createTypedList(in, key19, AdBreakClipInfo.CREATOR);
                            break;
                        case 12:
                            lscpiId = SafeParcelReader.createString(in, key19);
                            break;
                        case 13:
                            capsLockOn = (VastAdsRequest) SafeParcelReader.createParcelable(in, key19, VastAdsRequest.CREATOR);
                            break;
                        case 14:
                            entity = SafeParcelReader.readLong(in, key19);
                            break;
                        case 15:
                            errorMessage = SafeParcelReader.createString(in, key19);
                            break;
                        case 16:
                            typeId2 = SafeParcelReader.createString(in, key19);
                            break;
                        case 17:
                            metadata = SafeParcelReader.createString(in, key19);
                            break;
                        case 18:
                            loop = SafeParcelReader.createString(in, key19);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, key19);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start19);
                // The argument order differs from field order: field 6 (streamDuration) comes
                // after field 5, and field 14 (entity) after field 13.
                return new MediaInfo(codecName, streamType, codecName2, historyId3, streamDuration, serializerName, rLtif, typeId, signatures2, channel, lscpiId, capsLockOn, entity, errorMessage, typeId2, metadata, loop);
            }
            case 19: {
                int start20 = SafeParcelReader.validateObjectHeader(in);
                long start21 = 0;
                long end2 = 0;
                boolean endEvent = false;
                boolean immediateEvent = false;
                while (in.dataPosition() < start20) {
                    int key20 = in.readInt();
                    char err9 = (char) key20;
                    // Fields 2 and 3 are longs, and 4 and 5 are booleans.
                    if (err9 == 2) {
                        start21 = SafeParcelReader.readLong(in, key20);
                    } else if (err9 == 3) {
                        end2 = SafeParcelReader.readLong(in, key20);
                    } else if (err9 == 4) {
                        endEvent = SafeParcelReader.readBoolean(in, key20);
                    } else if (err9 != 5) {
                        SafeParcelReader.skipUnknownField(in, key20);
                    } else {
                        immediateEvent = SafeParcelReader.readBoolean(in, key20);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start20);
                return new TimeRange(start21, end2, endEvent, immediateEvent);
            }
            case 20: {
                int start22 = SafeParcelReader.validateObjectHeader(in);
                long clipId = 0;
                long route = 0;
                long startEvent = 0;
                String agentId = null;
                String eventId = null;
                while (in.dataPosition() < start22) {
                    int key21 = in.readInt();
                    char err10 = (char) key21;
                    // Fields 2, 3 and 6 are longs, and 4 and 5 strings. The constructor places
                    // field 6 last.
                    if (err10 == 2) {
                        clipId = SafeParcelReader.readLong(in, key21);
                    } else if (err10 == 3) {
                        route = SafeParcelReader.readLong(in, key21);
                    } else if (err10 == 4) {
                        agentId = SafeParcelReader.createString(in, key21);
                    } else if (err10 == 5) {
                        eventId = SafeParcelReader.createString(in, key21);
                    } else if (err10 != 6) {
                        SafeParcelReader.skipUnknownField(in, key21);
                    } else {
                        startEvent = SafeParcelReader.readLong(in, key21);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start22);
                return new AdBreakStatus(clipId, route, agentId, eventId, startEvent);
            }
            case 21: {
                int start23 = SafeParcelReader.validateObjectHeader(in);
                MediaInfo mediaInfo = null;
                MediaQueueData queueItem = null;
                // Boolean instead of boolean, so an absent or null-encoded field 4 stays null
                // rather than false.
                Boolean autoplay = null;
                long startTime = 0;
                double playbackRate = 0;
                long[] activeTrackIds = null;
                String relativeUrl = null;
                String credentials = null;
                String headers = null;
                String authToken = null;
                String credentialsType = null;
                long atvEntity = 0;
                while (in.dataPosition() < start23) {
                    int key22 = in.readInt();
                    switch ('\uffff' & key22) {
                        case 2:
                            mediaInfo = (MediaInfo) SafeParcelReader.createParcelable(in, key22, MediaInfo.CREATOR);
                            break;
                        case 3:
                            queueItem = (MediaQueueData) SafeParcelReader.createParcelable(in, key22, MediaQueueData.CREATOR);
                            break;
                        case 4:
                            // A declared size of 0 encodes null. Otherwise exactly 4 bytes are
                            // required, and any nonzero int reads as true.
                            autoplay = SafeParcelReader.readBooleanObject(in, key22);
                            break;
                        case 5:
                            startTime = SafeParcelReader.readLong(in, key22);
                            break;
                        case 6:
                            playbackRate = SafeParcelReader.readDouble(in, key22);
                            break;
                        case 7:
                            // A long array, unlike the int array used in ConnectionConfig.
                            activeTrackIds = SafeParcelReader.createLongArray(in, key22);
                            break;
                        case 8:
                            relativeUrl = SafeParcelReader.createString(in, key22);
                            break;
                        case 9:
                            credentials = SafeParcelReader.createString(in, key22);
                            break;
                        case 10:
                            headers = SafeParcelReader.createString(in, key22);
                            break;
                        case 11:
                            authToken = SafeParcelReader.createString(in, key22);
                            break;
                        case 12:
                            credentialsType = SafeParcelReader.createString(in, key22);
                            break;
                        case 13:
                            atvEntity = SafeParcelReader.readLong(in, key22);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, key22);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start23);
                // Field 8 is passed through Converters.parse. All other strings are passed as
                // read.
                return new LoadRequestData(mediaInfo, queueItem, autoplay, startTime, playbackRate, activeTrackIds, CastUtils.jsonStringToJsonObject(relativeUrl), credentials, headers, authToken, credentialsType, atvEntity);
            }
            case 22: {
                int start24 = SafeParcelReader.validateObjectHeader(in);
                ArrayList<WebImage> extrasObject = null;
                Bundle extras = null;
                int cursorPosition = 0;
                while (in.dataPosition() < start24) {
                    int key23 = in.readInt();
                    char err11 = (char) key23;
                    // Field 2 is an AccountEntry list, 3 a Bundle and 4 an int.
                    if (err11 == 2) {
                        extrasObject = SafeParcelReader.createTypedList(in, key23, WebImage.CREATOR);
                    } else if (err11 == 3) {
                        extras = SafeParcelReader.createBundle(in, key23);
                    } else if (err11 != 4) {
                        SafeParcelReader.skipUnknownField(in, key23);
                    } else {
                        cursorPosition = SafeParcelReader.readInt(in, key23);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start24);
                return new MediaMetadata(extrasObject, extras, cursorPosition);
            }
            case 23: {
                int start25 = SafeParcelReader.validateObjectHeader(in);
                int insertAfterItemId = 0;
                String type3 = null;
                ArrayList<MediaMetadata> extrasObject2 = null;
                ArrayList<WebImage> localAccounts = null;
                double startTime2 = 0;
                while (in.dataPosition() < start25) {
                    int key24 = in.readInt();
                    char err12 = (char) key24;
                    if (err12 == 2) {
                        insertAfterItemId = SafeParcelReader.readInt(in, key24);
                    } else if (err12 == 3) {
                        type3 = SafeParcelReader.createString(in, key24);
                    } else if (err12 == 4) {
                        // Field 4 is a list of QueueContainer (kind 22), and field 5 a list of
                        // AccountEntry.
                        extrasObject2 = SafeParcelReader.createTypedList(in, key24, MediaMetadata.CREATOR);
                    } else if (err12 == 5) {
                        localAccounts = SafeParcelReader.createTypedList(in, key24, WebImage.CREATOR);
                    } else if (err12 != 6) {
                        SafeParcelReader.skipUnknownField(in, key24);
                    } else {
                        startTime2 = SafeParcelReader.readDouble(in, key24);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start25);
                MediaQueueContainerMetadata.Builder queueUpdate = new MediaQueueContainerMetadata.Builder();
                queueUpdate.setContainerType(insertAfterItemId);
                queueUpdate.setTitle(type3);
                queueUpdate.setSections(extrasObject2);
                queueUpdate.setContainerImages(localAccounts);
                queueUpdate.setContainerDuration(startTime2);
                return queueUpdate.build();
            }
            case 24: {
                return MediaQueueData.CREATOR.createFromParcel(in);
            }
            case 25: {
                int start27 = SafeParcelReader.validateObjectHeader(in);
                MediaInfo items = null;
                int route2 = 0;
                boolean tokenId = false;
                double weight = 0;
                double bias = 0;
                double targetVolume = 0;
                long[] tileId = null;
                String errorCode = null;
                while (in.dataPosition() < start27) {
                    int key26 = in.readInt();
                    switch ('\uffff' & key26) {
                        case 2:
                            // Field 2 nests a MediaInfo (kind 18). Fields 5 to 7 are doubles.
                            items = (MediaInfo) SafeParcelReader.createParcelable(in, key26, MediaInfo.CREATOR);
                            break;
                        case 3:
                            route2 = SafeParcelReader.readInt(in, key26);
                            break;
                        case 4:
                            tokenId = SafeParcelReader.readBoolean(in, key26);
                            break;
                        case 5:
                            weight = SafeParcelReader.readDouble(in, key26);
                            break;
                        case 6:
                            bias = SafeParcelReader.readDouble(in, key26);
                            break;
                        case 7:
                            targetVolume = SafeParcelReader.readDouble(in, key26);
                            break;
                        case 8:
                            tileId = SafeParcelReader.createLongArray(in, key26);
                            break;
                        case 9:
                            errorCode = SafeParcelReader.createString(in, key26);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, key26);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start27);
                // Arguments follow field ids 2 to 9 in order.
                return new MediaQueueItem(items, route2, tokenId, weight, bias, targetVolume, tileId, errorCode);
            }
            case 26: {
                int start28 = SafeParcelReader.validateObjectHeader(in);
                MediaInfo item = null;
                long streamDuration2 = 0;
                int streamType3 = 0;
                double drawLoopDuration = 0;
                int token = 0;
                int channelId = 0;
                long result = 0;
                long when = 0;
                double nominalSpeed = 0;
                boolean moltoId = false;
                long[] command = null;
                int reason = 0;
                int layoutDefinitionId = 0;
                String sleepingCallID2 = null;
                int sleepingCallID3 = 0;
                ArrayList<MediaQueueItem> options = null;
                boolean requestSrc = false;
                AdBreakStatus expectedMediaItemDuration = null;
                VideoInfo clips = null;
                TimeRange queueData = null;
                MediaQueueData result2 = null;
                while (in.dataPosition() < start28) {
                    int key27 = in.readInt();
                    // Fields 19 to 22 nest BreakClip (kind 20), AdBreak, TimeRange (kind 19) and
                    // QueueItem (kind 24). Field 17 is a list of QueueItemEntry.
                    switch ('\uffff' & key27) {
                        case 2:
                            // A MediaStatus can nest a whole MediaInfo and QueueItem, so decoding
                            // one may recurse through several other kinds of this creator.
                            item = (MediaInfo) SafeParcelReader.createParcelable(in, key27, MediaInfo.CREATOR);
                            break;
                        case 3:
                            streamDuration2 = SafeParcelReader.readLong(in, key27);
                            break;
                        case 4:
                            streamType3 = SafeParcelReader.readInt(in, key27);
                            break;
                        case 5:
                            drawLoopDuration = SafeParcelReader.readDouble(in, key27);
                            break;
                        case 6:
                            token = SafeParcelReader.readInt(in, key27);
                            break;
                        case 7:
                            channelId = SafeParcelReader.readInt(in, key27);
                            break;
                        case 8:
                            result = SafeParcelReader.readLong(in, key27);
                            break;
                        case 9:
                            when = SafeParcelReader.readLong(in, key27);
                            break;
                        case 10:
                            nominalSpeed = SafeParcelReader.readDouble(in, key27);
                            break;
                        case 11:
                            moltoId = SafeParcelReader.readBoolean(in, key27);
                            break;
                        case 12:
                            command = SafeParcelReader.createLongArray(in, key27);
                            break;
                        case 13:
                            reason = SafeParcelReader.readInt(in, key27);
                            break;
                        case 14:
                            layoutDefinitionId = SafeParcelReader.readInt(in, key27);
                            break;
                        case 15:
                            sleepingCallID2 = SafeParcelReader.createString(in, key27);
                            break;
                        case 16:
                            sleepingCallID3 = SafeParcelReader.readInt(in, key27);
                            break;
                        case 17:
                            options = SafeParcelReader.createTypedList(in, key27, MediaQueueItem.CREATOR);
                            break;
                        case 18:
                            requestSrc = SafeParcelReader.readBoolean(in, key27);
                            break;
                        case 19:
                            expectedMediaItemDuration = (AdBreakStatus) SafeParcelReader.createParcelable(in, key27, AdBreakStatus.CREATOR);
                            break;
                        case 20:
                            clips = (VideoInfo) SafeParcelReader.createParcelable(in, key27, VideoInfo.CREATOR);
                            break;
                        case 21:
                            queueData = (TimeRange) SafeParcelReader.createParcelable(in, key27, TimeRange.CREATOR);
                            break;
                        case 22:
                            result2 = (MediaQueueData) SafeParcelReader.createParcelable(in, key27, MediaQueueData.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, key27);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start28);
                // Arguments follow field ids 2 to 22 in order.
                return new MediaStatus(item, streamDuration2, streamType3, drawLoopDuration, token, channelId, result, when, nominalSpeed, moltoId, command, reason, layoutDefinitionId, sleepingCallID2, sleepingCallID3, options, requestSrc, expectedMediaItemDuration, clips, queueData, result2);
            }
            case 27: {
                int start29 = SafeParcelReader.validateObjectHeader(in);
                long downloadInfo = 0;
                int entity2 = 0;
                int type5 = 0;
                String content = null;
                String configCurType = null;
                String downloadInfo2 = null;
                String utf82 = null;
                ArrayList<String> requestId2 = null;
                String result3 = null;
                while (in.dataPosition() < start29) {
                    int key28 = in.readInt();
                    // Field 2 is a long, and 3 and 8 are ints. Field 9 is a string list. The rest
                    // are strings.
                    switch ('\uffff' & key28) {
                        case 2:
                            downloadInfo = SafeParcelReader.readLong(in, key28);
                            break;
                        case 3:
                            entity2 = SafeParcelReader.readInt(in, key28);
                            break;
                        case 4:
                            content = SafeParcelReader.createString(in, key28);
                            break;
                        case 5:
                            configCurType = SafeParcelReader.createString(in, key28);
                            break;
                        case 6:
                            downloadInfo2 = SafeParcelReader.createString(in, key28);
                            break;
                        case 7:
                            utf82 = SafeParcelReader.createString(in, key28);
                            break;
                        case 8:
                            type5 = SafeParcelReader.readInt(in, key28);
                            break;
                        case 9:
                            requestId2 = SafeParcelReader.createStringList(in, key28);
                            break;
                        case 10:
                            result3 = SafeParcelReader.createString(in, key28);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, key28);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start29);
                // Field 10 is passed through Converters.parse.
                return new MediaTrack(downloadInfo, entity2, content, configCurType, downloadInfo2, utf82, type5, requestId2, CastUtils.jsonStringToJsonObject(result3));
            }
            case 28: {
                int start30 = SafeParcelReader.validateObjectHeader(in);
                String receiverVersion = null;
                String entity3 = null;
                ArrayList<String> senderAppLaunchUrl = null;
                String icon = null;
                Uri coefficientCount = null;
                String presenceId = null;
                String regionDepthSelector = null;
                while (in.dataPosition() < start30) {
                    int key29 = in.readInt();
                    switch ('\uffff' & key29) {
                        case 2:
                            receiverVersion = SafeParcelReader.createString(in, key29);
                            break;
                        case 3:
                            entity3 = SafeParcelReader.createString(in, key29);
                            break;
                        case 4:
                            // read to advance the parcel; the list itself is not kept
                            SafeParcelReader.createTypedList(in, key29, WebImage.CREATOR);
                            break;
                        case 5:
                            senderAppLaunchUrl = SafeParcelReader.createStringList(in, key29);
                            break;
                        case 6:
                            icon = SafeParcelReader.createString(in, key29);
                            break;
                        case 7:
                            coefficientCount = (Uri) SafeParcelReader.createParcelable(in, key29, Uri.CREATOR);
                            break;
                        case 8:
                            presenceId = SafeParcelReader.createString(in, key29);
                            break;
                        case 9:
                            regionDepthSelector = SafeParcelReader.createString(in, key29);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, key29);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start30);
                // Field 4 has no constructor argument. The others follow field order.
                return new ApplicationMetadata(receiverVersion, entity3, senderAppLaunchUrl, icon, coefficientCount, presenceId, regionDepthSelector);
            }
            default: {
                // This branch also catches any kind value without its own case.
                int start31 = SafeParcelReader.validateObjectHeader(in);
                LoadRequestData historyId5 = null;
                String errorCode2 = null;
                while (in.dataPosition() < start31) {
                    int key30 = in.readInt();
                    char err13 = (char) key30;
                    // Field 2 nests a LoadRequestData (kind 21). Field 3 is a string passed
                    // through Converters.parse.
                    if (err13 == 2) {
                        historyId5 = (LoadRequestData) SafeParcelReader.createParcelable(in, key30, LoadRequestData.CREATOR);
                    } else if (err13 != 3) {
                        SafeParcelReader.skipUnknownField(in, key30);
                    } else {
                        errorCode2 = SafeParcelReader.createString(in, key30);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, start31);
                return new SessionState(historyId5, CastUtils.jsonStringToJsonObject(errorCode2));
            }
        }
    }

    /**
     * Must map each kind to the same class as createFromParcel. A mismatch makes typed-array reads
     * fail with a store or cast error.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Array length comes from the caller. A negative size throws NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new GoogleSignInOptions[size];
            case 1:
                return new SignInAccount[size];
            case 2:
                return new CastMediaOptions[size];
            case 3:
                return new NotificationOptions[size];
            case 4:
                return new ImageHints[size];
            case 5:
                return new NotificationAction[size];
            case 6:
                return new CastOptions[size];
            case 7:
                return new zzz[size];
            case 8:
                return new zzab[size];
            case 9:
                return new zza[size];
            case 10:
                return new AdBreakClipInfo[size];
            case 11:
                return new KeyValuePair[size];
            case 12:
                return new zzat[size];
            case 13:
                return new zzav[size];
            case 14:
                return new AdBreakInfo[size];
            case 15:
                return new SessionId[size];
            case 16:
                return new LaunchOptions[size];
            case 17:
                return new MediaError[size];
            case 18:
                return new MediaInfo[size];
            case 19:
                return new TimeRange[size];
            case 20:
                return new AdBreakStatus[size];
            case 21:
                return new LoadRequestData[size];
            case 22:
                return new MediaMetadata[size];
            case 23:
                return new MediaQueueContainerMetadata[size];
            case 24:
                return new MediaQueueData[size];
            case 25:
                return new MediaQueueItem[size];
            case 26:
                return new MediaStatus[size];
            case 27:
                return new MediaTrack[size];
            case 28:
                return new ApplicationMetadata[size];
            // This covers every kind above 27 and below 0, matching the default branch of
            // createFromParcel.
            default:
                return new SessionState[size];
        }
    }
}
