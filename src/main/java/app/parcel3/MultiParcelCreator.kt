/*
 * Decodes Parcel data into one of many model types, with the type chosen by the integer kind fixed
 * at construction, and allocates typed arrays for that same kind. Kinds 0, 1, 2, 7, 11 and 16 read
 * fields in a fixed positional order. Most other kinds up to 19 hand the parcel to the target
 * type's own Parcel constructor, so the reading order must match the writer exactly. Kinds 20 to
 * 28, and every other value, read a tagged layout through CursorUtil: readObjectHeader gives an
 * end position, each field carries its own header int, unknown fields are skipped and finishHeader
 * closes the object. createFromParcel and newArray map each kind to the same type, so both when
 * blocks must change together.
 */
package app.parcel3

import android.app.PendingIntent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.credential.AuthCredential
import app.cursor.CursorUtil
import app.model.ColorModel
import app.model.Defaults
import app.model.FieldKindA
import app.model.GetLaunchCountForReviewUseCase
import app.model.HomeViewModel
import app.model.IsCustomRateUsQuizEnabled
import app.model.ComposeEffects
import app.model.ComposeHelpers
import app.model.ComposerImpl
import app.model.QuizViewModel
import app.model.RateUsSettings
import app.review.CallbackOwner
import app.review.ChartModuleKeys
import app.review.CycleDetails
import app.review.FieldKindB
import app.review.GetCompletedWorkoutsCountForReviewUseCase
import app.review.IsRateUsEnabledUseCase
import app.review.ObserveUnitsCoroutine
import app.flow.FlowContinuation
import app.session.SessionToken
import app.signin.CheckRegistrationEmailResponseApiModel
import app.signin.IsCustomRateUsWorkoutEnabled
import app.signin.SignInIntent
import app.signin.SignInPayload
import app.signin.SignInRequest
import app.signin.SignInResult
import app.signin.SignInState
import app.utils.MapUtils
import app.utils.Preconditions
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
     * Dispatches once on kind and returns a freshly built object; each branch returns directly.
     * Reads start at the parcel's current dataPosition, so a caller reading several objects in a
     * row depends on each branch consuming exactly what its writer produced. A kind outside 0 to
     * 28, negative values included, falls into the else branch and is decoded as a
     * GoogleSignInAccount.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                // The first nine fields are read strictly in writer order: a string, the duration
                // int, then seven strings. Swapping any two reads misaligns every field after
                // them.
                val workoutId = parcel.readString()
                val duration = parcel.readInt()
                val workoutThumbnailUrl = parcel.readString()
                val workoutName = parcel.readString()
                val bodyPart = parcel.readString()
                val focusImageUrl = parcel.readString()
                val recommendedFor = parcel.readString()
                val presetWorkoutId = parcel.readString()
                val overloadWorkoutId = parcel.readString()
                // Nullable enums are encoded as an int flag followed by the value. A flag of 0
                // means null and no string follows; any other flag means the enum name follows.
                // For example, flag 1 plus a name yields that FitnessLevel, while flag 0 yields
                // null and the next read is exerciseName. valueOf throws IllegalArgumentException
                // for a name the enum lacks, and the !! throws if the string is null.
                val level = parcel.readInt().takeUnless { it == 0 }
                    ?.let { FitnessLevel.valueOf(parcel.readString()!!) }
                val exerciseName = parcel.readString()
                val setName = parcel.readString()
                // Four plain ints for warmup, mainset, cooldown and reps follow the two strings,
                // with no null marker for any of them.
                val warmup = parcel.readInt()
                val mainset = parcel.readInt()
                val cooldown = parcel.readInt()
                val reps = parcel.readInt()
                // The equipment count is also the list capacity, so a negative count makes the
                // ArrayList constructor throw. Each element is read inline by
                // WorkoutEquipmentModel.CREATOR with no per-item marker, which is the same layout
                // kind 1 reads.
                val equipmentCount = parcel.readInt()
                val equipmentList = ArrayList<WorkoutEquipmentModel>(equipmentCount).apply {
                    repeat(equipmentCount) {
                        this.add(WorkoutEquipmentModel.CREATOR.createFromParcel(parcel))
                    }
                }
                // Uses the same flag-then-name scheme as level, so a flag of 0 gives a null goal.
                val goal = parcel.readInt().takeUnless { it == 0 }
                    ?.let { WorkoutGoal.valueOf(parcel.readString()!!) }
                // Tags are a count followed by that many enum names; a count of 0 gives an empty
                // list rather than null.
                val tags = parcel.readInt().let { count ->
                    ArrayList<WorkoutTag>(count).apply {
                        repeat(count) {
                            this.add(WorkoutTag.valueOf(parcel.readString()!!))
                        }
                    }
                }
                // The constructor arguments follow read order exactly, so changing either order
                // requires changing the other.
                return WorkoutDescriptionNavigationModel(
                    workoutId, duration, workoutThumbnailUrl, workoutName,
                    bodyPart, focusImageUrl, recommendedFor, presetWorkoutId,
                    overloadWorkoutId, level, exerciseName, setName,
                    warmup, mainset, cooldown, reps, equipmentList, goal, tags
                )
            }
            1 -> {
                val parcelCount = parcel.let {
                    // The status is stored by enum name; a missing or unknown name throws instead
                    // of falling back to a default.
                    val layoutType = ExerciseStatus.valueOf(parcel.readString()!!)
                    val layoutValue = parcel.readString()

                    WorkoutEquipmentModel(layoutType, layoutValue)
                }
                return parcelCount
            }
            2 -> {
                // The layout is a non-null key, an entry count, then that many key and value
                // string pairs. If a key repeats, the later value replaces the earlier one, so the
                // map can end up smaller than the count. For example, count 2 with pairs (a,1) and
                // (a,2) gives {a=2}.
                val nodeKey = parcel.readString()!!
                val nodeParts = parcel.readInt()
                // A negative count makes this constructor throw IllegalArgumentException. A count
                // of 0 gives an empty map and the loop never runs. LinkedHashMap keeps entries in
                // read order.
                val headerMap = LinkedHashMap<String, String>(nodeParts)
                for (headerIndex in 0 until nodeParts) {
                    val headerKey = parcel.readString()!!
                    val headerValue = parcel.readString()!!
                    headerMap[headerKey] = headerValue
                }

                return FlowContinuation(nodeKey, headerMap)
            }
            3 -> {
                val parcelCount = parcel.let {
                    // This kind passes the parcel straight to the type's own Parcel constructor
                    // and reads no field itself. Kinds 4 to 6, 8 to 10, 12 to 15 and 17 to 19
                    // delegate the same way, so their format is set by the writer and those
                    // constructors alone.
                    GetCompletedWorkoutsCountForReviewUseCase(parcel)

                }
                return parcelCount
            }
            4 -> {
                val parcelCount = parcel.let {
                    ChartModuleKeys(parcel)

                }
                return parcelCount
            }
            5 -> {
                val parcelCount = parcel.let {
                    IsRateUsEnabledUseCase(parcel)

                }
                return parcelCount
            }
            6 -> {
                val parcelCount = parcel.let {
                    ObserveUnitsCoroutine(parcel)

                }
                return parcelCount
            }
            7 -> {
                val parcelCount = parcel.let {
                    // Three ints come before four strings. The strings are not forced non-null, so
                    // each may be null.
                    val caller = parcel.readInt()
                    val slug = parcel.readInt()
                    val isQuery = parcel.readInt()
                    val target = parcel.readString()
                    val title = parcel.readString()
                    val storageKey = parcel.readString()
                    val scopeToken = parcel.readString()

                    // The last three constructor arguments are fixed as null, null and false
                    // rather than read, so whatever values they held are not restored by this
                    // creator.
                    CycleDetails(
                        caller, slug, isQuery,
                        target, title, storageKey, scopeToken,
                        null, null, false
                    )
                }
                return parcelCount
            }
            8 -> {
                val parcelCount = parcel.let {
                    CallbackOwner(parcel)

                }
                return parcelCount
            }
            9 -> {
                val parcelCount = parcel.let {
                    FieldKindB(parcel)

                }
                return parcelCount
            }
            10 -> {
                val parcelCount = parcel.let {
                    GetLaunchCountForReviewUseCase(parcel)

                }
                return parcelCount
            }
            11 -> {
                return parcel.let {
                    // The object is built with the no-arg constructor and then filled through
                    // property setters. The fields are three strings followed by two longs;
                    // reading a long as an int would misalign the second long.
                    val quizKey = parcel.readString()
                    val quizEnabled = parcel.readString()
                    val quizProgress = parcel.readString()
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
                    RateUsSettings(parcel)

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
                // selectedIndex is set to -1 before the items are attached, and replaced with the
                // stored value only after they are read.
                val composeViewModel = ComposeHelpers()
                composeViewModel.selectedIndex = -1
                // The HomeViewModel class loader resolves the array's element classes; a null
                // array is treated as empty.
                val classObject = HomeViewModel::class.java.classLoader
                val parcelArray = parcel.readParcelableArray(classObject) ?: arrayOf()
                // Elements that are not HomeViewModel, nulls included, are dropped, so items can
                // be shorter than the written array. Each kept item has owner pointed at the new
                // ComposeHelpers, which gives every item a back reference to its container.
                val composeHomeViewModel = parcelArray.mapNotNull { it as? HomeViewModel }
                    .map { viewModel ->
                        viewModel.apply {
                            this.owner = composeViewModel
                        }
                    }
                composeViewModel.items = composeHomeViewModel.toTypedArray()

                // The index is read after the array because that is where the writer puts it, and
                // it is stored unchanged.
                val selectedIndex = parcel.readInt()
                composeViewModel.selectedIndex = selectedIndex
                // A nested ComposerImpl is read with its own class loader and may be null.
                val argFactoryAdapter = parcel.readParcelable<ComposerImpl>(ComposerImpl::class.java.classLoader)
                composeViewModel.composer = argFactoryAdapter
                // Two maps follow, each read by Preconditions.readMap, with arguments first and
                // metadata second. A null map leaves its field null; otherwise
                // MapUtils.toSourceMap converts it.
                val argHost = Preconditions.readMap(parcel)
                composeViewModel.arguments = argHost.takeIf { it != null }?.let { MapUtils.toSourceMap(it) }
                val argPath = Preconditions.readMap(parcel)
                composeViewModel.metadata = argPath.takeIf { it != null }?.let { MapUtils.toSourceMap(it) }

                return composeViewModel
            }
            17 -> {
                val parcelCount = parcel.let {
                    ComposerImpl(parcel)

                }
                return parcelCount
            }
            18 -> {
                val parcelCount = parcel.let {
                    ComposeEffects(parcel)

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
                // readObjectHeader returns the parcel position where this object ends, and the
                // loop reads field headers until dataPosition reaches it. Each header int carries
                // the field id used by the when. The same header is passed to the CursorUtil
                // reader so it can consume that field's payload. Fields that never appear keep the
                // defaults below: null, false or 0.
                val safeParcel = CursorUtil.readObjectHeader(parcel)

                var value1: CheckRegistrationEmailResponseApiModel? = null
                var value2: SignInResult? = null
                var value3: String? = null
                var value4 = false
                var value5 = 0
                var value6: SignInRequest? = null
                var value7: SignInPayload? = null
                var value8 = false

                // Fields may arrive in any order, and if an id repeats, the last occurrence wins.
                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()

                    // the field id sits in the low 16 bits of the header
                    when (param and 65535) {
                        1 -> {
                            value1 = CursorUtil.readParcelableField(
                                parcel, param,
                                CheckRegistrationEmailResponseApiModel.CREATOR
                            ) as CheckRegistrationEmailResponseApiModel?
                        }

                        2 -> {
                            value2 = CursorUtil.readParcelableField(
                                parcel,
                                param,
                                SignInResult.CREATOR
                            ) as SignInResult?
                        }

                        3 -> {
                            value3 = CursorUtil.readStringField(parcel, param)
                        }

                        4 -> {
                            value4 = CursorUtil.readBooleanField(parcel, param)
                        }

                        5 -> {
                            value5 = CursorUtil.readIntField(parcel, param)
                        }

                        6 -> {
                            value6 =
                                CursorUtil.readParcelableField(parcel, param, SignInRequest.CREATOR) as SignInRequest?
                        }

                        7 -> {
                            value7 =
                                CursorUtil.readParcelableField(parcel, param, SignInPayload.CREATOR) as SignInPayload?
                        }

                        8 -> {
                            value8 = CursorUtil.readBooleanField(parcel, param)
                        }

                        else -> {
                            // Unknown ids are skipped using their header, so a writer that adds
                            // new field ids does not break this reader.
                            CursorUtil.skipField(parcel, param)
                        }
                    }
                }

                // finishHeader receives the end position returned by readObjectHeader. It is
                // called after the loop and before the result is built, a pattern every tagged
                // branch repeats.
                CursorUtil.finishHeader(parcel, safeParcel)
                // The constructor arguments follow field ids 1 to 8 in order.
                return SignInState(
                    value1, value2, value3, value4, value5, value6, value7, value8
                )
            }
            21 -> {
                // Only field 1 is read and every other id is skipped; if field 1 is absent,
                // pendingIntent stays null.
                val safeParcel = CursorUtil.readObjectHeader(parcel)

                var pendingIntent: PendingIntent? = null

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()

                    when (param and 65535) {
                        1 -> {
                            pendingIntent = CursorUtil.readParcelableField(
                                parcel,
                                param,
                                PendingIntent.CREATOR
                            ) as PendingIntent?
                        }

                        else -> {
                            CursorUtil.skipField(parcel, param)
                        }
                    }
                }

                CursorUtil.finishHeader(parcel, safeParcel)
                // SignInIntent is built even when pendingIntent is null.
                return SignInIntent(pendingIntent)
            }
            22 -> {
                // Seven fields with ids 1 to 7 map in order onto the constructor. Booleans default
                // to false, and the strings and the list default to null.
                val safeParcel = CursorUtil.readObjectHeader(parcel)

                var value1 = false
                var value2: String? = null
                var value3: String? = null
                var value4 = false
                var value5: String? = null
                var value6: ArrayList<String>? = null
                var value7 = false

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()

                    when (param and 65535) {
                        1 -> {
                            value1 = CursorUtil.readBooleanField(parcel, param)
                        }
                        2 -> {
                            value2 = CursorUtil.readStringField(parcel, param)
                        }
                        3 -> {
                            value3 = CursorUtil.readStringField(parcel, param)
                        }
                        4 -> {
                            value4 = CursorUtil.readBooleanField(parcel, param)
                        }
                        5 -> {
                            value5 = CursorUtil.readStringField(parcel, param)
                        }
                        6 -> {
                            // Field 6 is read as a whole list of strings in one call, not element
                            // by element.
                            value6 = CursorUtil.readStringListField(parcel, param)
                        }
                        7 -> {
                            value7 = CursorUtil.readBooleanField(parcel, param)
                        }
                        else -> {
                            CursorUtil.skipField(parcel, param)
                        }
                    }
                }

                CursorUtil.finishHeader(parcel, safeParcel)
                return SignInResult(value1, value2, value3, value4, value5, value6, value7)
            }
            23 -> {
                // Two fields are read: id 1 is a boolean and id 2 a string.
                val safeParcel = CursorUtil.readObjectHeader(parcel)

                var value1 = false
                var value2: String? = null

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()

                    when (param and 65535) {
                        1 -> {
                            value1 = CursorUtil.readBooleanField(parcel, param)
                        }
                        2 -> {
                            value2 = CursorUtil.readStringField(parcel, param)
                        }
                        else -> {
                            CursorUtil.skipField(parcel, param)
                        }
                    }
                }

                CursorUtil.finishHeader(parcel, safeParcel)
                return SignInPayload(value1, value2)
            }
            24 -> {
                // Field 2 is a byte array read whole, and it stays null when absent.
                val safeParcel = CursorUtil.readObjectHeader(parcel)

                var value1 = false
                var value2: ByteArray? = null
                var value3: String? = null

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()

                    when (param and 65535) {
                        1 -> {
                            value1 = CursorUtil.readBooleanField(parcel, param)
                        }
                        2 -> {
                            value2 = CursorUtil.readByteArrayField(parcel, param)
                        }
                        3 -> {
                            value3 = CursorUtil.readStringField(parcel, param)
                        }
                        else -> {
                            CursorUtil.skipField(parcel, param)
                        }
                    }
                }

                CursorUtil.finishHeader(parcel, safeParcel)
                return SignInRequest(value1, value2, value3)
            }
            25 -> {
                // Only field 1, a boolean, is kept, and it defaults to false.
                val safeParcel = CursorUtil.readObjectHeader(parcel)

                var value1 = false

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()

                    when (param and 65535) {
                        1 -> {
                            value1 = CursorUtil.readBooleanField(parcel, param)
                        }
                        else -> {
                            CursorUtil.skipField(parcel, param)
                        }
                    }
                }

                CursorUtil.finishHeader(parcel, safeParcel)
                return CheckRegistrationEmailResponseApiModel(value1)
            }
            26 -> {
                // Nine fields are read. Ids 1 to 4 and 6 to 8 are strings, id 5 is a Uri read
                // through Uri.CREATOR, and id 9 is a nested AuthCredential read through its
                // CREATOR.
                val safeParcel = CursorUtil.readObjectHeader(parcel)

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
                            value1 = CursorUtil.readStringField(parcel, param)
                        }
                        2 -> {
                            value2 = CursorUtil.readStringField(parcel, param)
                        }
                        3 -> {
                            value3 = CursorUtil.readStringField(parcel, param)
                        }
                        4 -> {
                            value4 = CursorUtil.readStringField(parcel, param)
                        }
                        5 -> {
                            value5 = CursorUtil.readParcelableField(parcel, param, Uri.CREATOR) as Uri?
                        }
                        6 -> {
                            value6 = CursorUtil.readStringField(parcel, param)
                        }
                        7 -> {
                            value7 = CursorUtil.readStringField(parcel, param)
                        }
                        8 -> {
                            value8 = CursorUtil.readStringField(parcel, param)
                        }
                        9 -> {
                            value9 = CursorUtil.readParcelableField(parcel, param, AuthCredential.CREATOR) as AuthCredential?
                        }
                        else -> {
                            CursorUtil.skipField(parcel, param)
                        }
                    }
                }

                CursorUtil.finishHeader(parcel, safeParcel)
                // The arguments follow ids 1 to 9 in order.
                return IsCustomRateUsWorkoutEnabled(value1, value2, value3, value4, value5, value6, value7, value8, value9)
            }
            27 -> {
                // Reads two ints and a Bundle; the ints default to 0 when absent.
                val safeParcel = CursorUtil.readObjectHeader(parcel)

                var value1 = 0
                var value2 = 0
                var value3: Bundle? = null

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()

                    when (param and 65535) {
                        1 -> value1 = CursorUtil.readIntField(parcel, param)
                        2 -> value2 = CursorUtil.readIntField(parcel, param)
                        // Field 3 is read as a Bundle and stays null if it never appears.
                        3 -> value3 = CursorUtil.readBundleField(parcel, param)
                        else -> CursorUtil.skipField(parcel, param)
                    }
                }

                CursorUtil.finishHeader(parcel, safeParcel)
                return SessionToken(value1, value2, value3)
            }
            28 -> {
                // Only ids 2 and 5 are recognized, and every other id is skipped. The string comes
                // only from id 2 and the options only from id 5.
                val safeParcel = CursorUtil.readObjectHeader(parcel)
                var str: String? = null
                var googleSignInOptions: GoogleSignInOptions? = null

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()
                    when (param and 65535) {
                        2 -> str = CursorUtil.readStringField(parcel, param)
                        5 -> googleSignInOptions = CursorUtil.readParcelableField(
                            parcel,
                            param,
                            GoogleSignInOptions.CREATOR
                        ) as GoogleSignInOptions?
                        else -> CursorUtil.skipField(parcel, param)
                    }
                }

                CursorUtil.finishHeader(parcel, safeParcel)
                return SignInConfiguration(str, googleSignInOptions)
            }
            else -> {
                // This branch handles every kind not matched above. Field id 1 is the version and
                // is passed as the first constructor argument, followed by ids 2 to 12 in order.
                // expiryTime defaults to 0L and grantedScopes to null.
                val safeParcel = CursorUtil.readObjectHeader(parcel)
                var id: String? = null
                var token: String? = null
                var displayName: String? = null
                var name: String? = null
                var url: Uri? = null
                var authCode: String? = null
                var expiryTime = 0L
                var uid: String? = null
                var grantedScopes: ArrayList<Scope>? = null
                var passwordHash: String? = null
                var salt: String? = null
                var version = 0

                while (parcel.dataPosition() < safeParcel) {
                    val param = parcel.readInt()
                    when (param and 65535) {
                        1 -> version = CursorUtil.readIntField(parcel, param)
                        2 -> id = CursorUtil.readStringField(parcel, param)
                        3 -> token = CursorUtil.readStringField(parcel, param)
                        4 -> displayName = CursorUtil.readStringField(parcel, param)
                        5 -> name = CursorUtil.readStringField(parcel, param)
                        6 -> url = CursorUtil.readParcelableField(parcel, param, Uri.CREATOR) as Uri?
                        7 -> authCode = CursorUtil.readStringField(parcel, param)
                        // Field 8 is the only long in this object, and it stays 0L when absent.
                        8 -> expiryTime = CursorUtil.readLongField(parcel, param)
                        9 -> uid = CursorUtil.readStringField(parcel, param)
                        // Field 10 is a typed list whose elements are built with Scope.CREATOR.
                        10 -> grantedScopes = CursorUtil.readTypedListField(parcel, param, Scope.CREATOR)
                        11 -> passwordHash = CursorUtil.readStringField(parcel, param)
                        12 -> salt = CursorUtil.readStringField(parcel, param)
                        else -> CursorUtil.skipField(parcel, param)
                    }
                }

                CursorUtil.finishHeader(parcel, safeParcel)
                return GoogleSignInAccount(version, id, token, displayName, name, url, authCode, expiryTime, uid, grantedScopes, passwordHash, salt)
            }
        }
    }

    /**
     * Allocates an array of the given size for the same type that createFromParcel builds for this
     * kind. Both when blocks must list the same kinds; a kind added to only one would make the
     * array and element types disagree. As in createFromParcel, any unmatched kind gives a
     * GoogleSignInAccount array.
     */
    override fun newArray(size: Int): Array<out Any?> {
        when (kind) {
            0 -> {
                // arrayOfNulls leaves every slot null until a caller fills it.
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
                return arrayOfNulls<CallbackOwner?>(size)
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
                // Kind 16 builds a ComposeHelpers, so its array holds ComposeHelpers, not
                // HomeViewModel.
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
                // A negative size makes arrayOfNulls throw NegativeArraySizeException.
                return arrayOfNulls<GoogleSignInAccount?>(size)
            }
        }
    }
}
