/*
 * Reads and writes objects stored in a field-tagged parcel layout. Each record is a framed region,
 * and every field inside it starts with an int header whose low 16 bits give the field id. One
 * creator class serves thirty record kinds: ids 0 to 28, plus a fallback for every other value.
 * The kind is picked by the int passed to the constructor, and createFromParcel and newArray both
 * switch on it, so a new kind needs a matching case in each. Reading goes through CursorUtil
 * helpers. The static writeToParcel uses ComposableLambdas helpers to emit one request record in
 * the same framed form.
 */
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
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BinderWrapper;

import java.util.ArrayList;

import reader.CursorUtil;
import request.ServiceBundle;
import writer.ComposableLambdas;

/**
 * A single Parcelable.Creator whose behaviour depends on type. Because the interface is used raw,
 * createFromParcel returns Object and newArray returns Object[]. Callers therefore cast the result
 * to the kind they asked for, and a creator built with the wrong type yields a different class
 * than the cast expects.
 */
public final class ParcelCreatorByType implements Parcelable.Creator {

    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    /**
     * Any int is accepted and kept for the life of the instance. Values 0 to 28 select a specific
     * record kind. Every other value, including negatives and 29, falls to the default branches,
     * which build KeyFlag objects and KeyFlag arrays.
     */
    public ParcelCreatorByType(int type) {
        this.type = type;
    }

    /**
     * Serializes a ServiceRequest into one framed region. The region is opened first, fields are
     * emitted in ascending id order from 1 to 15 with id 9 absent, and the region is closed last.
     * The reader in case 17 matches fields by id rather than by position. An id changed here
     * therefore has to change there too, or that value lands in the skip path and keeps its
     * default.
     */
    public static void writeToParcel(request.ServiceRequest serviceRequest, Parcel parcel, int flags) {
        // The returned start position is held until finishHeader at the end, which needs it to
        // complete the region. It must reach that call unchanged. No other code in this method
        // reads it.
        int headerStart = ComposableLambdas.beginHeader(parcel, 20293);
        int version = serviceRequest.version;
        // Primitive fields are written as a header carrying the id and the value 4, matching the
        // four bytes of the int that follows. This is the same size that enforceSize checks for on
        // the reading side.
        ComposableLambdas.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        // Each primitive is copied into a local before its header is written, so the header and
        // the value are emitted back to back with nothing in between.
        int serviceId = serviceRequest.serviceId;
        ComposableLambdas.writeHeader(parcel, 2, 4);
        parcel.writeInt(serviceId);
        int clientVersion = serviceRequest.clientVersion;
        ComposableLambdas.writeHeader(parcel, 3, 4);
        parcel.writeInt(clientVersion);
        // Object-valued fields go through helpers that take the field id directly. Unlike the int
        // fields above, they are not preceded by an explicit writeHeader call here.
        ComposableLambdas.writeBinder(parcel, 4, serviceRequest.callingPackage);
        ComposableLambdas.writeByteArray(parcel, 5, serviceRequest.accountBinder);
        // The caller's flags are passed on to nested parcelable and array writes, so every nested
        // object is written with the same flags.
        ComposableLambdas.writeParcelable(parcel, 6, serviceRequest.scopes, flags);
        ComposableLambdas.writeBundle(parcel, 7, serviceRequest.extras);
        ComposableLambdas.writeTypedArray(parcel, 8, serviceRequest.account, flags);
        // Field id 9 is never written, so ids 10 and 11 follow 8 directly. The reader has no case
        // 9 either, so a stray id 9 would be skipped.
        ComposableLambdas.writeParcelable(parcel, 10, serviceRequest.defaultFeatures, flags);
        ComposableLambdas.writeParcelable(parcel, 11, serviceRequest.apiFeatures, flags);
        boolean connectionInfoSupported = serviceRequest.connectionInfoSupported;
        ComposableLambdas.writeHeader(parcel, 12, 4);
        // A boolean is stored as an int under a 4-byte header: 1 for true and 0 for false.
        // returnConfig at id 14 uses the same scheme.
        parcel.writeInt(connectionInfoSupported ? 1 : 0);
        int requestId = serviceRequest.requestId;
        ComposableLambdas.writeHeader(parcel, 13, 4);
        parcel.writeInt(requestId);
        boolean returnConfig = serviceRequest.returnConfig;
        ComposableLambdas.writeHeader(parcel, 14, 4);
        parcel.writeInt(returnConfig ? 1 : 0);
        ComposableLambdas.writeBinder(parcel, 15, serviceRequest.attributionTag);
        // Must run last because it closes the region opened by beginHeader. Readers stop their
        // field loop at the recorded end, so anything written after this call falls outside the
        // record.
        ComposableLambdas.finishHeader(parcel, headerStart);
    }

