package audio

import java.util.Locale

/**
 * An audio track choice by language (what app.ui3.TrackListLambda's track pick matches a video's audio
 * track groups against): [language] as the track's format names it.
 */
class AudioLabel(val language: String)

/**
 * The label's language resolved to its ISO code (a tag such as "en-US" gives "en"), tried before the
 * label's own [AudioLabel.language] when a track is picked.
 */
fun preferredLanguage(label: AudioLabel): String = Locale.forLanguageTag(label.language).language
