/*
 * Rebuilds model objects from an Android Parcel for thirty record types, and one int chosen at
 * construction decides which type a given creator instance produces. Every branch of
 * createFromParcel follows the same pattern. It gets an end position from CursorUtil and loops
 * over tagged fields until the data position reaches that end. Each field is routed by the low 16
 * bits of its key to a typed reader, unknown ids are skipped, the end is checked, and the object
 * is built. Several types nest others through their own CREATOR fields, so one read can descend
 * through several levels of records. newArray uses the same kind numbering to allocate matching
 * typed arrays.
 */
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

import util.CursorUtil;

import java.util.ArrayList;

import cast.CastOptions;

import entries.AccountEntry;

import app.model2.AppMetadata;
import app.model2.SessionId;
import app.model2.KeyValuePair;
import app.model2.LaunchOptions;
import app.model2.TimeRange;
import app.model2.LoadRequestData;
import app.model2.QueueContainer;
import app.model2.QueueUpdate;
import app.model2.QueueItem;
import app.model2.QueueItemEntry;
import app.model2.MediaStatus;
import app.model2.LoadCommand;
import app.model2.MediaFilter;
import app.model2.ImageSet;
import app.model2.AdBreak;
import app.model2.Vector3;
import app.model2.Bounds;
import app.model2.MediaEntry;
import app.model2.TextTrack;
import app.model2.BreakClip;

import options.ConnectionConfig;
import options.MediaOptions;
import options.NamedVersion;
import options.VersionInfo;

import signin.SignInExtension;

import state.ApplicationState;
import state.CastSessionState;
import state.ChannelName;
import state.Converters;