    /**
     * Builds one object of the kind selected by type. Every branch except kinds 5 and 14 follows
     * the same steps. readHeader yields the end position of the record. A loop then reads one int
     * header per field until dataPosition reaches that end. The low 16 bits pick the field: a
     * known id is read into a local and any other id is skipped. checkHeaderEnd then compares the
     * position with end before the constructor runs. Fields may arrive in any order, a repeated id
     * overwrites the earlier value, and an absent field keeps its initial local value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Read once into a local. Each case returns, so there is no fall-through between kinds.
        int currentType = this.type;
        switch (currentType) {
            // Kind 0 reads twelve fields with ids 2 to 13. All are numeric except the strings at
            // ids 10 and 13. Id 1 has no case and is skipped like any unknown id.
            case 0: {
                int end = CursorUtil.readHeader(parcel);
                String stringField10 = null;
                String stringField13 = null;
                // These initial values are what the object gets for fields missing from the
                // parcel: null for the two strings, 0.0f for the float and 0 for the ints.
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
                // The position test is the only exit. Each read or skip helper must move the
                // position past its field, or the loop would see the same header again.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as an unsigned id. For example, a
                    // header of 0x00040003 selects case 3. The full int is still handed to the
                    // helper that reads the field.
                    switch ((char) header) {
                        case 2:
                            // The float is read with a bare readFloat, which ignores the header,
                            // so the header is first checked against a size of 4. The int fields
                            // use readIntField, which takes the header itself.
                            CursorUtil.enforceSize(parcel, header, 4);
                            floatField2 = parcel.readFloat();
                            break;
                        case 3:
                            intField3 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 4:
                            intField4 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 5:
                            intField5 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 6:
                            intField6 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 7:
                            intField7 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 8:
                            intField8 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 9:
                            intField9 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 10:
                            stringField10 = CursorUtil.readString(parcel, header);
                            break;
                        case 11:
                            intField11 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 12:
                            intField12 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 13:
                            stringField13 = CursorUtil.readString(parcel, header);
                            break;
                        default:
                            // Unknown ids are passed over rather than rejected. A record carrying
                            // extra fields still decodes, with its known fields filled in.
                            CursorUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Runs only after the loop ends. It checks the position reached against end before
                // any object is built from the collected locals.
                CursorUtil.checkHeaderEnd(parcel, end);
                // Arguments follow field-id order, from the float at id 2 through the string at id
                // 13.
                return new ComposeEffects(floatField2, intField3, intField4, intField5, intField6, intField7, intField8, intField9, stringField10, intField11, intField12, stringField13);
            }
            // Kind 1 reads two strings at ids 2 and 3. The chain tests for id 2, then treats
            // anything other than 3 as unknown, so the final else is where id 3 is read.
            case 1: {
                int end = CursorUtil.readHeader(parcel);
                String first = null;
                String second = null;
                // A region with no fields ends the loop at once and yields a ComposeHelpers with
                // two null strings.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        first = CursorUtil.readString(parcel, header);
                    } else if (fieldId != 3) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        second = CursorUtil.readString(parcel, header);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new ComposeHelpers(first, second);
            }
            // Kind 2 reads three ints at ids 2, 3 and 4 and passes them to IntCounter in that
            // order. With an empty region, all three stay 0.
            case 2: {
                int end = CursorUtil.readHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same inverted chain as kind 1: the last id tested with != is the one read in
                    // the final else.
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        first = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId == 3) {
                        second = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId != 4) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        third = CursorUtil.readIntField(parcel, header);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new IntCounter(first, second, third);
            }
            // Kind 3 builds a CastDevice from seventeen fields with ids 2 to 18. They cover
            // strings, ints, a typed list, a byte array, one boolean and a nested
            // CastSessionState.
            case 3: {
                int end = CursorUtil.readHeader(parcel);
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
                session.CastSessionState castSessionState = null;
                // Unlike the other ints in this kind, id 10 starts at -1. A parcel without that
                // field therefore gives the constructor -1 rather than 0.
                int intField10 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = CursorUtil.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = CursorUtil.readString(parcel, header);
                            break;
                        case 4:
                            stringField4 = CursorUtil.readString(parcel, header);
                            break;
                        case 5:
                            stringField5 = CursorUtil.readString(parcel, header);
                            break;
                        case 6:
                            stringField6 = CursorUtil.readString(parcel, header);
                            break;
                        case 7:
                            intField7 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 8:
                            // List elements are decoded by the CREATOR passed in. The result is a
                            // raw ArrayList and stays null when id 8 is absent; it is not an empty
                            // list.
                            entries = CursorUtil.readTypedList(parcel, header, media.AccountEntry.CREATOR);
                            break;
                        case 9:
                            intField9 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 10:
                            intField10 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 11:
                            stringField11 = CursorUtil.readString(parcel, header);
                            break;
                        case 12:
                            stringField12 = CursorUtil.readString(parcel, header);
                            break;
                        case 13:
                            intField13 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 14:
                            stringField14 = CursorUtil.readString(parcel, header);
                            break;
                        case 15:
                            bytes = CursorUtil.readByteArray(parcel, header);
                            break;
                        case 16:
                            stringField16 = CursorUtil.readString(parcel, header);
                            break;
                        case 17:
                            flagField17 = CursorUtil.readBoolean(parcel, header);
                            break;
                        case 18:
                            // readParcelable returns a general type, so the cast is needed. The
                            // CREATOR passed in determines the class actually built.
                            castSessionState = (session.CastSessionState) CursorUtil.readParcelable(parcel, header, session.CastSessionState.CREATOR);
                            break;
                        default:
                            CursorUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                // Arguments follow id order 2 to 18, with the id 8 list in seventh place.
                return new CastDevice(stringField2, stringField3, stringField4, stringField5, stringField6, intField7, entries, intField9, intField10, stringField11, stringField12, intField13, stringField14, bytes, stringField16, flagField17, castSessionState);
            }
            // Kind 4 wraps a single Intent at id 1. The Intent stays null if that id never
            // appears, and other ids are skipped.
            case 4: {
                int end = CursorUtil.readHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        intent = (Intent) CursorUtil.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new holder.IntentHolder(intent);
            }
            // Kind 5 has no framed region. It reads one strong binder directly from the current
            // position, so the data there must be a bare binder rather than a headed record.
            case 5:
                return new holder.BinderHolder(parcel.readStrongBinder());
            // Kind 6 builds a Scope from a version int at id 1 and a string at id 2. The
            // constructor takes the version first.
            case 6: {
                int end = CursorUtil.readHeader(parcel);
                String scopeUri = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId != 2) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        scopeUri = CursorUtil.readString(parcel, header);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                // With both fields missing, the Scope gets version 0 and a null string.
                return new Scope(version, scopeUri);
            }
            // Kind 7 builds a Status. The code is at id 1, the message at 2, a PendingIntent at 3
            // and a nested ErrorStatus at 4. The constructor takes them in that id order.
            case 7: {
                int end = CursorUtil.readHeader(parcel);
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                String message = null;
                common.ErrorStatus errorStatus = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        statusCode = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId == 2) {
                        message = CursorUtil.readString(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) CursorUtil.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        // The nested ErrorStatus is decoded by its own CREATOR and is null when id
                        // 4 is absent.
                        errorStatus = (common.ErrorStatus) CursorUtil.readParcelable(parcel, header, common.ErrorStatus.CREATOR);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new Status(statusCode, message, pendingIntent, errorStatus);
            }
            // Kind 8 builds an AccountEntry from a version (id 1), a Uri (id 2) and two ints (ids
            // 3 and 4). This is the same class kind 3 collects in its id 8 list.
            case 8: {
                int end = CursorUtil.readHeader(parcel);
                int version = 0;
                int firstSize = 0;
                int secondSize = 0;
                Uri uri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId == 2) {
                        uri = (Uri) CursorUtil.readParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId == 3) {
                        firstSize = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId != 4) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        secondSize = CursorUtil.readIntField(parcel, header);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new media.AccountEntry(version, uri, firstSize, secondSize);
            }
            // Kind 9 builds a ListRequest from a version and a typed list of ConnectionRequest at
            // id 2. ConnectionRequest is the class kind 10 builds.
            case 9: {
                int end = CursorUtil.readHeader(parcel);
                ArrayList connectionRequests = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId != 2) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        connectionRequests = CursorUtil.readTypedList(parcel, header, request.ConnectionRequest.CREATOR);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new request.ListRequest(version, connectionRequests);
            }
            // Kind 10 builds a ConnectionRequest from nine fields with ids 1 to 9. It uses ints,
            // two longs and two strings, passed to the constructor in id order.
            case 10: {
                int end = CursorUtil.readHeader(parcel);
                // Id 9 defaults to -1 when missing, while ids 1, 2, 3 and 8 default to 0.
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
                            intField1 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 2:
                            intField2 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 3:
                            intField3 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 4:
                            // Ids 4 and 5 are read with readLong. Both longs default to 0 when
                            // absent.
                            firstLong = CursorUtil.readLong(parcel, header);
                            break;
                        case 5:
                            secondLong = CursorUtil.readLong(parcel, header);
                            break;
                        case 6:
                            firstText = CursorUtil.readString(parcel, header);
                            break;
                        case 7:
                            secondText = CursorUtil.readString(parcel, header);
                            break;
                        case 8:
                            intField8 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 9:
                            intField9 = CursorUtil.readIntField(parcel, header);
                            break;
                        default:
                            CursorUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new request.ConnectionRequest(intField1, intField2, intField3, firstLong, secondLong, firstText, secondText, intField8, intField9);
            }
            // Kind 11 builds an AccountRequest from a version, an Account, an int and a
            // GoogleSignInAccount at ids 1 to 4, in constructor order.
            case 11: {
                int end = CursorUtil.readHeader(parcel);
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                int intField3 = 0;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId == 2) {
                        account = (Account) CursorUtil.readParcelable(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        intField3 = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId != 4) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) CursorUtil.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new request.AccountRequest(version, account, intField3, googleSignInAccount);
            }
            // Kind 12 builds an AuthRequest. Id 2 is read with readBinder into an IBinder, id 3
            // nests an ErrorStatus, and ids 4 and 5 are booleans that default to false.
            case 12: {
                int end = CursorUtil.readHeader(parcel);
                int version = 0;
                common.ErrorStatus errorStatus = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId == 2) {
                        binder = CursorUtil.readBinder(parcel, header);
                    } else if (fieldId == 3) {
                        errorStatus = (common.ErrorStatus) CursorUtil.readParcelable(parcel, header, common.ErrorStatus.CREATOR);
                    } else if (fieldId == 4) {
                        firstFlag = CursorUtil.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        secondFlag = CursorUtil.readBoolean(parcel, header);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new request.AuthRequest(version, binder, errorStatus, firstFlag, secondFlag);
            }
            // Kind 13 builds a ResolveRequest from a version, two booleans and two ints at ids 1
            // to 5, in constructor order. This class is nested inside kind 16.
            case 13: {
                int end = CursorUtil.readHeader(parcel);
                int version = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int intField4 = 0;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId == 2) {
                        firstFlag = CursorUtil.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        secondFlag = CursorUtil.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        intField4 = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId != 5) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        intField5 = CursorUtil.readIntField(parcel, header);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new request.ResolveRequest(version, firstFlag, secondFlag, intField4, intField5);
            }
            // Kind 14 hands the whole parcel to the BinderWrapper constructor, which does its own
            // reading. No region header is consumed here.
            case 14:
                return new BinderWrapper(parcel);
            // Kind 15 builds a ServiceBundle by assigning members instead of calling a
            // constructor. It reads a Bundle at id 1, a FeatureInfo array at 2, a mode int at 3
            // and a nested SignInRequest at 4.
            case 15: {
                int end = CursorUtil.readHeader(parcel);
                request.SignInRequest signInRequest = null;
                Bundle bundle = null;
                common.FeatureInfo[] features = null;
                int mode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        bundle = CursorUtil.readBundle(parcel, header);
                    } else if (fieldId == 2) {
                        // The typed array is decoded with FeatureInfo.CREATOR and cast from a
                        // general array type. It stays null when id 2 is absent.
                        features = (common.FeatureInfo[]) CursorUtil.readTypedArray(parcel, header, common.FeatureInfo.CREATOR);
                    } else if (fieldId == 3) {
                        mode = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId != 4) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        signInRequest = (request.SignInRequest) CursorUtil.readParcelable(parcel, header, request.SignInRequest.CREATOR);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                // Members are filled only after the end check, from the locals as read. Missing
                // fields leave the matching member null, or 0 for mode.
                ServiceBundle serviceBundle = new ServiceBundle();
                serviceBundle.extras = bundle;
                serviceBundle.features = features;
                serviceBundle.mode = mode;
                serviceBundle.signInRequest = signInRequest;
                return serviceBundle;
            }
            // Kind 16 builds a SignInRequest. Id 1 nests a ResolveRequest, ids 2 and 3 are
            // booleans, ids 4 and 6 are int arrays and id 5 is an int. The constructor puts the id
            // 5 int between the two arrays, which matches id order.
            case 16: {
                int end = CursorUtil.readHeader(parcel);
                int intField5 = 0;
                int[] firstArray = null;
                int[] secondArray = null;
                request.ResolveRequest resolveRequest = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            resolveRequest = (request.ResolveRequest) CursorUtil.readParcelable(parcel, header, request.ResolveRequest.CREATOR);
                            break;
                        case 2:
                            firstFlag = CursorUtil.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = CursorUtil.readBoolean(parcel, header);
                            break;
                        case 4:
                            firstArray = CursorUtil.readIntArray(parcel, header);
                            break;
                        case 5:
                            intField5 = CursorUtil.readIntField(parcel, header);
                            break;
                        case 6:
                            secondArray = CursorUtil.readIntArray(parcel, header);
                            break;
                        default:
                            CursorUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new request.SignInRequest(resolveRequest, firstFlag, secondFlag, firstArray, intField5, secondArray);
            }
            // Kind 17 reads the ServiceRequest layout that writeToParcel produces. It uses ids 1
            // to 15 with no case for 9.
            case 17: {
                int end = CursorUtil.readHeader(parcel);
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                String callingPackage = null;
                IBinder accountBinder = null;
                // Unlike most branches, several locals start from non-null defaults. A request
                // lacking ids 6, 7 or 10 still gets DEFAULT_SCOPES, a fresh empty Bundle or
                // DEFAULT_FEATURES.
                Scope[] scopes = request.ServiceRequest.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                Account account = null;
                common.FeatureInfo[] defaultFeatures = request.ServiceRequest.DEFAULT_FEATURES;
                // apiFeatures starts as the same DEFAULT_FEATURES array, not as whatever id 10
                // later supplies. A parcel with id 10 but no id 11 gives the decoded array for
                // defaultFeatures and DEFAULT_FEATURES for apiFeatures.
                common.FeatureInfo[] apiFeatures = defaultFeatures;
                String attributionTag = null;
                boolean connectionInfoSupported = false;
                int requestId = 0;
                boolean returnConfig = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = CursorUtil.readIntField(parcel, header);
                            break;
                        case 2:
                            serviceId = CursorUtil.readIntField(parcel, header);
                            break;
                        case 3:
                            clientVersion = CursorUtil.readIntField(parcel, header);
                            break;
                        case 4:
                            callingPackage = CursorUtil.readString(parcel, header);
                            break;
                        case 5:
                            accountBinder = CursorUtil.readBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) CursorUtil.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            // When id 7 is present, the Bundle read here replaces the empty one
                            // created above.
                            extras = CursorUtil.readBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) CursorUtil.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            defaultFeatures = (common.FeatureInfo[]) CursorUtil.readTypedArray(parcel, header, common.FeatureInfo.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (common.FeatureInfo[]) CursorUtil.readTypedArray(parcel, header, common.FeatureInfo.CREATOR);
                            break;
                        case 12:
                            connectionInfoSupported = CursorUtil.readBoolean(parcel, header);
                            break;
                        case 13:
                            requestId = CursorUtil.readIntField(parcel, header);
                            break;
                        case 14:
                            returnConfig = CursorUtil.readBoolean(parcel, header);
                            break;
                        case 15:
                            attributionTag = CursorUtil.readString(parcel, header);
                            break;
                        default:
                            CursorUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                // Arguments follow id order. The defaults set above stand in for any field the
                // parcel omitted.
                return new request.ServiceRequest(version, serviceId, clientVersion, callingPackage, accountBinder, scopes, extras, account, defaultFeatures, apiFeatures, connectionInfoSupported, requestId, returnConfig, attributionTag);
            }
            // Kind 18 builds an ErrorStatus from a version at id 1, a code at 2, a PendingIntent
            // at 3 and a message at 4. This is the class nested by kinds 7 and 12.
            case 18: {
                int end = CursorUtil.readHeader(parcel);
                PendingIntent pendingIntent = null;
                String message = null;
                int version = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId == 2) {
                        statusCode = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) CursorUtil.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        message = CursorUtil.readString(parcel, header);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new common.ErrorStatus(version, statusCode, pendingIntent, message);
            }
            // Kind 19 builds a FeatureInfo from a name at id 1, an int at 2 and a long at 3. The
            // constructor takes them as int, long, name, not in id order.
            case 19: {
                int end = CursorUtil.readHeader(parcel);
                // The long defaults to -1 when id 3 is absent. The int defaults to 0 and the name
                // to null.
                long longField3 = -1;
                String name = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = CursorUtil.readString(parcel, header);
                    } else if (fieldId == 2) {
                        intField2 = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId != 3) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        longField3 = CursorUtil.readLong(parcel, header);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new common.FeatureInfo(intField2, longField3, name);
            }
            // Kind 20 builds ServiceOptions from a name at id 1, booleans at ids 2, 3, 5 and 6,
            // and a binder at id 4. They are passed in id order, with the binder fourth.
            case 20: {
                int end = CursorUtil.readHeader(parcel);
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
                            name = CursorUtil.readString(parcel, header);
                            break;
                        case 2:
                            flagField2 = CursorUtil.readBoolean(parcel, header);
                            break;
                        case 3:
                            flagField3 = CursorUtil.readBoolean(parcel, header);
                            break;
                        case 4:
                            binder = CursorUtil.readBinder(parcel, header);
                            break;
                        case 5:
                            flagField5 = CursorUtil.readBoolean(parcel, header);
                            break;
                        case 6:
                            flagField6 = CursorUtil.readBoolean(parcel, header);
                            break;
                        default:
                            CursorUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new common.ServiceOptions(name, flagField2, flagField3, binder, flagField5, flagField6);
            }
            // Kind 21 builds ClientFlags. The boolean arrives at id 1 but is passed last, after
            // the name (id 2) and the ints (ids 3 and 4).
            case 21: {
                int end = CursorUtil.readHeader(parcel);
                String name = null;
                int intField3 = 0;
                int intField4 = 0;
                boolean flagField1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flagField1 = CursorUtil.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        name = CursorUtil.readString(parcel, header);
                    } else if (fieldId == 3) {
                        intField3 = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId != 4) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        intField4 = CursorUtil.readIntField(parcel, header);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new common.ClientFlags(name, intField3, intField4, flagField1);
            }
            // Kind 22 builds a ClientToken from a name, a binder and two booleans at ids 1 to 4,
            // in constructor order.
            case 22: {
                int end = CursorUtil.readHeader(parcel);
                String name = null;
                IBinder binder = null;
                boolean flagField3 = false;
                boolean flagField4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = CursorUtil.readString(parcel, header);
                    } else if (fieldId == 2) {
                        binder = CursorUtil.readBinder(parcel, header);
                    } else if (fieldId == 3) {
                        flagField3 = CursorUtil.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        flagField4 = CursorUtil.readBoolean(parcel, header);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new common.ClientToken(name, binder, flagField3, flagField4);
            }
            // Kind 23 builds an AuthCredential from strings at ids 1, 2 and 8, bytes at id 3, and
            // four nested parcelables at ids 4 to 7. The id 8 string is passed last, so
            // constructor order matches id order.
            case 23: {
                int end = CursorUtil.readHeader(parcel);
                String firstText = null;
                credential.PasswordInfo passwordInfo = null;
                credential.EmailInfo emailInfo = null;
                credential.PhoneInfo phoneInfo = null;
                credential.AuthResult authResult = null;
                byte[] bytes = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstText = CursorUtil.readString(parcel, header);
                            break;
                        case 2:
                            secondText = CursorUtil.readString(parcel, header);
                            break;
                        case 3:
                            bytes = CursorUtil.readByteArray(parcel, header);
                            break;
                        case 4:
                            passwordInfo = (credential.PasswordInfo) CursorUtil.readParcelable(parcel, header, credential.PasswordInfo.CREATOR);
                            break;
                        case 5:
                            emailInfo = (credential.EmailInfo) CursorUtil.readParcelable(parcel, header, credential.EmailInfo.CREATOR);
                            break;
                        case 6:
                            phoneInfo = (credential.PhoneInfo) CursorUtil.readParcelable(parcel, header, credential.PhoneInfo.CREATOR);
                            break;
                        case 7:
                            // The nested AuthResult at id 7 is the class kind 26 builds.
                            authResult = (credential.AuthResult) CursorUtil.readParcelable(parcel, header, credential.AuthResult.CREATOR);
                            break;
                        case 8:
                            thirdText = CursorUtil.readString(parcel, header);
                            break;
                        default:
                            CursorUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new credential.AuthCredential(firstText, secondText, bytes, passwordInfo, emailInfo, phoneInfo, authResult, thirdText);
            }
            // Kind 24 builds a TokenList from a typed list of VersionInfo at id 1, the class kind
            // 25 builds. The list is null when id 1 is absent.
            case 24: {
                int end = CursorUtil.readHeader(parcel);
                ArrayList versions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        versions = CursorUtil.readTypedList(parcel, header, credential.VersionInfo.CREATOR);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new credential.TokenList(versions);
            }
            // Kind 25 builds a VersionInfo. Ids 2 and 3 are stored as 4-byte ints but narrowed to
            // short, which keeps the low 16 bits: 70000 becomes 4464 and 40000 becomes -25536.
            case 25: {
                int end = CursorUtil.readHeader(parcel);
                short firstShort = 0;
                int intField1 = 0;
                short secondShort = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = CursorUtil.readIntField(parcel, header);
                    } else if (fieldId == 2) {
                        // The size check comes before the bare readInt because that read ignores
                        // the header, unlike readIntField.
                        CursorUtil.enforceSize(parcel, header, 4);
                        firstShort = (short) parcel.readInt();
                    } else if (fieldId != 3) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        CursorUtil.enforceSize(parcel, header, 4);
                        secondShort = (short) parcel.readInt();
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                // The two shorts go first and the int from id 1 goes last.
                return new credential.VersionInfo(firstShort, secondShort, intField1);
            }
            // Kind 26 builds an AuthResult from four nested parcelables. They are a TokenList
            // (kind 24), a KeyPair (kind 28), a ConsentFlag (kind 27) and a KeyFlag (the default
            // kind), each null when absent.
            case 26: {
                int end = CursorUtil.readHeader(parcel);
                credential.TokenList tokenList = null;
                credential.KeyPair keyPair = null;
                credential.ConsentFlag consentFlag = null;
                credential.KeyFlag keyFlag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        tokenList = (credential.TokenList) CursorUtil.readParcelable(parcel, header, credential.TokenList.CREATOR);
                    } else if (fieldId == 2) {
                        keyPair = (credential.KeyPair) CursorUtil.readParcelable(parcel, header, credential.KeyPair.CREATOR);
                    } else if (fieldId == 3) {
                        consentFlag = (credential.ConsentFlag) CursorUtil.readParcelable(parcel, header, credential.ConsentFlag.CREATOR);
                    } else if (fieldId != 4) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        keyFlag = (credential.KeyFlag) CursorUtil.readParcelable(parcel, header, credential.KeyFlag.CREATOR);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new credential.AuthResult(tokenList, keyPair, consentFlag, keyFlag);
            }
            // Kind 27 builds a ConsentFlag from one boolean at id 1, which is false when absent.
            case 27: {
                int end = CursorUtil.readHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        flag = CursorUtil.readBoolean(parcel, header);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new credential.ConsentFlag(flag);
            }
            // Kind 28 builds a KeyPair from two byte arrays at ids 1 and 2. Both are null when
            // absent.
            case 28: {
                int end = CursorUtil.readHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstBytes = CursorUtil.readByteArray(parcel, header);
                    } else if (fieldId != 2) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        secondBytes = CursorUtil.readByteArray(parcel, header);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new credential.KeyPair(firstBytes, secondBytes);
            }
            // Reached for any type outside 0 to 28, for example 29 or -1. It reads a boolean at id
            // 1 and bytes at id 2 into a KeyFlag, whose constructor takes the bytes first.
            default: {
                int end = CursorUtil.readHeader(parcel);
                boolean flag = false;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag = CursorUtil.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        CursorUtil.skipUnknownField(parcel, header);
                    } else {
                        bytes = CursorUtil.readByteArray(parcel, header);
                    }
                }
                CursorUtil.checkHeaderEnd(parcel, end);
                return new credential.KeyFlag(bytes, flag);
            }
        }
    }

    /**
     * Allocates an array whose element class matches what createFromParcel returns for the same
     * type. The two switches must map every type value the same way, including the default to
     * KeyFlag. size is used as given, so a negative value throws NegativeArraySizeException and
     * zero gives an empty array.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ComposeEffects[size];
            case 1:
                return new ComposeHelpers[size];
            case 2:
                return new IntCounter[size];
            case 3:
                return new CastDevice[size];
            case 4:
                return new holder.IntentHolder[size];
            case 5:
                return new holder.BinderHolder[size];
            case 6:
                return new Scope[size];
            case 7:
                return new Status[size];
            case 8:
                return new media.AccountEntry[size];
            case 9:
                return new request.ListRequest[size];
            case 10:
                return new request.ConnectionRequest[size];
            case 11:
                return new request.AccountRequest[size];
            case 12:
                return new request.AuthRequest[size];
            case 13:
                return new request.ResolveRequest[size];
            case 14:
                return new BinderWrapper[size];
            case 15:
                return new ServiceBundle[size];
            case 16:
                return new request.SignInRequest[size];
            case 17:
                return new request.ServiceRequest[size];
            case 18:
                return new common.ErrorStatus[size];
            case 19:
                return new common.FeatureInfo[size];
            case 20:
                return new common.ServiceOptions[size];
            case 21:
                return new common.ClientFlags[size];
            case 22:
                return new common.ClientToken[size];
            case 23:
                return new credential.AuthCredential[size];
            case 24:
                return new credential.TokenList[size];
            case 25:
                return new credential.VersionInfo[size];
            case 26:
                return new credential.AuthResult[size];
            case 27:
                return new credential.ConsentFlag[size];
            case 28:
                return new credential.KeyPair[size];
            default:
                // Mirrors the default branch of createFromParcel, so any type outside 0 to 28 gets
                // KeyFlag arrays.
                return new credential.KeyFlag[size];
        }
    }
}
