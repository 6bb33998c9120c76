package g5

/** A video's track group (media3's TrackGroup), its format at each index; app.ui3.TrackListLambda picks an audio one. */
@Suppress("ClassName")
typealias i1_2 = androidx.media3.common.TrackGroup
