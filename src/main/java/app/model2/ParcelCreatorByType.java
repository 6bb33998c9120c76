package app.model2;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.VastAdsRequest;
import com.google.android.gms.cast.VideoInfo;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BinderWrapper;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable.Creator that serves many parcelable types from one class. The int chosen at
 * construction picks the branch in both createFromParcel and newArray, so the two switches must
 * map every type number to the same class.
 */
public final class ParcelCreatorByType implements Parcelable.Creator {

    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    public ParcelCreatorByType(int type) {
        this.type = type;
    }

    /**
     * Writes a request.ServiceRequest as a length-prefixed block of tagged fields. The field ids
     * here must stay aligned with the type-17 reader below, which keys on the same numbers. Id 9
     * is never written, and the reader has no case for it, so a 9 arriving from elsewhere is
     * skipped.
     */
    public static void writeToParcel(com.google.android.gms.common.internal.GetServiceRequest serviceRequest, Parcel parcel, int flags) {
        // Opens the enclosing block and keeps its start position. finishHeader needs that position
        // to back-fill the total length once every field is written, so it must be called last.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        int version = serviceRequest.version;
        // Each primitive field is a header carrying the field id and a declared payload size of 4
        // bytes, followed by exactly one writeInt. If the size and the payload disagree, the
        // reader's size checks fail or it lands on the wrong field boundary.
        SafeParcelWriter.writeInt(parcel, 1, version);
        int serviceId = serviceRequest.serviceId;
        SafeParcelWriter.writeInt(parcel, 2, serviceId);
        int clientVersion = serviceRequest.clientVersion;
        SafeParcelWriter.writeInt(parcel, 3, clientVersion);
        SafeParcelWriter.writeString(parcel, 4, serviceRequest.callingPackage, false);
        SafeParcelWriter.writeIBinder(parcel, 5, serviceRequest.accountBinder, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, serviceRequest.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, serviceRequest.getExtraArgs(), false);
        SafeParcelWriter.writeParcelable(parcel, 8, serviceRequest.account, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, serviceRequest.defaultFeatures, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, serviceRequest.apiFeatures, flags, false);
        boolean connectionInfoSupported = serviceRequest.connectionInfoSupported;
        // Booleans travel as a full int, 1 for true and 0 for false, under the same 4-byte header
        // as ints.
        SafeParcelWriter.writeBoolean(parcel, 12, connectionInfoSupported);
        int requestId = serviceRequest.requestId;
        SafeParcelWriter.writeInt(parcel, 13, requestId);
        boolean returnConfig = serviceRequest.returnConfig;
        SafeParcelWriter.writeBoolean(parcel, 14, returnConfig);
        SafeParcelWriter.writeString(parcel, 15, serviceRequest.attributionTag, false);
        // Must run after the last field. Any field written after this call would fall outside the
        // recorded block length, and the reader would never see it.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int currentType = this.type;
        switch (currentType) {
            case 0: {
                // The block end is an absolute parcel position, not a length, so it is compared
                // against dataPosition() directly.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField10 = null;
                String stringField13 = null;
                float floatField2 = 0.0f;
                int intField3 = 0;
                int intField4 = 0;
                int intField5 = 0;
                int intField6 = 0;
                int intField7 = 0;
                int intField8 = 0;
                int intField9 = 0;
                int intField11 = 0;
                int intField12 = 0;
                // An empty block, where end equals the current position, skips the loop entirely
                // and builds the object from the defaults alone.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast to char keeps only the low 16 bits of the header, and those bits
                    // are the field id. The upper bits are left for the size handling inside the
                    // CursorUtil readers.
                    switch ((char) header) {
                        case 2:
                            floatField2 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            intField4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            intField5 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            intField6 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            intField7 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            intField8 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            intField9 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            stringField10 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 11:
                            intField11 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            intField12 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            stringField13 = SafeParcelReader.createString(parcel, header);
                            break;
                        // Unrecognised ids are skipped by their declared size rather than
                        // rejected. This lets a block carrying extra fields still parse.
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Runs after the loop so that a field whose declared size overran the block end is
                // caught here instead of being silently accepted.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TextTrackStyle(floatField2, intField3, intField4, intField5, intField6, intField7, intField8, intField9, stringField10, intField11, intField12, stringField13);
            }
            // Two string fields, ids 2 and 3. Either one is null when absent.
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The negated check on the last known id sends unknown ids to the skip and
                    // leaves the final else for that id alone. Later branches use the same
                    // pattern.
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        first = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        second = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new VastAdsRequest(first, second);
            }
            // Three int fields, ids 2 to 4, each defaulting to 0.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        first = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        second = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        third = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new VideoInfo(first, second, third);
            }
            // CastDevice block. Ids start at 2, and no id 1 is read, so a field 1 would be
            // skipped.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                ArrayList entries = null;
                String stringField11 = null;
                String stringField12 = null;
                String stringField14 = null;
                int intField7 = 0;
                int intField9 = 0;
                int intField13 = 0;
                boolean flagField17 = false;
                byte[] bytes = null;
                String stringField16 = null;
                com.google.android.gms.cast.internal.zzz castSessionState = null;
                // Defaults to -1 rather than 0, so a missing field 10 is distinguishable from an
                // explicit 0.
                int intField10 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            stringField3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            stringField4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            stringField5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            stringField6 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            intField7 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            // Elements are built through media.AccountEntry.CREATOR, so each list
                            // entry is parsed as a type-8 block.
                            entries = SafeParcelReader.createTypedList(parcel, header, com.google.android.gms.common.images.WebImage.CREATOR);
                            break;
                        case 9:
                            intField9 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            intField10 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 11:
                            stringField11 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            stringField12 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 13:
                            intField13 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            stringField14 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 15:
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 16:
                            stringField16 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 17:
                            flagField17 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            castSessionState = (com.google.android.gms.cast.internal.zzz) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.cast.internal.zzz.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor argument order differs from id order: ids 9 and 10 come before 11
                // and 12, and the bytes and string 16 precede flag 17. Keep this order if the
                // field ids change.
                return new CastDevice(stringField2, stringField3, stringField4, stringField5, stringField6, intField7, entries, intField9, intField10, stringField11, stringField12, intField13, stringField14, bytes, stringField16, flagField17, castSessionState);
            }
            // Single-field block. Only id 1 carries the Intent, and anything else is skipped.
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.cloudmessaging.CloudMessage(intent);
            }
            // No block header here. The parcel holds just a strong binder, so this branch reads no
            // size or end marker, and nothing checks the end.
            case 5:
                return new com.google.android.gms.cloudmessaging.zzd(parcel.readStrongBinder());
            // Scope block. It is read back as version (id 1) and URI string (id 2), and the URI
            // stays null when absent.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String scopeUri = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        scopeUri = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Scope(version, scopeUri);
            }
            // Status block. The constructor takes message before pendingIntent, although their ids
            // are 2 and 3 in the opposite order.
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                String message = null;
                com.google.android.gms.common.ConnectionResult errorStatus = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        statusCode = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        message = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        errorStatus = (com.google.android.gms.common.ConnectionResult) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.ConnectionResult.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Status(statusCode, message, pendingIntent, errorStatus);
            }
            // Uri at id 2 is read through Uri.CREATOR. The two ints at ids 3 and 4 default to 0.
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int firstSize = 0;
                int secondSize = 0;
                Uri uri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId == 3) {
                        firstSize = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondSize = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.images.WebImage(version, uri, firstSize, secondSize);
            }
            // List elements come from request.ConnectionRequest.CREATOR, so each one is a type-10
            // block.
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList connectionRequests = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        connectionRequests = SafeParcelReader.createTypedList(parcel, header, com.google.android.gms.common.internal.MethodInvocation.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.internal.TelemetryData(version, connectionRequests);
            }
            // Nine tagged fields. Field 9 defaults to -1, and every other numeric field defaults
            // to 0.
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField9 = -1;
                String secondText = null;
                String firstText = null;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                int intField8 = 0;
                long secondLong = 0;
                long firstLong = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            firstLong = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            secondLong = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            intField8 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            intField9 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // firstLong and firstText come from ids 4 and 6, and the second ones from ids 5
                // and 7. The constructor takes them in that id order.
                return new com.google.android.gms.common.internal.MethodInvocation(intField1, intField2, intField3, firstLong, secondLong, firstText, secondText, intField8, intField9);
            }
            // Account at id 2 and GoogleSignInAccount at id 4 are both nullable when absent.
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                int intField3 = 0;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        intField3 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.internal.zat(version, account, intField3, googleSignInAccount);
            }
            // The binder at id 2 is read with readBinder, so it stays a raw IBinder and is not
            // converted to an interface.
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                com.google.android.gms.common.ConnectionResult errorStatus = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        binder = SafeParcelReader.readIBinder(parcel, header);
                    } else if (fieldId == 3) {
                        errorStatus = (com.google.android.gms.common.ConnectionResult) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.ConnectionResult.CREATOR);
                    } else if (fieldId == 4) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.internal.zav(version, binder, errorStatus, firstFlag, secondFlag);
            }
            // Two flags at ids 2 and 3, then two ints at ids 4 and 5, all defaulting to false or
            // 0.
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int intField4 = 0;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        intField4 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intField5 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.internal.RootTelemetryConfiguration(version, firstFlag, secondFlag, intField4, intField5);
            }
            // No header is read here. BinderWrapper consumes the parcel itself through its own
            // constructor.
            case 14:
                return new BinderWrapper(parcel);
            case 15:
                return zzk.CREATOR.createFromParcel(parcel);
            // The two int arrays at ids 4 and 6 are null when absent, not empty.
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField5 = 0;
                int[] firstArray = null;
                int[] secondArray = null;
                com.google.android.gms.common.internal.RootTelemetryConfiguration resolveRequest = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            resolveRequest = (com.google.android.gms.common.internal.RootTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.internal.RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            firstArray = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 5:
                            intField5 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            secondArray = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // intField5 sits between the two arrays in the constructor, matching id order 4,
                // 5, 6.
                return new com.google.android.gms.common.internal.ConnectionTelemetryConfiguration(resolveRequest, firstFlag, secondFlag, firstArray, intField5, secondArray);
            }
            // Reader for the block written by writeToParcel above. Ids here must match that
            // method.
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                String callingPackage = null;
                IBinder accountBinder = null;
                // Scopes, extras and both feature arrays start from non-null defaults. A request
                // without those fields still yields usable values.
                Scope[] scopes = com.google.android.gms.common.internal.GetServiceRequest.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                Account account = null;
                com.google.android.gms.common.Feature[] defaultFeatures = com.google.android.gms.common.internal.GetServiceRequest.DEFAULT_FEATURES;
                // When id 11 is absent, apiFeatures is the very same array reference as
                // defaultFeatures at this point, which is the shared DEFAULT_FEATURES constant. It
                // is not a separate copy.
                com.google.android.gms.common.Feature[] apiFeatures = defaultFeatures;
                String attributionTag = null;
                boolean connectionInfoSupported = false;
                int requestId = 0;
                boolean returnConfig = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            serviceId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            clientVersion = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            callingPackage = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            accountBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            // Reading id 10 replaces defaultFeatures only. apiFeatures keeps the
                            // earlier reference unless id 11 also arrives.
                            defaultFeatures = (com.google.android.gms.common.Feature[]) SafeParcelReader.createTypedArray(parcel, header, com.google.android.gms.common.Feature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (com.google.android.gms.common.Feature[]) SafeParcelReader.createTypedArray(parcel, header, com.google.android.gms.common.Feature.CREATOR);
                            break;
                        case 12:
                            connectionInfoSupported = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            requestId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            returnConfig = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            attributionTag = SafeParcelReader.createString(parcel, header);
                            break;
                        // Id 9 has no case, so it is skipped by its size here like any other
                        // unknown id.
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.internal.GetServiceRequest(version, serviceId, clientVersion, callingPackage, accountBinder, scopes, extras, account, defaultFeatures, apiFeatures, connectionInfoSupported, requestId, returnConfig, attributionTag);
            }
            // ErrorStatus block. The constructor takes pendingIntent (id 3) before message (id 4).
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                String message = null;
                int version = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        statusCode = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        message = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.ConnectionResult(version, statusCode, pendingIntent, message);
            }
            // Defaults to -1 rather than 0, so a missing long at id 3 is distinguishable from an
            // explicit zero.
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longField3 = -1;
                String name = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        intField2 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        longField3 = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.Feature(name, intField2, longField3);
            }
            // Ids 1 to 6 in order: name, two flags, binder, two flags. There is no field 4 flag;
            // id 4 is the binder.
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                IBinder binder = null;
                boolean flagField2 = false;
                boolean flagField3 = false;
                boolean flagField5 = false;
                boolean flagField6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            flagField2 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flagField3 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 5:
                            flagField5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            flagField6 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.zzo(name, flagField2, flagField3, binder, flagField5, flagField6);
            }
            // The flag is field 1 but comes last in the constructor.
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                int intField3 = 0;
                int intField4 = 0;
                boolean flagField1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flagField1 = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        intField3 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intField4 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.zzq(flagField1, name, intField3, intField4);
            }
            // Binder at id 2 is read raw with readBinder and stays null when absent.
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                IBinder binder = null;
                boolean flagField3 = false;
                boolean flagField4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        binder = SafeParcelReader.readIBinder(parcel, header);
                    } else if (fieldId == 3) {
                        flagField3 = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flagField4 = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.zzs(name, binder, flagField3, flagField4);
            }
            // Nested credential parts at ids 4 to 7 are each parsed by their own CREATOR, so one
            // bad nested block fails the whole read.
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse passwordInfo = null;
                com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse emailInfo = null;
                com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse phoneInfo = null;
                com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs authResult = null;
                byte[] bytes = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            passwordInfo = (com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse.CREATOR);
                            break;
                        case 5:
                            emailInfo = (com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse.CREATOR);
                            break;
                        case 6:
                            phoneInfo = (com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse.CREATOR);
                            break;
                        case 7:
                            authResult = (com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs.CREATOR);
                            break;
                        case 8:
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // thirdText is id 8 but sits last, after the nested parts, in the constructor.
                return new com.google.android.gms.fido.fido2.api.common.PublicKeyCredential(firstText, secondText, bytes, passwordInfo, emailInfo, phoneInfo, authResult, thirdText);
            }
            // Elements are built by credential.VersionInfo.CREATOR, so each one is a type-25
            // block.
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList versions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        versions = SafeParcelReader.createTypedList(parcel, header, com.google.android.gms.fido.fido2.api.common.UvmEntry.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.fido.fido2.api.common.UvmEntries(versions);
            }
            // The shorts travel as full 4-byte ints and are narrowed on read.
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                short firstShort = 0;
                int intField1 = 0;
                short secondShort = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // The narrowing keeps only the low 16 bits. For example, 65537 becomes 1
                        // and 32768 becomes -32768.
                        firstShort = SafeParcelReader.readShort(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondShort = SafeParcelReader.readShort(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.fido.fido2.api.common.UvmEntry(intField1, firstShort, secondShort);
            }
            // All four nested parts are nullable. Each is parsed by its own creator, including
            // TokenList, which is type 24.
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                com.google.android.gms.fido.fido2.api.common.UvmEntries tokenList = null;
                com.google.android.gms.fido.fido2.api.common.zzf keyPair = null;
                com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs consentFlag = null;
                com.google.android.gms.fido.fido2.api.common.zzh keyFlag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        tokenList = (com.google.android.gms.fido.fido2.api.common.UvmEntries) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.fido.fido2.api.common.UvmEntries.CREATOR);
                    } else if (fieldId == 2) {
                        keyPair = (com.google.android.gms.fido.fido2.api.common.zzf) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.fido.fido2.api.common.zzf.CREATOR);
                    } else if (fieldId == 3) {
                        consentFlag = (com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs.CREATOR);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        keyFlag = (com.google.android.gms.fido.fido2.api.common.zzh) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.fido.fido2.api.common.zzh.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs(tokenList, keyPair, consentFlag, keyFlag);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs(flag);
            }
            // Two byte arrays at ids 1 and 2. Either is null when absent.
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondBytes = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.fido.fido2.api.common.zzf(firstBytes, secondBytes);
            }
            // Catches type 29 and every out-of-range value, so no type number ever makes the read
            // fail outright. Those values all build a KeyFlag.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.fido.fido2.api.common.zzh(flag, bytes);
            }
        }
    }

    /**
     * Allocates a typed array of the class that createFromParcel returns for the same type. The
     * default case mirrors the KeyFlag fallback above.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new TextTrackStyle[size];
            case 1:
                return new VastAdsRequest[size];
            case 2:
                return new VideoInfo[size];
            case 3:
                return new CastDevice[size];
            case 4:
                return new com.google.android.gms.cloudmessaging.CloudMessage[size];
            case 5:
                return new com.google.android.gms.cloudmessaging.zzd[size];
            case 6:
                return new Scope[size];
            case 7:
                return new Status[size];
            case 8:
                return new com.google.android.gms.common.images.WebImage[size];
            case 9:
                return new com.google.android.gms.common.internal.TelemetryData[size];
            case 10:
                return new com.google.android.gms.common.internal.MethodInvocation[size];
            case 11:
                return new com.google.android.gms.common.internal.zat[size];
            case 12:
                return new com.google.android.gms.common.internal.zav[size];
            case 13:
                return new com.google.android.gms.common.internal.RootTelemetryConfiguration[size];
            case 14:
                return new BinderWrapper[size];
            case 15:
                return new zzk[size];
            case 16:
                return new com.google.android.gms.common.internal.ConnectionTelemetryConfiguration[size];
            case 17:
                return new com.google.android.gms.common.internal.GetServiceRequest[size];
            case 18:
                return new com.google.android.gms.common.ConnectionResult[size];
            case 19:
                return new com.google.android.gms.common.Feature[size];
            case 20:
                return new com.google.android.gms.common.zzo[size];
            case 21:
                return new com.google.android.gms.common.zzq[size];
            case 22:
                return new com.google.android.gms.common.zzs[size];
            case 23:
                return new com.google.android.gms.fido.fido2.api.common.PublicKeyCredential[size];
            case 24:
                return new com.google.android.gms.fido.fido2.api.common.UvmEntries[size];
            case 25:
                return new com.google.android.gms.fido.fido2.api.common.UvmEntry[size];
            case 26:
                return new com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs[size];
            case 27:
                return new com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs[size];
            case 28:
                return new com.google.android.gms.fido.fido2.api.common.zzf[size];
            default:
                return new com.google.android.gms.fido.fido2.api.common.zzh[size];
        }
    }
}
