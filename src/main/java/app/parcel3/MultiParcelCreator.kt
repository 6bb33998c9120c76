@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.parcel3

import android.app.PendingIntent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential as AuthCredential
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.facebook.login.KatanaProxyLoginMethodHandler as ColorModel
import com.facebook.login.GetTokenLoginMethodHandler as Defaults
import com.facebook.login.WebViewLoginMethodHandler as FieldKindA
import com.facebook.login.CustomTabLoginMethodHandler as GetLaunchCountForReviewUseCase
import app.model.IsCustomRateUsQuizEnabled
import com.facebook.login.LoginClient.Result as ComposeEffects
import com.facebook.login.LoginClient as ComposeHelpers
import com.facebook.login.LoginClient.Request as ComposerImpl
import com.facebook.login.InstagramAppLoginMethodHandler as QuizViewModel
import com.facebook.login.DeviceAuthMethodHandler as RateUsSettings
import com.facebook.GraphRequest.ParcelableResourceWithMimeType as CallbackOwner
import com.facebook.AuthenticationToken as ChartModuleKeys
import com.facebook.FacebookRequestError as CycleDetails
import com.facebook.Profile as FieldKindB
import com.facebook.AccessToken as GetCompletedWorkoutsCountForReviewUseCase
import com.facebook.AuthenticationTokenClaims as IsRateUsEnabledUseCase
import com.facebook.AuthenticationTokenHeader as ObserveUnitsCoroutine
import app.flow.FlowContinuation
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable as SessionToken
import com.google.android.gms.auth.api.identity.BeginSignInRequest.PasswordRequestOptions as CheckRegistrationEmailResponseApiModel
import com.google.android.gms.auth.api.identity.SignInCredential as IsCustomRateUsWorkoutEnabled
import com.google.android.gms.auth.api.identity.BeginSignInResult as SignInIntent
import com.google.android.gms.auth.api.identity.BeginSignInRequest.PasskeyJsonRequestOptions as SignInPayload
import com.google.android.gms.auth.api.identity.BeginSignInRequest.PasskeysRequestOptions as SignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInRequest.GoogleIdTokenRequestOptions as SignInResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest as SignInState
import app.workout5.ExerciseStatus
import app.workout5.FitnessLevel
import app.workout5.WorkoutGoal
import app.workout5.WorkoutTag
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.api.Scope

/**
 * Shared [Parcelable.Creator] whose [kind] selects which parcelable type it reads and allocates.
 */
class MultiParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Each branch reads fields in exactly the order the matching writer wrote them. Adding,
     * removing or reordering a read shifts every later read and corrupts the rest of the object.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                val workoutId = parcel.readString()
                val duration = parcel.readInt()
                val workoutThumbnailUrl = parcel.readString()
                val workoutName = parcel.readString()
                val bodyPart = parcel.readString()
                val focusImageUrl = parcel.readString()
                val recommendedFor = parcel.readString()
                val presetWorkoutId = parcel.readString()
                val overloadWorkoutId = parcel.readString()
                // Nullable enums use a flag int followed by the constant name. A flag of 0 means
                // null and no string follows. Any other flag means a name string follows, and
                // valueOf throws if that name matches no FitnessLevel constant.
                val level = parcel.readInt().takeUnless { it == 0 }
                    ?.let { FitnessLevel.valueOf(parcel.readString()!!) }
                val exerciseName = parcel.readString()
                val setName = parcel.readString()
                val warmup = parcel.readInt()
                val mainset = parcel.readInt()
                val cooldown = parcel.readInt()
                val reps = parcel.readInt()
                // The list is length-prefixed. With a count of 0 it comes back empty, never null,
                // and no element bytes are consumed.
                val equipmentCount = parcel.readInt()
                val equipmentList = ArrayList<WorkoutEquipmentModel>(equipmentCount).apply {
                    repeat(equipmentCount) {
                        // Each element is read in place through WorkoutEquipmentModel.CREATOR, so
                        // its bytes sit inline between the count and the goal flag.
                        this.add(WorkoutEquipmentModel.CREATOR.createFromParcel(parcel))
                    }
                }
                // Same flag-then-name encoding as level. The flag is read even when the goal is
                // absent, so it always costs one int.
                val goal = parcel.readInt().takeUnless { it == 0 }
                    ?.let { WorkoutGoal.valueOf(parcel.readString()!!) }
                // The tags are a count followed by that many enum names. A name with no WorkoutTag
                // constant makes valueOf throw and aborts the whole read.
                val tags = parcel.readInt().let { count ->
                    ArrayList<WorkoutTag>(count).apply {
                        repeat(count) {
                            this.add(WorkoutTag.valueOf(parcel.readString()!!))
                        }
                    }
                }
                return WorkoutDescriptionNavigationModel(
                    workoutId, duration, workoutThumbnailUrl, workoutName,
                    bodyPart, focusImageUrl, recommendedFor, presetWorkoutId,
                    overloadWorkoutId, level, exerciseName, setName,
                    warmup, mainset, cooldown, reps, equipmentList, goal, tags
                )
            }
            1 -> {
                val parcelCount = parcel.let {
                    // The status is stored by constant name. The non-null assertion throws if the
                    // writer wrote a null string here.
                    val layoutType = ExerciseStatus.valueOf(parcel.readString()!!)
                    val layoutValue = parcel.readString()

                    WorkoutEquipmentModel(layoutType, layoutValue)
                }
                return parcelCount
            }
            2 -> {
                val nodeKey = parcel.readString()!!
                // The header count is read before the pairs. LinkedHashMap keeps the pairs in the
                // order they were written, and a repeated key keeps the later value.
                val nodeParts = parcel.readInt()
                val headerMap = LinkedHashMap<String, String>(nodeParts)
                for (headerIndex in 0 until nodeParts) {
                    // Both key and value are asserted non-null, so a null string in either
                    // position throws instead of yielding a null entry.
                    val headerKey = parcel.readString()!!
                    val headerValue = parcel.readString()!!
                    headerMap[headerKey] = headerValue
                }

                return FlowContinuation(nodeKey, headerMap)
            }
            3 -> {
                val parcelCount = parcel.let {
                    GetCompletedWorkoutsCountForReviewUseCase.CREATOR.createFromParcel(parcel)

                }
                return parcelCount
            }
            4 -> {
                val parcelCount = parcel.let {
                    ChartModuleKeys.CREATOR.createFromParcel(parcel)

                }
                return parcelCount
            }
            5 -> {
                val parcelCount = parcel.let {
                    IsRateUsEnabledUseCase.CREATOR.createFromParcel(parcel)

                }
                return parcelCount
            }
            6 -> {
                val parcelCount = parcel.let {
                    ObserveUnitsCoroutine.CREATOR.createFromParcel(parcel)

                }
                return parcelCount
            }
            7 -> {
                val parcelCount = parcel.let {
                    CycleDetails.CREATOR.createFromParcel(parcel)

                }
                return parcelCount
            }
            8 -> {
                val parcelCount = parcel.let {
                    CallbackOwner.CREATOR.createFromParcel(parcel)!!

                }
                return parcelCount
            }
            9 -> {
                val parcelCount = parcel.let {
                    FieldKindB.CREATOR.createFromParcel(parcel)

                }
                return parcelCount
            }
            10 -> {
                val parcelCount = parcel.let {
                    GetLaunchCountForReviewUseCase.CREATOR.createFromParcel(parcel)

                }
                return parcelCount
            }
            11 -> {
                return parcel.let {
                    val quizKey = parcel.readString()
                    val quizEnabled = parcel.readString()
                    val quizProgress = parcel.readString()
                    // The three strings come first and the two longs after, so the writer must
                    // keep that order.
                    val quizFrom = parcel.readLong()
                    val quizUntil = parcel.readLong()

                    IsCustomRateUsQuizEnabled().apply {
                        this.key = quizKey
                        this.label = quizEnabled
                        this.value = quizProgress
                        this.startTime = quizFrom
                        this.endTime = quizUntil
                    }
                }
            }
            12 -> {
                val parcelCount = parcel.let {
                    RateUsSettings.CREATOR.createFromParcel(parcel)

                }
                return parcelCount
            }
            13 -> {
                val parcelCount = parcel.let {
                    Defaults(parcel)

                }
                return parcelCount
            }
            14 -> {
                val parcelCount = parcel.let {
                    QuizViewModel(parcel)

                }
                return parcelCount
            }
            15 -> {
                val parcelCount = parcel.let {
                    ColorModel(parcel)

                }
                return parcelCount
            }
            16 -> {
                return ComposeHelpers(parcel)
            }
            17 -> {
                val parcelCount = parcel.let {
                    ComposerImpl.CREATOR.createFromParcel(parcel)

                }
                return parcelCount
            }
            18 -> {
                val parcelCount = parcel.let {
                    ComposeEffects.CREATOR.createFromParcel(parcel)

                }
                return parcelCount
            }
            19 -> {
                val parcelCount = parcel.let {
                    FieldKindA(parcel)

                }
                return parcelCount
            }
            20 -> {
                // From here on, objects use a header-framed layout. readObjectHeader returns the
                // end position of this object, and the loop reads tagged fields until that
                // position is reached.
                val safeParcel = SafeParcelReader.validateObjectHeader(parcel)

                // Any field absent from the parcel keeps the default set here: null, false or 0.
                var value1: CheckRegistrationEmailResponseApiModel? = null
                var value2: SignInResult? = null
                var value3: String? = null
                var value4 = false
                var value5 = 0
                var value6: SignInRequest? = null
                var value7: SignInPayload? = null
                var value8 = false

                // Fields may arrive in any order, and each field tag carries its own id. Later
                // writers can add ids that older readers skip.
                while (parcel.dataPosition() < safeParcel) {
                    // The tag int is passed whole to every CursorUtil reader. Only the id dispatch
                    // masks it, and the upper bits are left for CursorUtil to interpret.
                    val param = parcel.readInt()

                    // the field id sits in the low 16 bits of the header
                    when (param and 65535) {
                        1 -> {
                            value1 = SafeParcelReader.createParcelable(
                                parcel, param,
                                CheckRegistrationEmailResponseApiModel.CREATOR
                            ) as CheckRegistrationEmailResponseApiModel?
                        }

                        2 -> {
                            value2 = SafeParcelReader.createParcelable(
                                parcel,
                                param,
                                SignInResult.CREATOR
                            ) as SignInResult?
                        }

                        3 -> {
                            value3 = SafeParcelReader.createString(parcel, param)
                        }

                        4 -> {
                            value4 = SafeParcelReader.readBoolean(parcel, param)
                        }

                        5 -> {
                            value5 = SafeParcelReader.readInt(parcel, param)
                        }

                        6 -> {
                            value6 =
                                SafeParcelReader.createParcelable(parcel, param, SignInRequest.CREATOR) as SignInRequest?
                        }

                        7 -> {
                            value7 =
                                SafeParcelReader.createParcelable(parcel, param, SignInPayload.CREATOR) as SignInPayload?
                        }

                        8 -> {
                            value8 = SafeParcelReader.readBoolean(parcel, param)
                        }

                        else -> {
                            // Unknown ids are skipped rather than rejected, so newer writers that
                            // add fields stay readable here.
                            SafeParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }

                // finishHeader is called with the end position, so the parcel is left positioned
                // just after this object even if fields were skipped.
                SafeParcelReader.ensureAtEnd(parcel, safeParcel)
                return SignInState(
                    value1, value2, value3, value4, value5, value6, value7, value8
                )
            }
            21 -> {
                val safeParcel = SafeParcelReader.validateObjectHeader(parcel)

                var pendingIntent: PendingIntent? = null

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()

                    // Same framing as the sign-in state: field 1 is the only one kept, and
                    // everything else is skipped.
                    when (param and 65535) {
                        1 -> {
                            pendingIntent = SafeParcelReader.createParcelable(
                                parcel,
                                param,
                                PendingIntent.CREATOR
                            ) as PendingIntent?
                        }

                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, safeParcel)
                return SignInIntent(pendingIntent)
            }
            22 -> {
                val safeParcel = SafeParcelReader.validateObjectHeader(parcel)

                var value1 = false
                var value2: String? = null
                var value3: String? = null
                var value4 = false
                var value5: String? = null
                var value6: ArrayList<String>? = null
                var value7 = false

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()

                    // When an id repeats, the later value overwrites the earlier one.
                    when (param and 65535) {
                        1 -> {
                            value1 = SafeParcelReader.readBoolean(parcel, param)
                        }
                        2 -> {
                            value2 = SafeParcelReader.createString(parcel, param)
                        }
                        3 -> {
                            value3 = SafeParcelReader.createString(parcel, param)
                        }
                        4 -> {
                            value4 = SafeParcelReader.readBoolean(parcel, param)
                        }
                        5 -> {
                            value5 = SafeParcelReader.createString(parcel, param)
                        }
                        6 -> {
                            value6 = SafeParcelReader.createStringList(parcel, param)
                        }
                        7 -> {
                            value7 = SafeParcelReader.readBoolean(parcel, param)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, safeParcel)
                return SignInResult(value1, value2, value3, value4, value5, value6, value7)
            }
            23 -> {
                val safeParcel = SafeParcelReader.validateObjectHeader(parcel)

                var value1 = false
                var value2: String? = null

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()

                    when (param and 65535) {
                        1 -> {
                            value1 = SafeParcelReader.readBoolean(parcel, param)
                        }
                        2 -> {
                            value2 = SafeParcelReader.createString(parcel, param)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, safeParcel)
                return SignInPayload(value1, value2)
            }
            24 -> {
                val safeParcel = SafeParcelReader.validateObjectHeader(parcel)

                var value1 = false
                // A missing byte array stays null. No empty array is substituted.
                var value2: ByteArray? = null
                var value3: String? = null

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()

                    when (param and 65535) {
                        1 -> {
                            value1 = SafeParcelReader.readBoolean(parcel, param)
                        }
                        2 -> {
                            value2 = SafeParcelReader.createByteArray(parcel, param)
                        }
                        3 -> {
                            value3 = SafeParcelReader.createString(parcel, param)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, safeParcel)
                return SignInRequest(value1, value2, value3)
            }
            25 -> {
                val safeParcel = SafeParcelReader.validateObjectHeader(parcel)

                var value1 = false

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()

                    when (param and 65535) {
                        1 -> {
                            value1 = SafeParcelReader.readBoolean(parcel, param)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, safeParcel)
                return CheckRegistrationEmailResponseApiModel(value1)
            }
            26 -> {
                val safeParcel = SafeParcelReader.validateObjectHeader(parcel)

                var value1: String? = null
                var value2: String? = null
                var value3: String? = null
                var value4: String? = null
                var value5: Uri? = null
                var value6: String? = null
                var value7: String? = null
                var value8: String? = null
                var value9: AuthCredential? = null

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()

                    when (param and 65535) {
                        1 -> {
                            value1 = SafeParcelReader.createString(parcel, param)
                        }
                        2 -> {
                            value2 = SafeParcelReader.createString(parcel, param)
                        }
                        3 -> {
                            value3 = SafeParcelReader.createString(parcel, param)
                        }
                        4 -> {
                            value4 = SafeParcelReader.createString(parcel, param)
                        }
                        5 -> {
                            value5 = SafeParcelReader.createParcelable(parcel, param, Uri.CREATOR) as Uri?
                        }
                        6 -> {
                            value6 = SafeParcelReader.createString(parcel, param)
                        }
                        7 -> {
                            value7 = SafeParcelReader.createString(parcel, param)
                        }
                        8 -> {
                            value8 = SafeParcelReader.createString(parcel, param)
                        }
                        9 -> {
                            // The nested credential is read through its own creator inside this
                            // object's frame, so its bytes count toward this object's end
                            // position.
                            value9 = SafeParcelReader.createParcelable(parcel, param, AuthCredential.CREATOR) as AuthCredential?
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, safeParcel)
                return IsCustomRateUsWorkoutEnabled(value1, value2, value3, value4, value5, value6, value7, value8, value9)
            }
            27 -> {
                val safeParcel = SafeParcelReader.validateObjectHeader(parcel)

                var value1 = 0
                var value2 = 0
                var value3: Bundle? = null

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()

                    when (param and 65535) {
                        // Ids 1 and 2 are ints and id 3 is a Bundle. With no fields present the
                        // result is (0, 0, null).
                        1 -> value1 = SafeParcelReader.readInt(parcel, param)
                        2 -> value2 = SafeParcelReader.readInt(parcel, param)
                        3 -> value3 = SafeParcelReader.createBundle(parcel, param)
                        else -> SafeParcelReader.skipUnknownField(parcel, param)
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, safeParcel)
                return SessionToken(value1, value2, value3)
            }
            28 -> {
                val safeParcel = SafeParcelReader.validateObjectHeader(parcel)
                var str: String? = null
                var googleSignInOptions: GoogleSignInOptions? = null

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()
                    when (param and 65535) {
                        // Only ids 2 and 5 are read. Ids 1, 3 and 4, like any others, go through
                        // skipField.
                        2 -> str = SafeParcelReader.createString(parcel, param)
                        5 -> googleSignInOptions = SafeParcelReader.createParcelable(
                            parcel,
                            param,
                            GoogleSignInOptions.CREATOR
                        ) as GoogleSignInOptions?
                        else -> SafeParcelReader.skipUnknownField(parcel, param)
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, safeParcel)
                return SignInConfiguration(str, googleSignInOptions)
            }
            else -> {
                // This branch also catches every unlisted kind, so a wrong kind value would parse
                // foreign bytes as an account.
                val safeParcel = SafeParcelReader.validateObjectHeader(parcel)
                var id: String? = null
                var token: String? = null
                var displayName: String? = null
                var name: String? = null
                var url: Uri? = null
                var authCode: String? = null
                // An absent expiry stays 0L and an absent version stays 0.
                var expiryTime = 0L
                var uid: String? = null
                var grantedScopes: ArrayList<Scope>? = null
                var passwordHash: String? = null
                var salt: String? = null
                var version = 0

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()
                    when (param and 65535) {
                        // The version is id 1, although it is passed as the first constructor
                        // argument ahead of the id string.
                        1 -> version = SafeParcelReader.readInt(parcel, param)
                        2 -> id = SafeParcelReader.createString(parcel, param)
                        3 -> token = SafeParcelReader.createString(parcel, param)
                        4 -> displayName = SafeParcelReader.createString(parcel, param)
                        5 -> name = SafeParcelReader.createString(parcel, param)
                        6 -> url = SafeParcelReader.createParcelable(parcel, param, Uri.CREATOR) as Uri?
                        7 -> authCode = SafeParcelReader.createString(parcel, param)
                        8 -> expiryTime = SafeParcelReader.readLong(parcel, param)
                        9 -> uid = SafeParcelReader.createString(parcel, param)
                        // Scopes are read as a typed list through Scope.CREATOR. When the field is
                        // absent, the list stays null rather than empty.
                        10 -> grantedScopes = SafeParcelReader.createTypedList(parcel, param, Scope.CREATOR)
                        11 -> passwordHash = SafeParcelReader.createString(parcel, param)
                        12 -> salt = SafeParcelReader.createString(parcel, param)
                        else -> SafeParcelReader.skipUnknownField(parcel, param)
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, safeParcel)
                return GoogleSignInAccount(version, id, token, displayName, name, url, authCode, expiryTime, uid, grantedScopes, passwordHash, salt)
            }
        }
    }

    /**
     * The array type must match the type createFromParcel returns for the same kind, or typed
     * array reads fail to store elements. Every array returned here is filled with nulls of the
     * requested size.
     */
    override fun newArray(size: Int): Array<out Any?> {
        when (kind) {
            0 -> {
                return arrayOfNulls<WorkoutDescriptionNavigationModel?>(size)
            }
            1 -> {
                return arrayOfNulls<WorkoutEquipmentModel?>(size)
            }
            2 -> {
                return arrayOfNulls<FlowContinuation?>(size)
            }
            3 -> {
                return arrayOfNulls<GetCompletedWorkoutsCountForReviewUseCase?>(size)
            }
            4 -> {
                return arrayOfNulls<ChartModuleKeys?>(size)
            }
            5 -> {
                return arrayOfNulls<IsRateUsEnabledUseCase?>(size)
            }
            6 -> {
                return arrayOfNulls<ObserveUnitsCoroutine?>(size)
            }
            7 -> {
                return arrayOfNulls<CycleDetails?>(size)
            }
            8 -> {
                return arrayOfNulls<CallbackOwner<*>?>(size)
            }
            9 -> {
                return arrayOfNulls<FieldKindB?>(size)
            }
            10 -> {
                return arrayOfNulls<GetLaunchCountForReviewUseCase?>(size)
            }
            11 -> {
                return arrayOfNulls<IsCustomRateUsQuizEnabled?>(size)
            }
            12 -> {
                return arrayOfNulls<RateUsSettings?>(size)
            }
            13 -> {
                return arrayOfNulls<Defaults?>(size)
            }
            14 -> {
                return arrayOfNulls<QuizViewModel?>(size)
            }
            15 -> {
                return arrayOfNulls<ColorModel?>(size)
            }
            16 -> {
                return arrayOfNulls<ComposeHelpers?>(size)
            }
            17 -> {
                return arrayOfNulls<ComposerImpl?>(size)
            }
            18 -> {
                return arrayOfNulls<ComposeEffects?>(size)
            }
            19 -> {
                return arrayOfNulls<FieldKindA?>(size)
            }
            20 -> {
                return arrayOfNulls<SignInState?>(size)
            }
            21 -> {
                return arrayOfNulls<SignInIntent?>(size)
            }
            22 -> {
                return arrayOfNulls<SignInResult?>(size)
            }
            23 -> {
                return arrayOfNulls<SignInPayload?>(size)
            }
            24 -> {
                return arrayOfNulls<SignInRequest?>(size)
            }
            25 -> {
                return arrayOfNulls<CheckRegistrationEmailResponseApiModel?>(size)
            }
            26 -> {
                return arrayOfNulls<IsCustomRateUsWorkoutEnabled?>(size)
            }
            27 -> {
                return arrayOfNulls<SessionToken?>(size)
            }
            28 -> {
                return arrayOfNulls<SignInConfiguration?>(size)
            }
            else -> {
                // This mirrors the fall-through branch in createFromParcel: every unlisted kind
                // gets GoogleSignInAccount slots.
                return arrayOfNulls<GoogleSignInAccount?>(size)
            }
        }
    }
}