/**
 * One Parcelable.Creator class serves many record types instead of one creator class per type.
 * Callers keep a separate instance per kind, and createFromParcel and newArray must agree on the
 * kind-to-type mapping. Changing a number in one switch without the other would make array
 * allocation and object creation disagree for that kind.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the record type for both switches: 0 through 28 map to the types named in each case,
     * and any other value, negative ones included, falls to the default branch and yields
     * LoadCommand. The field is final, so one instance always produces the same type.
     */
    public final int kind;

    /**
     * No range check is made here; an out-of-range kind is accepted and simply behaves as the
     * default kind. For example, new TypedParcelCreator(99) reads and allocates LoadCommand
     * objects, the same as any other value outside 0 to 28.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Dispatches on kind once, then runs a self-contained field loop for that type. Each branch
     * starts from defaults (0, false, null, or an empty string in kind 1), so a field that is
     * absent from the parcel keeps its default. If a field id appears twice, the later read
     * overwrites the earlier value. The parcel must be positioned at the start of the object's
     * header when this is called.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        // Branches never fall through: each one ends in a return, and the default branch covers
        // every kind not listed, so the method always either returns an object or leaves through
        // an exception from a reader.
        switch (this.kind) {
            // Kind 0 builds GoogleSignInOptions from ten known field ids, 1 through 10. Field 1 is
            // the only one read as a plain int, fields 4 to 6 are flags, 7, 8 and 10 are strings,
            // and 2, 3 and 9 are a Scope list, an Account and a SignInExtension list.
            case 0: {
                // The returned int is used only as the loop bound and the value passed to
                // ensureAtEnd, so it acts as the end position of this object's data in the parcel.
                // The same pattern opens every branch below.
                int start = CursorUtil.validateObjectHeader(in);
                int hListJson = 0;
                boolean includeProfile = false;
                boolean includeEmail = false;
                boolean includeIdToken = false;
                ArrayList<Scope> list = null;
                Account account = null;
                String serverClientId = null;
                String hostedDomain = null;
                ArrayList<SignInExtension> extensions = null;
                String stripIdToken = null;
                // The loop only stops once the data position reaches the end value, so every
                // branch, including the skip branch, must move the position forward past its
                // field; a reader that consumed nothing would make this loop repeat the same key.
                while (in.dataPosition() < start) {
                    int key = in.readInt();
                    switch ('\uffff' & key) {
                        case 1:
                            hListJson = CursorUtil.readInt(in, key);
                            break;
                        case 2:
                            list = CursorUtil.createTypedList(in, key, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) CursorUtil.createParcelable(in, key, Account.CREATOR);
                            break;
                        case 4:
                            includeProfile = CursorUtil.readBoolean(in, key);
                            break;
                        case 5:
                            includeEmail = CursorUtil.readBoolean(in, key);
                            break;
                        case 6:
                            includeIdToken = CursorUtil.readBoolean(in, key);
                            break;
                        case 7:
                            serverClientId = CursorUtil.createString(in, key);
                            break;
                        case 8:
                            hostedDomain = CursorUtil.createString(in, key);
                            break;
                        case 9:
                            extensions = CursorUtil.createTypedList(in, key, SignInExtension.CREATOR);
                            break;
                        case 10:
                            stripIdToken = CursorUtil.createString(in, key);
                            break;
                        // Ids this branch does not list go to skipUnknownField with the key, so
                        // extra fields from a newer writer are passed over rather than stopping
                        // the read.
                        default:
                            CursorUtil.skipUnknownField(in, key);
                            break;
                    }
                }
                // Called once after the loop with the same end value; any position check it makes
                // happens only after every field has been consumed.
                CursorUtil.ensureAtEnd(in, start);
                // Constructor arguments do not follow field-id order: the Scope list (id 2) and
                // Account (id 3) come before the flags (ids 4 to 6), and the extension list is
                // passed through GoogleSignInOptions.C before construction while the other values
                // go in as read.
                return new GoogleSignInOptions(hListJson, list, account, includeProfile, includeEmail, includeIdToken, serverClientId, hostedDomain, GoogleSignInOptions.C(extensions), stripIdToken);
            }
            // Kind 1 builds SignInAccount from ids 4, 7 and 8. It uses an if-else chain on the
            // char-cast key instead of a switch, with the same effect of picking by the low 16
            // bits.
            case 1: {
                int start2 = CursorUtil.validateObjectHeader(in);
                // The two strings default to "" rather than null, unlike the other branches, so an
                // absent field 4 or 8 reaches the constructor as an empty string, while the
                // account stays null when field 7 is missing.
                String type = "";
                GoogleSignInAccount account2 = null;
                String email2 = "";
                while (in.dataPosition() < start2) {
                    int key2 = in.readInt();
                    // Casting the int key to char keeps its low 16 bits, exactly like the mask
                    // used in the switch-based branches; for key 0x00100007 both give 7.
                    char err = (char) key2;
                    if (err == 4) {
                        type = CursorUtil.createString(in, key2);
                    } else if (err == 7) {
                        account2 = (GoogleSignInAccount) CursorUtil.createParcelable(in, key2, GoogleSignInAccount.CREATOR);
                    } else if (err != '\b') {
                        CursorUtil.skipUnknownField(in, key2);
                    } else {
                        email2 = CursorUtil.createString(in, key2);
                    }
                }
                CursorUtil.ensureAtEnd(in, start2);
                return new SignInAccount(type, account2, email2);
            }
            // Kind 2 builds MediaOptions from ids 2 to 7: two strings, an IBinder, a nested
            // ConnectionConfig and two booleans.
            case 2: {
                int start3 = CursorUtil.validateObjectHeader(in);
                String supportedNamespaces = null;
                String secondaryNamespace = null;
                boolean connected = false;
                boolean connected2 = false;
                IBinder messageHandlerBinder = null;
                ConnectionConfig peerCertificate = null;
                while (in.dataPosition() < start3) {
                    int key3 = in.readInt();
                    switch ('\uffff' & key3) {
                        case 2:
                            supportedNamespaces = CursorUtil.createString(in, key3);
                            break;
                        case 3:
                            secondaryNamespace = CursorUtil.createString(in, key3);
                            break;
                        case 4:
                            // The binder comes from CursorUtil.readIBinder with the key, so it is
                            // read as a binder object from the parcel rather than as plain data
                            // bytes.
                            messageHandlerBinder = CursorUtil.readIBinder(in, key3);
                            break;
                        case 5:
                            // The nested record is created through ConnectionConfig.CREATOR inside
                            // this loop; its own reading must leave the position after its data
                            // for this outer loop to see the next key.
                            peerCertificate = (ConnectionConfig) CursorUtil.createParcelable(in, key3, ConnectionConfig.CREATOR);
                            break;
                        case 6:
                            connected = CursorUtil.readBoolean(in, key3);
                            break;
                        case 7:
                            connected2 = CursorUtil.readBoolean(in, key3);
                            break;
                        default:
                            CursorUtil.skipUnknownField(in, key3);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(in, start3);
                // The constructor takes the binder and nested config before the two booleans,
                // although those have ids 6 and 7 in the parcel and the binder and config have ids
                // 4 and 5.
                return new MediaOptions(supportedNamespaces, secondaryNamespace, messageHandlerBinder, peerCertificate, connected, connected2);
            }
            // Kind 3 builds ConnectionConfig, the largest flat record here: ids 2 to 35 cover a
            // string list, an int array, a long, a string, twenty-seven ints, an IBinder and two
            // booleans. Every int field defaults to 0 when absent.
            case 3: {
                int start4 = CursorUtil.validateObjectHeader(in);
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
                while (in.dataPosition() < start4) {
                    int key4 = in.readInt();
                    // Ids 6 through 32 all go through CursorUtil.readInt, each into its own local.
                    // Reordering cases is harmless, but changing which id feeds which local
                    // changes the meaning of the constructor argument at that position.
                    switch ('\uffff' & key4) {
                        case 2:
                            chan = CursorUtil.createStringList(in, key4);
                            break;
                        case 3:
                            indices = CursorUtil.createIntArray(in, key4);
                            break;
                        case 4:
                            // Id 4 is the only long in this record, read with readLong into
                            // retryIntervalMs, which is declared first but passed third to the
                            // constructor.
                            retryIntervalMs = CursorUtil.readLong(in, key4);
                            break;
                        case 5:
                            sessionTag = CursorUtil.createString(in, key4);
                            break;
                        case 6:
                            retryLimit = CursorUtil.readInt(in, key4);
                            break;
                        case 7:
                            retryMaxDelayMs = CursorUtil.readInt(in, key4);
                            break;
                        case 8:
                            resultTimeoutDelayMs = CursorUtil.readInt(in, key4);
                            break;
                        case 9:
                            loadTimeoutDelayMs = CursorUtil.readInt(in, key4);
                            break;
                        case 10:
                            metadataLoadTimeoutDelayMs = CursorUtil.readInt(in, key4);
                            break;
                        case 11:
                            subtitleLoadTimeoutDelayMs = CursorUtil.readInt(in, key4);
                            break;
                        case 12:
                            pendingAdsExpiryMs = CursorUtil.readInt(in, key4);
                            break;
                        case 13:
                            pendingAdsNotifyIntervalMs = CursorUtil.readInt(in, key4);
                            break;
                        case 14:
                            pendingAdsWatchdogMs = CursorUtil.readInt(in, key4);
                            break;
                        case 15:
                            pendingAdsMaxCount = CursorUtil.readInt(in, key4);
                            break;
                        case 16:
                            pendingAdsMaxNonMrch = CursorUtil.readInt(in, key4);
                            break;
                        case 17:
                            pendingAdsJamTimeoutMs = CursorUtil.readInt(in, key4);
                            break;
                        case 18:
                            engFileLogStr = CursorUtil.readInt(in, key4);
                            break;
                        case 19:
                            engFileLogStr2 = CursorUtil.readInt(in, key4);
                            break;
                        case 20:
                            engFileTag = CursorUtil.readInt(in, key4);
                            break;
                        case 21:
                            engFileTag2 = CursorUtil.readInt(in, key4);
                            break;
                        case 22:
                            lastAdPlaybackEndToSeekEndTimeoutMs = CursorUtil.readInt(in, key4);
                            break;
                        case 23:
                            lastAdPlaybackPositionToSeekStartTimeoutMs = CursorUtil.readInt(in, key4);
                            break;
                        case 24:
                            seekToSeekStartTimeoutMs = CursorUtil.readInt(in, key4);
                            break;
                        case 25:
                            seekEndToMediaStatusTimeoutMs = CursorUtil.readInt(in, key4);
                            break;
                        case 26:
                            intendedSeekCompletionTimeoutMs = CursorUtil.readInt(in, key4);
                            break;
                        case 27:
                            seekEndToPrefetchUpdateTimeoutMs = CursorUtil.readInt(in, key4);
                            break;
                        case 28:
                            seekStartTimeoutMs = CursorUtil.readInt(in, key4);
                            break;
                        case 29:
                            seekMediaStatusTimeoutMs = CursorUtil.readInt(in, key4);
                            break;
                        case 30:
                            idleTimeoutMs = CursorUtil.readInt(in, key4);
                            break;
                        case 31:
                            heartbeatIntervalMs = CursorUtil.readInt(in, key4);
                            break;
                        case 32:
                            pollIntervalMs = CursorUtil.readInt(in, key4);
                            break;
                        case 33:
                            // Id 33 is read as a binder, like field 4 of kind 2, and ends up as
                            // the third-from-last constructor argument.
                            sleepingCallID = CursorUtil.readIBinder(in, key4);
                            break;
                        case 34:
                            connected4 = CursorUtil.readBoolean(in, key4);
                            break;
                        case 35:
                            connected5 = CursorUtil.readBoolean(in, key4);
                            break;
                        default:
                            CursorUtil.skipUnknownField(in, key4);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(in, start4);
                // Arguments follow field-id order from 2 to 35, with one exception:
                // retryIntervalMs (id 4) sits between the int array (id 3) and sessionTag (id 5),
                // matching its id rather than its declaration. A new field must be added to both
                // the loop and this call in the matching slot.
                return new ConnectionConfig(chan, indices, retryIntervalMs, sessionTag, retryLimit, retryMaxDelayMs, resultTimeoutDelayMs, loadTimeoutDelayMs, metadataLoadTimeoutDelayMs, subtitleLoadTimeoutDelayMs, pendingAdsExpiryMs, pendingAdsNotifyIntervalMs, pendingAdsWatchdogMs, pendingAdsMaxCount, pendingAdsMaxNonMrch, pendingAdsJamTimeoutMs, engFileLogStr, engFileLogStr2, engFileTag, engFileTag2, lastAdPlaybackEndToSeekEndTimeoutMs, lastAdPlaybackPositionToSeekStartTimeoutMs, seekToSeekStartTimeoutMs, seekEndToMediaStatusTimeoutMs, intendedSeekCompletionTimeoutMs, seekEndToPrefetchUpdateTimeoutMs, seekStartTimeoutMs, seekMediaStatusTimeoutMs, idleTimeoutMs, heartbeatIntervalMs, pollIntervalMs, sleepingCallID, connected4, connected5);
            }
            // Kind 4 builds VersionInfo from three int ids, 2, 3 and 4, in that order in the
            // constructor; any absent id stays 0.
            case 4: {
                int start5 = CursorUtil.validateObjectHeader(in);
                int protocolVersion = 0;
                int libraryVersion = 0;
                int appVersion = 0;
                while (in.dataPosition() < start5) {
                    int key5 = in.readInt();
                    char err2 = (char) key5;
                    if (err2 == 2) {
                        protocolVersion = CursorUtil.readInt(in, key5);
                    } else if (err2 == 3) {
                        libraryVersion = CursorUtil.readInt(in, key5);
                    } else if (err2 != 4) {
                        CursorUtil.skipUnknownField(in, key5);
                    } else {
                        appVersion = CursorUtil.readInt(in, key5);
                    }
                }
                CursorUtil.ensureAtEnd(in, start5);
                return new VersionInfo(protocolVersion, libraryVersion, appVersion);
            }
            // Kind 5 builds NamedVersion. Id 2 is the name string, id 3 the int version and id 4
            // the sessionId string, and the constructor takes them in that same order.
            case 5: {
                int start6 = CursorUtil.validateObjectHeader(in);
                int version = 0;
                String sessionId = null;
                String name = null;
                while (in.dataPosition() < start6) {
                    int key6 = in.readInt();
                    char err3 = (char) key6;
                    if (err3 == 2) {
                        // Although name is declared last, it comes from the lowest id, 2, and is
                        // the first constructor argument.
                        name = CursorUtil.createString(in, key6);
                    } else if (err3 == 3) {
                        version = CursorUtil.readInt(in, key6);
                    } else if (err3 != 4) {
                        CursorUtil.skipUnknownField(in, key6);
                    } else {
                        sessionId = CursorUtil.createString(in, key6);
                    }
                }
                CursorUtil.ensureAtEnd(in, start6);
                return new NamedVersion(name, version, sessionId);
            }
            // Kind 6 builds CastOptions from fifteen ids, 2 to 16. They mix strings, two string
            // lists, seven booleans, a double, an int and two nested records: LaunchOptions at id
            // 5 and MediaOptions at id 7.
            case 6: {
                int start7 = CursorUtil.validateObjectHeader(in);
                String receiverApplicationId = null;
                ArrayList<String> namespaces = null;
                boolean enableAutoJoin = false;
                LaunchOptions launchOptions = null;
                boolean enableReconnect = false;
                MediaOptions deviceTargetMedia = null;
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
                            receiverApplicationId = CursorUtil.createString(in, key7);
                            break;
                        case 3:
                            namespaces = CursorUtil.createStringList(in, key7);
                            break;
                        case 4:
                            enableAutoJoin = CursorUtil.readBoolean(in, key7);
                            break;
                        case 5:
                            // The nested LaunchOptions is read through its own CREATOR; if that
                            // creator reads a KeyValuePair in turn, the whole chain runs inside
                            // this single field before the loop continues.
                            launchOptions = (LaunchOptions) CursorUtil.createParcelable(in, key7, LaunchOptions.CREATOR);
                            break;
                        case 6:
                            enableReconnect = CursorUtil.readBoolean(in, key7);
                            break;
                        case 7:
                            deviceTargetMedia = (MediaOptions) CursorUtil.createParcelable(in, key7, MediaOptions.CREATOR);
                            break;
                        case 8:
                            allowSuspendedMediaSession = CursorUtil.readBoolean(in, key7);
                            break;
                        case 9:
                            // Id 9 is the only double in this record; it defaults to 0 when
                            // absent.
                            volumeDelta = CursorUtil.readDouble(in, key7);
                            break;
                        case 10:
                            requestSenderClockUid = CursorUtil.readBoolean(in, key7);
                            break;
                        case 11:
                            uncheckedSetOfElActNoP = CursorUtil.readBoolean(in, key7);
                            break;
                        case 12:
                            performSenderClockUhD = CursorUtil.readBoolean(in, key7);
                            break;
                        case 13:
                            badMediaDescriptor = CursorUtil.createStringList(in, key7);
                            break;
                        case 14:
                            isDsUID = CursorUtil.readBoolean(in, key7);
                            break;
                        case 15:
                            timeoutMillis = CursorUtil.readInt(in, key7);
                            break;
                        case 16:
                            requestDisconnectFeedback = CursorUtil.readBoolean(in, key7);
                            break;
                        default:
                            CursorUtil.skipUnknownField(in, key7);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(in, start7);
                // Arguments follow field-id order 2 to 16 exactly, so the local for id n is the
                // (n-1)th argument; for example volumeDelta, id 9, is the eighth.
                return new CastOptions(receiverApplicationId, namespaces, enableAutoJoin, launchOptions, enableReconnect, deviceTargetMedia, allowSuspendedMediaSession, volumeDelta, requestSenderClockUid, uncheckedSetOfElActNoP, performSenderClockUhD, badMediaDescriptor, isDsUID, timeoutMillis, requestDisconnectFeedback);
            }
            // Kind 7 builds CastSessionState from an int at id 2 and booleans at ids 3 and 4,
            // passed in id order.
            case 7: {
                int start8 = CursorUtil.validateObjectHeader(in);
                int uiVisibility = 0;
                boolean isActivityInBackground = false;
                boolean isBackgroundServiceRunning = false;
                while (in.dataPosition() < start8) {
                    int key8 = in.readInt();
                    char err4 = (char) key8;
                    if (err4 == 2) {
                        uiVisibility = CursorUtil.readInt(in, key8);
                    } else if (err4 == 3) {
                        isActivityInBackground = CursorUtil.readBoolean(in, key8);
                    } else if (err4 != 4) {
                        CursorUtil.skipUnknownField(in, key8);
                    } else {
                        isBackgroundServiceRunning = CursorUtil.readBoolean(in, key8);
                    }
                }
                CursorUtil.ensureAtEnd(in, start8);
                return new CastSessionState(uiVisibility, isActivityInBackground, isBackgroundServiceRunning);
            }
            // Kind 8 builds ApplicationState from ids 2 to 8: two doubles, a boolean, two ints and
            // two nested records, AppMetadata at id 5 and Bounds at id 7.
            case 8: {
                int start9 = CursorUtil.validateObjectHeader(in);
                double decibels = 0;
                boolean muted = false;
                int stream = 0;
                AppMetadata appMetadata = null;
                int activeInputState = 0;
                Bounds accessKey = null;
                double nominalVolume = 0;
                while (in.dataPosition() < start9) {
                    int key9 = in.readInt();
                    switch ('\uffff' & key9) {
                        case 2:
                            decibels = CursorUtil.readDouble(in, key9);
                            break;
                        case 3:
                            muted = CursorUtil.readBoolean(in, key9);
                            break;
                        case 4:
                            stream = CursorUtil.readInt(in, key9);
                            break;
                        case 5:
                            appMetadata = (AppMetadata) CursorUtil.createParcelable(in, key9, AppMetadata.CREATOR);
                            break;
                        case 6:
                            activeInputState = CursorUtil.readInt(in, key9);
                            break;
                        case 7:
                            accessKey = (Bounds) CursorUtil.createParcelable(in, key9, Bounds.CREATOR);
                            break;
                        case 8:
                            nominalVolume = CursorUtil.readDouble(in, key9);
                            break;
                        default:
                            CursorUtil.skipUnknownField(in, key9);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(in, start9);
                // Unlike most branches, this one builds the object with the no-argument
                // constructor and then assigns its fields, so the target fields must be writable.
                // An added field needs a matching assignment here.
                ApplicationState applicationState = new ApplicationState();
                // The double read from id 2 is stored in the volume field, and the double from id
                // 8 goes to nominalVolume further down.
                applicationState.volume = decibels;
                applicationState.muted = muted;
                applicationState.stream = stream;
                applicationState.metadata = appMetadata;
                applicationState.inputState = activeInputState;
                // The Bounds read from id 7 is kept under the field bounds; it arrives through
                // Bounds.CREATOR, which is kind 13's type.
                applicationState.bounds = accessKey;
                applicationState.nominalVolume = nominalVolume;
                return applicationState;
            }
            // Kind 9 builds ChannelName from a single string at id 2. Any other id is skipped, and
            // if id 2 never appears the constructor gets null.
            case 9: {
                int start10 = CursorUtil.validateObjectHeader(in);
                String channelName = null;
                while (in.dataPosition() < start10) {
                    int key10 = in.readInt();
                    // With only one known id, a single comparison of the char-cast key replaces
                    // the switch; every other id is skipped.
                    if (((char) key10) != 2) {
                        CursorUtil.skipUnknownField(in, key10);
                    } else {
                        channelName = CursorUtil.createString(in, key10);
                    }
                }
                CursorUtil.ensureAtEnd(in, start10);
                return new ChannelName(channelName);
            }
            // Kind 10 builds MediaEntry from ids 2 to 13: nine strings, two longs at ids 4 and 11,
            // and a nested ImageSet at id 13.
            case 10: {
                int start11 = CursorUtil.validateObjectHeader(in);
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
                ImageSet imageSet = null;
                while (in.dataPosition() < start11) {
                    int key11 = in.readInt();
                    switch ('\uffff' & key11) {
                        case 2:
                            confirmMessage = CursorUtil.createString(in, key11);
                            break;
                        case 3:
                            confirmTitle = CursorUtil.createString(in, key11);
                            break;
                        case 4:
                            // Id 4 is read as a long into killGameAt, which becomes the third
                            // constructor argument, between the strings from ids 2 and 3 and the
                            // string from id 5.
                            killGameAt = CursorUtil.readLong(in, key11);
                            break;
                        case 5:
                            trigger = CursorUtil.createString(in, key11);
                            break;
                        case 6:
                            trigger2 = CursorUtil.createString(in, key11);
                            break;
                        case 7:
                            confirmCancel = CursorUtil.createString(in, key11);
                            break;
                        case 8:
                            validForLabel = CursorUtil.createString(in, key11);
                            break;
                        case 9:
                            validForMessage = CursorUtil.createString(in, key11);
                            break;
                        case 10:
                            negativeText = CursorUtil.createString(in, key11);
                            break;
                        case 11:
                            // Id 11 is the second long, stored in confirmText2 and passed after
                            // the string from id 10, although its name resembles the string field
                            // confirmText read from id 12.
                            confirmText2 = CursorUtil.readLong(in, key11);
                            break;
                        case 12:
                            confirmText = CursorUtil.createString(in, key11);
                            break;
                        case 13:
                            imageSet = (ImageSet) CursorUtil.createParcelable(in, key11, ImageSet.CREATOR);
                            break;
                        default:
                            CursorUtil.skipUnknownField(in, key11);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(in, start11);
                // Arguments follow field-id order 2 through 13, so each local goes to the position
                // matching its id regardless of the declaration order above.
                return new MediaEntry(confirmMessage, confirmTitle, killGameAt, trigger, trigger2, confirmCancel, validForLabel, validForMessage, negativeText, confirmText2, confirmText, imageSet);
            }
            // Kind 11 builds KeyValuePair from two strings. It is the only branch besides kind 0
            // that uses field id 1.
            case 11: {
                int start12 = CursorUtil.validateObjectHeader(in);
                String badMediaDescriptor2 = null;
                String errorStr = null;
                while (in.dataPosition() < start12) {
                    int key12 = in.readInt();
                    char err5 = (char) key12;
                    // Id 1 fills errorStr, which is the first constructor argument; id 2 fills
                    // badMediaDescriptor2, the second. Any other id is skipped.
                    if (err5 == 1) {
                        errorStr = CursorUtil.createString(in, key12);
                    } else if (err5 != 2) {
                        CursorUtil.skipUnknownField(in, key12);
                    } else {
                        badMediaDescriptor2 = CursorUtil.createString(in, key12);
                    }
                }
                CursorUtil.ensureAtEnd(in, start12);
                return new KeyValuePair(errorStr, badMediaDescriptor2);
            }
            // Kind 12 builds Vector3 from three floats at ids 2, 3 and 4. It reads them directly
            // from the parcel after a size check instead of through a CursorUtil reader.
            case 12: {
                int start13 = CursorUtil.validateObjectHeader(in);
                float z = 0.0f;
                float y = 0.0f;
                float x = 0.0f;
                while (in.dataPosition() < start13) {
                    int key13 = in.readInt();
                    char err6 = (char) key13;
                    if (err6 == 2) {
                        // The float has no CursorUtil reader here, so the size recorded for the
                        // field is checked against 4 bytes before the raw readFloat; without the
                        // check, a field of another size would be read as a float.
                        CursorUtil.checkFieldSize(in, key13, 4);
                        x = in.readFloat();
                    } else if (err6 == 3) {
                        CursorUtil.checkFieldSize(in, key13, 4);
                        y = in.readFloat();
                    } else if (err6 != 4) {
                        CursorUtil.skipUnknownField(in, key13);
                    } else {
                        CursorUtil.checkFieldSize(in, key13, 4);
                        z = in.readFloat();
                    }
                }
                CursorUtil.ensureAtEnd(in, start13);
                // Locals are declared z, y, x, but ids 2, 3 and 4 map to x, y and z, and the
                // constructor takes them in that order.
                return new Vector3(x, y, z);
            }
            // Kind 13 builds Bounds from two nested Vector3 records, ids 2 and 3, each read
            // through Vector3.CREATOR. A missing id leaves that corner null.
            case 13: {
                int start14 = CursorUtil.validateObjectHeader(in);
                Vector3 min = null;
                Vector3 max = null;
                while (in.dataPosition() < start14) {
                    int key14 = in.readInt();
                    char err7 = (char) key14;
                    if (err7 == 2) {
                        min = (Vector3) CursorUtil.createParcelable(in, key14, Vector3.CREATOR);
                    } else if (err7 != 3) {
                        CursorUtil.skipUnknownField(in, key14);
                    } else {
                        max = (Vector3) CursorUtil.createParcelable(in, key14, Vector3.CREATOR);
                    }
                }
                CursorUtil.ensureAtEnd(in, start14);
                return new Bounds(min, max);
            }
            // Kind 14 builds TextTrack from ids 2 to 8. These are two longs, a string, three
            // booleans and a string array read by hand at id 6.
            case 14: {
                int start15 = CursorUtil.validateObjectHeader(in);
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
                        case 2:
                            language = CursorUtil.readLong(in, key15);
                            break;
                        case 3:
                            exception = CursorUtil.createString(in, key15);
                            break;
                        case 4:
                            end = CursorUtil.readLong(in, key15);
                            break;
                        case 5:
                            inBand = CursorUtil.readBoolean(in, key15);
                            break;
                        case 6:
                            // The string array has its own inline reader. It takes the field's
                            // size from readFieldSize and notes the position right after it, so
                            // the data can be skipped precisely whatever the array reader
                            // consumes.
                            int cueLocationRegionId = CursorUtil.readFieldSize(in, key15);
                            int pos = in.dataPosition();
                            // A size of 0 stands for an absent array: languageTag is set to null
                            // and nothing more is read, leaving the position where readFieldSize
                            // left it.
                            if (cueLocationRegionId == 0) {
                                languageTag = null;
                                break;
                            } else {
                                languageTag = in.createStringArray();
                                // After createStringArray, the position is reset to exactly pos
                                // plus the recorded size. For example, with pos 100 and size 12,
                                // the next key is read at 112 even if the array reader stopped
                                // earlier or later, which keeps the loop aligned.
                                in.setDataPosition(pos + cueLocationRegionId);
                                break;
                            }
                        case 7:
                            protectionSystem = CursorUtil.readBoolean(in, key15);
                            break;
                        case 8:
                            pathxmlns = CursorUtil.readBoolean(in, key15);
                            break;
                        default:
                            CursorUtil.skipUnknownField(in, key15);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(in, start15);
                // Arguments follow field-id order 2 to 8, with the hand-read array from id 6 in
                // fifth place between the id 5 flag and the id 7 flag.
                return new TextTrack(language, exception, end, inBand, languageTag, protectionSystem, pathxmlns);
            }
            // Kind 15 builds SessionId from a single int at id 2; it stays 0 if that id is absent.
            case 15: {
                int start16 = CursorUtil.validateObjectHeader(in);
                int sessionId2 = 0;
                while (in.dataPosition() < start16) {
                    int key16 = in.readInt();
                    if (((char) key16) != 2) {
                        CursorUtil.skipUnknownField(in, key16);
                    } else {
                        sessionId2 = CursorUtil.readInt(in, key16);
                    }
                }
                CursorUtil.ensureAtEnd(in, start16);
                return new SessionId(sessionId2);
            }
            // Kind 16 builds LaunchOptions from a boolean at id 2, a string at id 3, a boolean at
            // id 4 and a nested KeyValuePair at id 5, which is kind 11's type.
            case 16: {
                int start17 = CursorUtil.validateObjectHeader(in);
                boolean androidReceiverCompatible = false;
                String applicationArguments = null;
                boolean stopReceiverApplication = false;
                KeyValuePair localBundle = null;
                while (in.dataPosition() < start17) {
                    int key17 = in.readInt();
                    char err8 = (char) key17;
                    if (err8 == 2) {
                        androidReceiverCompatible = CursorUtil.readBoolean(in, key17);
                    } else if (err8 == 3) {
                        applicationArguments = CursorUtil.createString(in, key17);
                    } else if (err8 == 4) {
                        stopReceiverApplication = CursorUtil.readBoolean(in, key17);
                    } else if (err8 != 5) {
                        CursorUtil.skipUnknownField(in, key17);
                    } else {
                        localBundle = (KeyValuePair) CursorUtil.createParcelable(in, key17, KeyValuePair.CREATOR);
                    }
                }
                CursorUtil.ensureAtEnd(in, start17);
                return new LaunchOptions(androidReceiverCompatible, applicationArguments, stopReceiverApplication, localBundle);
            }
            // Kind 17 builds MediaError from ids 2 to 6: a string, a long, a nullable Integer read
            // by hand, and two more strings.
            case 17: {
                int start18 = CursorUtil.validateObjectHeader(in);
                long message = 0;
                String descriptor = null;
                String type2 = null;
                Integer code = null;
                String detailedErrorCode = null;
                while (in.dataPosition() < start18) {
                    int key18 = in.readInt();
                    switch ('\uffff' & key18) {
                        case 2:
                            descriptor = CursorUtil.createString(in, key18);
                            break;
                        case 3:
                            message = CursorUtil.readLong(in, key18);
                            break;
                        case 4:
                            // Id 4 holds an Integer that may be absent, so its size is read first
                            // and decides between null and a value.
                            int serialized = CursorUtil.readFieldSize(in, key18);
                            // A recorded size of 0 means no value was written; code becomes null
                            // rather than 0, which keeps an absent code distinct from a code of 0.
                            if (serialized == 0) {
                                code = null;
                                break;
                            } else {
                                // A non-zero size is checked against 4 bytes before the raw
                                // readInt, so a field of any other size is not read as an int.
                                CursorUtil.checkSize(in, serialized, 4);
                                code = in.readInt();
                                break;
                            }
                        case 5:
                            detailedErrorCode = CursorUtil.createString(in, key18);
                            break;
                        case 6:
                            type2 = CursorUtil.createString(in, key18);
                            break;
                        default:
                            CursorUtil.skipUnknownField(in, key18);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(in, start18);
                // The string from id 6 is passed through Converters.parse rather than straight to
                // the constructor, and the long from id 3 sits second, between the id 2 string and
                // the Integer.
                return new MediaError(descriptor, message, code, detailedErrorCode, Converters.parse(type2));
            }
            // Kind 18 builds MediaInfo from ids 2 to 18: strings, an int, two longs, nested
            // QueueContainer, MediaFilter and ImageSet records, and typed lists of MediaTrack,
            // TextTrack and MediaEntry.
            case 18: {
                int start19 = CursorUtil.validateObjectHeader(in);
                long streamDuration = 0;
                long entity = 0;
                int streamType = 0;
                String codecName = null;
                String codecName2 = null;
                QueueContainer historyId3 = null;
                ArrayList<MediaTrack> serializerName = null;
                MediaFilter rLtif = null;
                String typeId = null;
                ArrayList<TextTrack> signatures2 = null;
                ArrayList<MediaEntry> channel = null;
                String lscpiId = null;
                ImageSet capsLockOn = null;
                String errorMessage = null;
                String metadata = null;
                String typeId2 = null;
                String loop = null;
                while (in.dataPosition() < start19) {
                    int key19 = in.readInt();
                    switch ('\uffff' & key19) {
                        case 2:
                            codecName = CursorUtil.createString(in, key19);
                            break;
                        case 3:
                            streamType = CursorUtil.readInt(in, key19);
                            break;
                        case 4:
                            codecName2 = CursorUtil.createString(in, key19);
                            break;
                        case 5:
                            historyId3 = (QueueContainer) CursorUtil.createParcelable(in, key19, QueueContainer.CREATOR);
                            break;
                        case 6:
                            streamDuration = CursorUtil.readLong(in, key19);
                            break;
                        case 7:
                            // The three typed lists each use a different creator: MediaTrack here
                            // at id 7, TextTrack at id 10 and MediaEntry at id 11. TextTrack and
                            // MediaEntry are the types of kinds 14 and 10.
                            serializerName = CursorUtil.createTypedList(in, key19, MediaTrack.CREATOR);
                            break;
                        case 8:
                            rLtif = (MediaFilter) CursorUtil.createParcelable(in, key19, MediaFilter.CREATOR);
                            break;
                        case 9:
                            typeId = CursorUtil.createString(in, key19);
                            break;
                        case 10:
                            signatures2 = CursorUtil.createTypedList(in, key19, TextTrack.CREATOR);
                            break;
                        case 11:
                            channel = CursorUtil.createTypedList(in, key19, MediaEntry.CREATOR);
                            break;
                        case 12:
                            lscpiId = CursorUtil.createString(in, key19);
                            break;
                        case 13:
                            capsLockOn = (ImageSet) CursorUtil.createParcelable(in, key19, ImageSet.CREATOR);
                            break;
                        case 14:
                            entity = CursorUtil.readLong(in, key19);
                            break;
                        case 15:
                            errorMessage = CursorUtil.createString(in, key19);
                            break;
                        case 16:
                            // Ids 16 and 17 are stored in typeId2 and metadata, and the
                            // constructor takes them in that order, so id 16 comes before id 17 in
                            // the call.
                            typeId2 = CursorUtil.createString(in, key19);
                            break;
                        case 17:
                            metadata = CursorUtil.createString(in, key19);
                            break;
                        case 18:
                            loop = CursorUtil.createString(in, key19);
                            break;
                        default:
                            CursorUtil.skipUnknownField(in, key19);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(in, start19);
                // Arguments follow field-id order 2 to 18, so a maintainer can match each argument
                // to its id by counting from 2.
                return new MediaInfo(codecName, streamType, codecName2, historyId3, streamDuration, serializerName, rLtif, typeId, signatures2, channel, lscpiId, capsLockOn, entity, errorMessage, typeId2, metadata, loop);
            }
            // Kind 19 builds TimeRange from longs at ids 2 and 3 and booleans at ids 4 and 5,
            // passed in id order.
            case 19: {
                int start20 = CursorUtil.validateObjectHeader(in);
                // This local holds the long from id 2; it is distinct from start20, the end
                // position that bounds the loop.
                long start21 = 0;
                long end2 = 0;
                boolean endEvent = false;
                boolean immediateEvent = false;
                while (in.dataPosition() < start20) {
                    int key20 = in.readInt();
                    char err9 = (char) key20;
                    if (err9 == 2) {
                        start21 = CursorUtil.readLong(in, key20);
                    } else if (err9 == 3) {
                        end2 = CursorUtil.readLong(in, key20);
                    } else if (err9 == 4) {
                        endEvent = CursorUtil.readBoolean(in, key20);
                    } else if (err9 != 5) {
                        CursorUtil.skipUnknownField(in, key20);
                    } else {
                        immediateEvent = CursorUtil.readBoolean(in, key20);
                    }
                }
                CursorUtil.ensureAtEnd(in, start20);
                return new TimeRange(start21, end2, endEvent, immediateEvent);
            }
            // Kind 20 builds BreakClip from longs at ids 2, 3 and 6 and strings at ids 4 and 5.
            case 20: {
                int start22 = CursorUtil.validateObjectHeader(in);
                long clipId = 0;
                long route = 0;
                long startEvent = 0;
                String agentId = null;
                String eventId = null;
                while (in.dataPosition() < start22) {
                    int key21 = in.readInt();
                    char err10 = (char) key21;
                    if (err10 == 2) {
                        clipId = CursorUtil.readLong(in, key21);
                    } else if (err10 == 3) {
                        route = CursorUtil.readLong(in, key21);
                    } else if (err10 == 4) {
                        agentId = CursorUtil.createString(in, key21);
                    } else if (err10 == 5) {
                        eventId = CursorUtil.createString(in, key21);
                    } else if (err10 != 6) {
                        CursorUtil.skipUnknownField(in, key21);
                    } else {
                        startEvent = CursorUtil.readLong(in, key21);
                    }
                }
                CursorUtil.ensureAtEnd(in, start22);
                // Arguments follow id order 2 through 6, so startEvent from id 6 is last even
                // though it is declared third among the locals.
                return new BreakClip(clipId, route, agentId, eventId, startEvent);
            }
            // Kind 21 builds LoadRequestData from ids 2 to 13. Nested MediaInfo and QueueItem come
            // first, then a nullable Boolean, a long, a double, a long array, five strings and a
            // final long.
            case 21: {
                int start23 = CursorUtil.validateObjectHeader(in);
                MediaInfo mediaInfo = null;
                QueueItem queueItem = null;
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
                            mediaInfo = (MediaInfo) CursorUtil.createParcelable(in, key22, MediaInfo.CREATOR);
                            break;
                        case 3:
                            queueItem = (QueueItem) CursorUtil.createParcelable(in, key22, QueueItem.CREATOR);
                            break;
                        case 4:
                            // Like the Integer in kind 17, the Boolean is read by hand: its size
                            // decides between null and a value, so "not sent" stays distinct from
                            // false.
                            int titleRes = CursorUtil.readFieldSize(in, key22);
                            if (titleRes == 0) {
                                autoplay = null;
                                break;
                            } else {
                                CursorUtil.checkSize(in, titleRes, 4);
                                // A non-zero size is checked against 4 bytes, then any non-zero
                                // int becomes true. For example, 1 or 2 gives true and 0 gives
                                // false.
                                autoplay = in.readInt() != 0;
                                break;
                            }
                        case 5:
                            startTime = CursorUtil.readLong(in, key22);
                            break;
                        case 6:
                            playbackRate = CursorUtil.readDouble(in, key22);
                            break;
                        case 7:
                            activeTrackIds = CursorUtil.createLongArray(in, key22);
                            break;
                        case 8:
                            relativeUrl = CursorUtil.createString(in, key22);
                            break;
                        case 9:
                            credentials = CursorUtil.createString(in, key22);
                            break;
                        case 10:
                            headers = CursorUtil.createString(in, key22);
                            break;
                        case 11:
                            authToken = CursorUtil.createString(in, key22);
                            break;
                        case 12:
                            credentialsType = CursorUtil.createString(in, key22);
                            break;
                        case 13:
                            atvEntity = CursorUtil.readLong(in, key22);
                            break;
                        default:
                            CursorUtil.skipUnknownField(in, key22);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(in, start23);
                // Only the string from id 8 goes through Converters.parse; the other four strings
                // and all other values pass as read, in field-id order.
                return new LoadRequestData(mediaInfo, queueItem, autoplay, startTime, playbackRate, activeTrackIds, Converters.parse(relativeUrl), credentials, headers, authToken, credentialsType, atvEntity);
            }
            // Kind 22 builds QueueContainer from a typed AccountEntry list at id 2, a Bundle at id
            // 3 and an int at id 4.
            case 22: {
                int start24 = CursorUtil.validateObjectHeader(in);
                ArrayList<AccountEntry> extrasObject = null;
                Bundle extras = null;
                int cursorPosition = 0;
                while (in.dataPosition() < start24) {
                    int key23 = in.readInt();
                    char err11 = (char) key23;
                    if (err11 == 2) {
                        extrasObject = CursorUtil.createTypedList(in, key23, AccountEntry.CREATOR);
                    } else if (err11 == 3) {
                        // The Bundle at id 3 has its own CursorUtil reader, createBundle, rather
                        // than going through a Parcelable creator.
                        extras = CursorUtil.createBundle(in, key23);
                    } else if (err11 != 4) {
                        CursorUtil.skipUnknownField(in, key23);
                    } else {
                        cursorPosition = CursorUtil.readInt(in, key23);
                    }
                }
                CursorUtil.ensureAtEnd(in, start24);
                // The constructor takes the values in id order: list, bundle, then the int from id
                // 4, which defaults to 0.
                return new QueueContainer(extrasObject, extras, cursorPosition);
            }
            // Kind 23 builds QueueUpdate from an int at id 2, a string at id 3, a QueueContainer
            // list at id 4, an AccountEntry list at id 5 and a double at id 6.
            case 23: {
                int start25 = CursorUtil.validateObjectHeader(in);
                int insertAfterItemId = 0;
                String type3 = null;
                ArrayList<QueueContainer> extrasObject2 = null;
                ArrayList<AccountEntry> localAccounts = null;
                double startTime2 = 0;
                while (in.dataPosition() < start25) {
                    int key24 = in.readInt();
                    char err12 = (char) key24;
                    if (err12 == 2) {
                        insertAfterItemId = CursorUtil.readInt(in, key24);
                    } else if (err12 == 3) {
                        type3 = CursorUtil.createString(in, key24);
                    } else if (err12 == 4) {
                        extrasObject2 = CursorUtil.createTypedList(in, key24, QueueContainer.CREATOR);
                    } else if (err12 == 5) {
                        localAccounts = CursorUtil.createTypedList(in, key24, AccountEntry.CREATOR);
                    } else if (err12 != 6) {
                        CursorUtil.skipUnknownField(in, key24);
                    } else {
                        startTime2 = CursorUtil.readDouble(in, key24);
                    }
                }
                CursorUtil.ensureAtEnd(in, start25);
                // Like kind 8, this branch fills a no-argument instance field by field instead of
                // calling a constructor, so each field read in the loop needs its own assignment
                // here.
                QueueUpdate queueUpdate = new QueueUpdate();
                queueUpdate.id = insertAfterItemId;
                queueUpdate.type = type3;
                queueUpdate.containers = extrasObject2;
                queueUpdate.entries = localAccounts;
                queueUpdate.startTime = startTime2;
                return queueUpdate;
            }
            // Kind 24 builds QueueItem from ids 2 to 11. It includes a nested QueueUpdate at id 6,
            // built by kind 23's logic if its CREATOR is that kind, and a QueueItemEntry list at
            // id 8.
            case 24: {
                int start26 = CursorUtil.validateObjectHeader(in);
                String insertAfterItemId2 = null;
                String type4 = null;
                int parentItem = 0;
                String authToken2 = null;
                QueueUpdate staticNowPlaying = null;
                int streamType2 = 0;
                ArrayList<QueueItemEntry> exclusiveTo = null;
                int historyId4 = 0;
                long end3 = 0;
                boolean isParent = false;
                while (in.dataPosition() < start26) {
                    int key25 = in.readInt();
                    switch ('\uffff' & key25) {
                        case 2:
                            insertAfterItemId2 = CursorUtil.createString(in, key25);
                            break;
                        case 3:
                            type4 = CursorUtil.createString(in, key25);
                            break;
                        case 4:
                            parentItem = CursorUtil.readInt(in, key25);
                            break;
                        case 5:
                            authToken2 = CursorUtil.createString(in, key25);
                            break;
                        case 6:
                            staticNowPlaying = (QueueUpdate) CursorUtil.createParcelable(in, key25, QueueUpdate.CREATOR);
                            break;
                        case 7:
                            streamType2 = CursorUtil.readInt(in, key25);
                            break;
                        case 8:
                            exclusiveTo = CursorUtil.createTypedList(in, key25, QueueItemEntry.CREATOR);
                            break;
                        case 9:
                            historyId4 = CursorUtil.readInt(in, key25);
                            break;
                        case 10:
                            end3 = CursorUtil.readLong(in, key25);
                            break;
                        case 11:
                            isParent = CursorUtil.readBoolean(in, key25);
                            break;
                        default:
                            CursorUtil.skipUnknownField(in, key25);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(in, start26);
                // The object is again filled by assignment. The int from id 4 goes into the field
                // kind, and the long from id 10 into time.
                QueueItem queueItem2 = new QueueItem();
                queueItem2.id = insertAfterItemId2;
                queueItem2.entity = type4;
                queueItem2.kind = parentItem;
                queueItem2.name = authToken2;
                queueItem2.update = staticNowPlaying;
                queueItem2.mode = streamType2;
                queueItem2.entries = exclusiveTo;
                queueItem2.index = historyId4;
                queueItem2.time = end3;
                queueItem2.enabled = isParent;
                return queueItem2;
            }
            // Kind 25 builds QueueItemEntry from ids 2 to 9: a nested MediaInfo, an int, a
            // boolean, three doubles, a long array and a string, all passed in id order.
            case 25: {
                int start27 = CursorUtil.validateObjectHeader(in);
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
                            items = (MediaInfo) CursorUtil.createParcelable(in, key26, MediaInfo.CREATOR);
                            break;
                        case 3:
                            route2 = CursorUtil.readInt(in, key26);
                            break;
                        case 4:
                            tokenId = CursorUtil.readBoolean(in, key26);
                            break;
                        case 5:
                            weight = CursorUtil.readDouble(in, key26);
                            break;
                        case 6:
                            bias = CursorUtil.readDouble(in, key26);
                            break;
                        case 7:
                            targetVolume = CursorUtil.readDouble(in, key26);
                            break;
                        case 8:
                            tileId = CursorUtil.createLongArray(in, key26);
                            break;
                        case 9:
                            errorCode = CursorUtil.createString(in, key26);
                            break;
                        default:
                            CursorUtil.skipUnknownField(in, key26);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(in, start27);
                return new QueueItemEntry(items, route2, tokenId, weight, bias, targetVolume, tileId, errorCode);
            }
            // Kind 26 builds MediaStatus, the widest nested record. Its ids 2 to 22 include a
            // MediaInfo, a QueueItemEntry list, and BreakClip, AdBreak, TimeRange and QueueItem
            // records alongside longs, ints, doubles, booleans, a long array and a string.
            case 26: {
                int start28 = CursorUtil.validateObjectHeader(in);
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
                ArrayList<QueueItemEntry> options = null;
                boolean requestSrc = false;
                BreakClip expectedMediaItemDuration = null;
                AdBreak clips = null;
                TimeRange queueData = null;
                QueueItem result2 = null;
                while (in.dataPosition() < start28) {
                    int key27 = in.readInt();
                    switch ('\uffff' & key27) {
                        case 2:
                            item = (MediaInfo) CursorUtil.createParcelable(in, key27, MediaInfo.CREATOR);
                            break;
                        case 3:
                            streamDuration2 = CursorUtil.readLong(in, key27);
                            break;
                        case 4:
                            streamType3 = CursorUtil.readInt(in, key27);
                            break;
                        case 5:
                            drawLoopDuration = CursorUtil.readDouble(in, key27);
                            break;
                        case 6:
                            token = CursorUtil.readInt(in, key27);
                            break;
                        case 7:
                            channelId = CursorUtil.readInt(in, key27);
                            break;
                        case 8:
                            result = CursorUtil.readLong(in, key27);
                            break;
                        case 9:
                            when = CursorUtil.readLong(in, key27);
                            break;
                        case 10:
                            nominalSpeed = CursorUtil.readDouble(in, key27);
                            break;
                        case 11:
                            moltoId = CursorUtil.readBoolean(in, key27);
                            break;
                        case 12:
                            // Id 12 is read as a long array; absent, it stays null rather than
                            // becoming an empty array.
                            command = CursorUtil.createLongArray(in, key27);
                            break;
                        case 13:
                            reason = CursorUtil.readInt(in, key27);
                            break;
                        case 14:
                            layoutDefinitionId = CursorUtil.readInt(in, key27);
                            break;
                        case 15:
                            sleepingCallID2 = CursorUtil.createString(in, key27);
                            break;
                        case 16:
                            sleepingCallID3 = CursorUtil.readInt(in, key27);
                            break;
                        case 17:
                            options = CursorUtil.createTypedList(in, key27, QueueItemEntry.CREATOR);
                            break;
                        case 18:
                            requestSrc = CursorUtil.readBoolean(in, key27);
                            break;
                        case 19:
                            expectedMediaItemDuration = (BreakClip) CursorUtil.createParcelable(in, key27, BreakClip.CREATOR);
                            break;
                        case 20:
                            clips = (AdBreak) CursorUtil.createParcelable(in, key27, AdBreak.CREATOR);
                            break;
                        case 21:
                            queueData = (TimeRange) CursorUtil.createParcelable(in, key27, TimeRange.CREATOR);
                            break;
                        case 22:
                            result2 = (QueueItem) CursorUtil.createParcelable(in, key27, QueueItem.CREATOR);
                            break;
                        default:
                            CursorUtil.skipUnknownField(in, key27);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(in, start28);
                // All twenty-one values go to the constructor in field-id order 2 to 22, so
                // inserting a field means placing its argument at the slot for its id.
                return new MediaStatus(item, streamDuration2, streamType3, drawLoopDuration, token, channelId, result, when, nominalSpeed, moltoId, command, reason, layoutDefinitionId, sleepingCallID2, sleepingCallID3, options, requestSrc, expectedMediaItemDuration, clips, queueData, result2);
            }
            // Kind 27 builds MediaTrack from a long at id 2, ints at ids 3 and 8, a string list at
            // id 9 and strings at the other ids up to 10.
            case 27: {
                int start29 = CursorUtil.validateObjectHeader(in);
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
                    switch ('\uffff' & key28) {
                        case 2:
                            downloadInfo = CursorUtil.readLong(in, key28);
                            break;
                        case 3:
                            entity2 = CursorUtil.readInt(in, key28);
                            break;
                        case 4:
                            content = CursorUtil.createString(in, key28);
                            break;
                        case 5:
                            configCurType = CursorUtil.createString(in, key28);
                            break;
                        case 6:
                            downloadInfo2 = CursorUtil.createString(in, key28);
                            break;
                        case 7:
                            utf82 = CursorUtil.createString(in, key28);
                            break;
                        case 8:
                            type5 = CursorUtil.readInt(in, key28);
                            break;
                        case 9:
                            requestId2 = CursorUtil.createStringList(in, key28);
                            break;
                        case 10:
                            result3 = CursorUtil.createString(in, key28);
                            break;
                        default:
                            CursorUtil.skipUnknownField(in, key28);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(in, start29);
                // The constructor follows id order. The final string from id 10 is passed through
                // Converters.parse, as in kinds 17 and 21.
                return new MediaTrack(downloadInfo, entity2, content, configCurType, downloadInfo2, utf82, type5, requestId2, Converters.parse(result3));
            }
            // Kind 28 builds AppMetadata from ids 2 to 9. They are strings, a string list at id 5,
            // a Uri at id 7 read through Uri.CREATOR, and an AccountEntry list at id 4.
            case 28: {
                int start30 = CursorUtil.validateObjectHeader(in);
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
                            receiverVersion = CursorUtil.createString(in, key29);
                            break;
                        case 3:
                            entity3 = CursorUtil.createString(in, key29);
                            break;
                        case 4:
                            // read to advance the parcel; the list itself is not kept
                            CursorUtil.createTypedList(in, key29, AccountEntry.CREATOR);
                            break;
                        case 5:
                            senderAppLaunchUrl = CursorUtil.createStringList(in, key29);
                            break;
                        case 6:
                            icon = CursorUtil.createString(in, key29);
                            break;
                        case 7:
                            coefficientCount = (Uri) CursorUtil.createParcelable(in, key29, Uri.CREATOR);
                            break;
                        case 8:
                            presenceId = CursorUtil.createString(in, key29);
                            break;
                        case 9:
                            regionDepthSelector = CursorUtil.createString(in, key29);
                            break;
                        default:
                            CursorUtil.skipUnknownField(in, key29);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(in, start30);
                // The constructor receives seven values, taken from ids 2, 3 and 5 through 9 in
                // that order.
                return new AppMetadata(receiverVersion, entity3, senderAppLaunchUrl, icon, coefficientCount, presenceId, regionDepthSelector);
            }
            // Every kind not listed above lands here and builds LoadCommand from a nested
            // LoadRequestData at id 2 and a string at id 3. So an unexpected kind value yields
            // LoadCommand instead of an error.
            default: {
                int start31 = CursorUtil.validateObjectHeader(in);
                LoadRequestData historyId5 = null;
                String errorCode2 = null;
                while (in.dataPosition() < start31) {
                    int key30 = in.readInt();
                    char err13 = (char) key30;
                    if (err13 == 2) {
                        // The nested LoadRequestData goes through its own CREATOR, which can
                        // descend through MediaInfo, QueueItem and further records before this
                        // loop reads the next key.
                        historyId5 = (LoadRequestData) CursorUtil.createParcelable(in, key30, LoadRequestData.CREATOR);
                    } else if (err13 != 3) {
                        CursorUtil.skipUnknownField(in, key30);
                    } else {
                        errorCode2 = CursorUtil.createString(in, key30);
                    }
                }
                CursorUtil.ensureAtEnd(in, start31);
                // The string from id 3 is passed through Converters.parse before construction,
                // while the nested request is passed as read, possibly null.
                return new LoadCommand(historyId5, Converters.parse(errorCode2));
            }
        }
    }

    /**
     * Allocates an array of the type that createFromParcel produces for the same kind, so arrays
     * filled from a parcel hold the right element type.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The case numbers here must stay in step with those in createFromParcel; each kind maps
        // to the same class in both switches.
        switch (this.kind) {
            case 0:
                return new GoogleSignInOptions[size];
            case 1:
                return new SignInAccount[size];
            case 2:
                return new MediaOptions[size];
            case 3:
                return new ConnectionConfig[size];
            case 4:
                return new VersionInfo[size];
            case 5:
                return new NamedVersion[size];
            case 6:
                return new CastOptions[size];
            case 7:
                return new CastSessionState[size];
            case 8:
                return new ApplicationState[size];
            case 9:
                return new ChannelName[size];
            case 10:
                return new MediaEntry[size];
            case 11:
                return new KeyValuePair[size];
            case 12:
                return new Vector3[size];
            case 13:
                return new Bounds[size];
            case 14:
                return new TextTrack[size];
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
                return new BreakClip[size];
            case 21:
                return new LoadRequestData[size];
            case 22:
                return new QueueContainer[size];
            case 23:
                return new QueueUpdate[size];
            case 24:
                return new QueueItem[size];
            case 25:
                return new QueueItemEntry[size];
            case 26:
                return new MediaStatus[size];
            case 27:
                return new MediaTrack[size];
            case 28:
                return new AppMetadata[size];
            // The default mirrors createFromParcel's default, so an out-of-range kind allocates
            // LoadCommand arrays as well.
            default:
                return new LoadCommand[size];
        }
    }
}
