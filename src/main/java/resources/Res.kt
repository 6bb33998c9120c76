/*
 * Declares the app's Compose Multiplatform resource handles for strings, plurals, drawables and
 * fonts, which the library's loaders turn into bytes read from the class path. Each resource is a
 * lazy property of a private holder object (CommonMainString0, CommonMainDrawable0,
 * CommonMainFont0). A public extension property on the matching Res kind object returns that
 * property, so a caller writing Res.string.next or Res.drawable.star gets the one cached instance.
 * Strings and plurals are byte ranges of one shared .cvr file, built by stringItem. Drawables and
 * fonts are whole files, built by fileItem. allStringResources adds a key-to-resource map, and
 * AppRes and nextButtonText read through these same properties; the file-level opt-ins accept the
 * library's internal and experimental APIs that the constructors and readers use.
 */
@file:OptIn(InternalResourceApi::class, ExperimentalResourceApi::class)

package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * The app's Compose Multiplatform resources, in the form the resources plugin generates: an object
 * with one nested object per kind, and one extension property per resource. The files live under
 * src/main/resources/composeResources/resources/, which is on the class path, where the library's
 * reader looks for them. Strings are records of values/strings.commonMain.cvr, each found by its
 * byte offset and size.
 */
public object Res {
    /** Reads the bytes of a file under composeResources/resources/, for example "files/a.json". */
    @ExperimentalResourceApi
    public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/resources/" + path)

    /** The URI of a file under composeResources/resources/. */
    @ExperimentalResourceApi
    public fun getUri(path: String): String = getResourceUri("composeResources/resources/" + path)

    /**
     * Receiver for the drawable extension properties further down. The object has no members, so
     * each Res.drawable.x is an extension that forwards to CommonMainDrawable0. AppRes.drawable
     * holds this same object, so AppRes.drawable.star and Res.drawable.star return the same
     * DrawableResource.
     */
    public object drawable

    /**
     * Receiver for the string extensions. These include the StringResource values and the four
     * PluralStringResource ones: days, months, weeks and years. AppRes.string is this object, and
     * nextButtonText reaches Res.string.next through it.
     */
    public object string

    public object array

    public object plurals

    /**
     * Receiver for the font extensions below, each of which forwards to CommonMainFont0.
     */
    public object font
}

/**
 * Path of the single packed file from which every string and plural record is read. Each
 * stringItem range is an offset into this file, so the file and the numbers in CommonMainString0
 * must change together, or reads return the wrong bytes.
 */
private const val STRINGS_CVR: String = "composeResources/resources/values/strings.commonMain.cvr"

/**
 * Wraps one byte range of STRINGS_CVR as the only item of a resource. The qualifier set is empty,
 * so the library has no locale or density variant to choose between. For example, stringItem(10,
 * 33) names the 33 bytes starting at offset 10, which are bytes 10 through 42 of the file.
 */
private fun stringItem(offset: Long, size: Long): Set<ResourceItem> =
    setOf(ResourceItem(setOf(), STRINGS_CVR, offset, size))

/**
 * Wraps a whole file below composeResources/resources/ as a resource's only item. Where stringItem
 * passes a real offset and size, this passes -1 for both, the library's form for reading the file
 * whole. For example, fileItem("font/title_font.ttf") points at
 * composeResources/resources/font/title_font.ttf. iconByName builds its item the same way, but
 * under a different composeResources folder.
 */
private fun fileItem(path: String): Set<ResourceItem> =
    setOf(ResourceItem(setOf(), "composeResources/resources/" + path, -1, -1))

/**
 * Holds every string and plural resource as a lazy val, so each resource is built on its first
 * read and that instance is returned afterwards. The object is private, so other code reaches
 * these only through the Res.string extensions. The ranges chain through STRINGS_CVR with one byte
 * between records. activityLabel is (10, 33), and 10 + 33 + 1 = 44 is where bmi_info_label starts;
 * 44 + 34 + 1 = 79 starts bmi_info_link. If a record in the file changes length, every later
 * offset here must move by the same amount.
 */
private object CommonMainString0 {
    // The id carries the kind prefix ("string:activityLabel"), while the second argument is the
    // bare key. That bare key is the form allStrings uses as its map key.
    val activityLabel: StringResource by lazy { StringResource("string:activityLabel", "activityLabel", stringItem(10, 33)) }
    val bmi_info_label: StringResource by lazy { StringResource("string:bmi_info_label", "bmi_info_label", stringItem(44, 34)) }
    val bmi_info_link: StringResource by lazy { StringResource("string:bmi_info_link", "bmi_info_link", stringItem(79, 49)) }
    val bmi_info_text: StringResource by lazy { StringResource("string:bmi_info_text", "bmi_info_text", stringItem(129, 49)) }
    val bmi_scale_end: StringResource by lazy { StringResource("string:bmi_scale_end", "bmi_scale_end", stringItem(179, 41)) }
    val bmi_scale_start: StringResource by lazy { StringResource("string:bmi_scale_start", "bmi_scale_start", stringItem(221, 43)) }
    val bmi_title: StringResource by lazy { StringResource("string:bmi_title", "bmi_title", stringItem(265, 21)) }
    val bmi_value: StringResource by lazy { StringResource("string:bmi_value", "bmi_value", stringItem(287, 37)) }
    val bodyAreaSubtitle: StringResource by lazy { StringResource("string:bodyAreaSubtitle", "bodyAreaSubtitle", stringItem(325, 48)) }
    val bodyAreaTitle: StringResource by lazy { StringResource("string:bodyAreaTitle", "bodyAreaTitle", stringItem(374, 33)) }
    val calendarLabel: StringResource by lazy { StringResource("string:calendarLabel", "calendarLabel", stringItem(408, 33)) }
    val calendarValue: StringResource by lazy { StringResource("string:calendarValue", "calendarValue", stringItem(442, 41)) }
    val cta_get_my_plan: StringResource by lazy { StringResource("string:cta_get_my_plan", "cta_get_my_plan", stringItem(484, 39)) }
    val day: StringResource by lazy { StringResource("string:day", "day", stringItem(524, 15)) }
    // A plural that lives in the same packed file and chain as the strings; 540 = 524 + 15 + 1,
    // right after day. Its id uses the "plurals:" prefix and its type is PluralStringResource,
    // which is why allStrings leaves it out.
    val days: PluralStringResource by lazy { PluralStringResource("plurals:days", "days", stringItem(540, 36)) }
    val firstReviewText: StringResource by lazy { StringResource("string:firstReviewText", "firstReviewText", stringItem(577, 47)) }
    val fourPlaces: StringResource by lazy { StringResource("string:fourPlaces", "fourPlaces", stringItem(625, 34)) }
    val goalLabel: StringResource by lazy { StringResource("string:goalLabel", "goalLabel", stringItem(660, 25)) }
    val levelHigh: StringResource by lazy { StringResource("string:levelHigh", "levelHigh", stringItem(686, 33)) }
    val levelLabel: StringResource by lazy { StringResource("string:levelLabel", "levelLabel", stringItem(720, 26)) }
    val levelLow: StringResource by lazy { StringResource("string:levelLow", "levelLow", stringItem(747, 28)) }
    val levelMax: StringResource by lazy { StringResource("string:levelMax", "levelMax", stringItem(776, 28)) }
    val levelMedium: StringResource by lazy { StringResource("string:levelMedium", "levelMedium", stringItem(805, 35)) }
    val lifetimeDuration: StringResource by lazy { StringResource("string:lifetimeDuration", "lifetimeDuration", stringItem(841, 36)) }
    val lifetimePeriod: StringResource by lazy { StringResource("string:lifetimePeriod", "lifetimePeriod", stringItem(878, 42)) }
    val manyPlaces: StringResource by lazy { StringResource("string:manyPlaces", "manyPlaces", stringItem(921, 34)) }
    val month: StringResource by lazy { StringResource("string:month", "month", stringItem(956, 21)) }
    val months: PluralStringResource by lazy { PluralStringResource("plurals:months", "months", stringItem(978, 42)) }
    // The next button's text, returned by nextButtonText through Res.string.next. Its range covers
    // bytes 1021 through 1040 of the packed file.
    val next: StringResource by lazy { StringResource("string:next", "next", stringItem(1021, 20)) }
    // Starts at 1042 = 1021 + 20 + 1, straight after next, and spans 74 bytes, up to byte 1115.
    val notificationPreviewMessage: StringResource by lazy { StringResource("string:notificationPreviewMessage", "notificationPreviewMessage", stringItem(1042, 74)) }
    val notificationPreviewTitle: StringResource by lazy { StringResource("string:notificationPreviewTitle", "notificationPreviewTitle", stringItem(1117, 68)) }
    val notificationPreviewTrailing: StringResource by lazy { StringResource("string:notificationPreviewTrailing", "notificationPreviewTrailing", stringItem(1186, 39)) }
    val notificationPromptMessage: StringResource by lazy { StringResource("string:notificationPromptMessage", "notificationPromptMessage", stringItem(1226, 69)) }
    val notificationPromptNegative: StringResource by lazy { StringResource("string:notificationPromptNegative", "notificationPromptNegative", stringItem(1296, 46)) }
    val notificationPromptPositive: StringResource by lazy { StringResource("string:notificationPromptPositive", "notificationPromptPositive", stringItem(1343, 42)) }
    val notificationPromptTitle: StringResource by lazy { StringResource("string:notificationPromptTitle", "notificationPromptTitle", stringItem(1386, 67)) }
    val percentOff: StringResource by lazy { StringResource("string:percentOff", "percentOff", stringItem(1454, 42)) }
    val placesLabel: StringResource by lazy { StringResource("string:placesLabel", "placesLabel", stringItem(1497, 27)) }
    val progressFooter: StringResource by lazy { StringResource("string:progressFooter", "progressFooter", stringItem(1525, 42)) }
    val progressTitle: StringResource by lazy { StringResource("string:progressTitle", "progressTitle", stringItem(1568, 41)) }
    // The four review_author records are 43 bytes each and sit back to back: 1610, 1654 (= 1610 +
    // 43 + 1), 1698 and 1742.
    val review_author_1: StringResource by lazy { StringResource("string:review_author_1", "review_author_1", stringItem(1610, 43)) }
    val review_author_2: StringResource by lazy { StringResource("string:review_author_2", "review_author_2", stringItem(1654, 43)) }
    val review_author_3: StringResource by lazy { StringResource("string:review_author_3", "review_author_3", stringItem(1698, 43)) }
    val review_author_4: StringResource by lazy { StringResource("string:review_author_4", "review_author_4", stringItem(1742, 43)) }
    // The review_text records are likewise 41 bytes each, starting at 1786, 1828, 1870 and 1912.
    val review_text_1: StringResource by lazy { StringResource("string:review_text_1", "review_text_1", stringItem(1786, 41)) }
    val review_text_2: StringResource by lazy { StringResource("string:review_text_2", "review_text_2", stringItem(1828, 41)) }
    val review_text_3: StringResource by lazy { StringResource("string:review_text_3", "review_text_3", stringItem(1870, 41)) }
    val review_text_4: StringResource by lazy { StringResource("string:review_text_4", "review_text_4", stringItem(1912, 41)) }
    val reviews_info_caption: StringResource by lazy { StringResource("string:reviews_info_caption", "reviews_info_caption", stringItem(1954, 56)) }
    val reviews_info_subtitle: StringResource by lazy { StringResource("string:reviews_info_subtitle", "reviews_info_subtitle", stringItem(2011, 57)) }
    val reviews_info_title: StringResource by lazy { StringResource("string:reviews_info_title", "reviews_info_title", stringItem(2069, 50)) }
    val secondReviewText: StringResource by lazy { StringResource("string:secondReviewText", "secondReviewText", stringItem(2120, 48)) }
    val selectAll: StringResource by lazy { StringResource("string:selectAll", "selectAll", stringItem(2169, 33)) }
    val step_indicator_placeholder: StringResource by lazy { StringResource("string:step_indicator_placeholder", "step_indicator_placeholder", stringItem(2203, 46)) }
    val summarySubtitle: StringResource by lazy { StringResource("string:summarySubtitle", "summarySubtitle", stringItem(2250, 47)) }
    val summaryTitle: StringResource by lazy { StringResource("string:summaryTitle", "summaryTitle", stringItem(2298, 40)) }
    val summary_age: StringResource by lazy { StringResource("string:summary_age", "summary_age", stringItem(2339, 23)) }
    val summary_calories: StringResource by lazy { StringResource("string:summary_calories", "summary_calories", stringItem(2363, 36)) }
    val summary_calories_value: StringResource by lazy { StringResource("string:summary_calories_value", "summary_calories_value", stringItem(2400, 42)) }
    val summary_continue: StringResource by lazy { StringResource("string:summary_continue", "summary_continue", stringItem(2443, 36)) }
    val summary_sports_duration_label: StringResource by lazy { StringResource("string:summary_sports_duration_label", "summary_sports_duration_label", stringItem(2480, 61)) }
    val summary_sports_energy_label: StringResource by lazy { StringResource("string:summary_sports_energy_label", "summary_sports_energy_label", stringItem(2542, 51)) }
    val summary_sports_frequency_label: StringResource by lazy { StringResource("string:summary_sports_frequency_label", "summary_sports_frequency_label", stringItem(2594, 62)) }
    val summary_sports_frequency_value: StringResource by lazy { StringResource("string:summary_sports_frequency_value", "summary_sports_frequency_value", stringItem(2657, 70)) }
    val summary_sports_level_advanced_level: StringResource by lazy { StringResource("string:summary_sports_level_advanced_level", "summary_sports_level_advanced_level", stringItem(2728, 55)) }
    val summary_sports_level_beginner_level: StringResource by lazy { StringResource("string:summary_sports_level_beginner_level", "summary_sports_level_beginner_level", stringItem(2784, 55)) }
    val summary_sports_level_intermediate_level: StringResource by lazy { StringResource("string:summary_sports_level_intermediate_level", "summary_sports_level_intermediate_level", stringItem(2840, 63)) }
    val summary_sports_level_label: StringResource by lazy { StringResource("string:summary_sports_level_label", "summary_sports_level_label", stringItem(2904, 54)) }
    val summary_sports_level_pro_level: StringResource by lazy { StringResource("string:summary_sports_level_pro_level", "summary_sports_level_pro_level", stringItem(2959, 42)) }
    val summary_sports_place_label: StringResource by lazy { StringResource("string:summary_sports_place_label", "summary_sports_place_label", stringItem(3002, 54)) }
    val summary_title: StringResource by lazy { StringResource("string:summary_title", "summary_title", stringItem(3057, 33)) }
    val summary_weight: StringResource by lazy { StringResource("string:summary_weight", "summary_weight", stringItem(3091, 30)) }
    val summary_weight_change: StringResource by lazy { StringResource("string:summary_weight_change", "summary_weight_change", stringItem(3122, 49)) }
    val targetAreaTitle: StringResource by lazy { StringResource("string:targetAreaTitle", "targetAreaTitle", stringItem(3172, 39)) }
    val thirdReviewText: StringResource by lazy { StringResource("string:thirdReviewText", "thirdReviewText", stringItem(3212, 47)) }
    val timeLabel: StringResource by lazy { StringResource("string:timeLabel", "timeLabel", stringItem(3260, 25)) }
    // unit_kg and unit_lb have the same 19-byte size, at 3286 and at 3306 = 3286 + 19 + 1.
    val unit_kg: StringResource by lazy { StringResource("string:unit_kg", "unit_kg", stringItem(3286, 19)) }
    val unit_lb: StringResource by lazy { StringResource("string:unit_lb", "unit_lb", stringItem(3306, 19)) }
    // week sits at 3326 and is followed by the plural weeks at 3347 = 3326 + 20 + 1. The singular
    // and the plural are separate records with separate ids.
    val week: StringResource by lazy { StringResource("string:week", "week", stringItem(3326, 20)) }
    val weeks: PluralStringResource by lazy { PluralStringResource("plurals:weeks", "weeks", stringItem(3347, 41)) }
    val year: StringResource by lazy { StringResource("string:year", "year", stringItem(3389, 20)) }
    val years: PluralStringResource by lazy { PluralStringResource("plurals:years", "years", stringItem(3410, 41)) }
    // Listed after years, out of alphabetical order, yet its offset still follows the chain: 3410
    // + 41 + 1 = 3452. The order inside the object is free; only the offset and size must match
    // the record in the file.
    val halfway_button: StringResource by lazy { StringResource("string:halfway_button", "halfway_button", stringItem(3452, 34)) }
    val MMPaywallGuaranteeTitle: StringResource by lazy { StringResource("string:MMPaywallGuaranteeTitle", "MMPaywallGuaranteeTitle", stringItem(3487, 67)) }
    // Last record of the chain, covering bytes 3555 through 3612 of STRINGS_CVR.
    val congrats_subtitle_splitToParts: StringResource by lazy { StringResource("string:congrats_subtitle_splitToParts", "congrats_subtitle_splitToParts", stringItem(3555, 58)) }
}

/**
 * Each public getter returns the lazy value of the private holder and keeps no state of its own,
 * so repeated reads yield one StringResource. Renaming an extension changes call sites such as
 * Res.string.activityLabel. It does not change the key "activityLabel" that allStrings and the
 * packed file use.
 */
public val Res.string.activityLabel: StringResource
    get() = CommonMainString0.activityLabel

public val Res.string.bmi_info_label: StringResource
    get() = CommonMainString0.bmi_info_label

public val Res.string.bmi_info_link: StringResource
    get() = CommonMainString0.bmi_info_link

public val Res.string.bmi_info_text: StringResource
    get() = CommonMainString0.bmi_info_text

public val Res.string.bmi_scale_end: StringResource
    get() = CommonMainString0.bmi_scale_end

public val Res.string.bmi_scale_start: StringResource
    get() = CommonMainString0.bmi_scale_start

public val Res.string.bmi_title: StringResource
    get() = CommonMainString0.bmi_title

public val Res.string.bmi_value: StringResource
    get() = CommonMainString0.bmi_value

public val Res.string.bodyAreaSubtitle: StringResource
    get() = CommonMainString0.bodyAreaSubtitle

public val Res.string.bodyAreaTitle: StringResource
    get() = CommonMainString0.bodyAreaTitle

public val Res.string.calendarLabel: StringResource
    get() = CommonMainString0.calendarLabel

public val Res.string.calendarValue: StringResource
    get() = CommonMainString0.calendarValue

public val Res.string.cta_get_my_plan: StringResource
    get() = CommonMainString0.cta_get_my_plan

/**
 * Getter for the singular day string, which allStrings also lists; its plural counterpart, days,
 * follows.
 */
public val Res.string.day: StringResource
    get() = CommonMainString0.day

/**
 * A plural reached through Res.string rather than Res.plurals. Its PluralStringResource type means
 * it is read with the library's plural functions and a quantity, not as a plain string.
 */
public val Res.string.days: PluralStringResource
    get() = CommonMainString0.days

public val Res.string.firstReviewText: StringResource
    get() = CommonMainString0.firstReviewText

public val Res.string.fourPlaces: StringResource
    get() = CommonMainString0.fourPlaces

public val Res.string.goalLabel: StringResource
    get() = CommonMainString0.goalLabel

public val Res.string.levelHigh: StringResource
    get() = CommonMainString0.levelHigh

public val Res.string.levelLabel: StringResource
    get() = CommonMainString0.levelLabel

public val Res.string.levelLow: StringResource
    get() = CommonMainString0.levelLow

public val Res.string.levelMax: StringResource
    get() = CommonMainString0.levelMax

public val Res.string.levelMedium: StringResource
    get() = CommonMainString0.levelMedium

public val Res.string.lifetimeDuration: StringResource
    get() = CommonMainString0.lifetimeDuration

public val Res.string.lifetimePeriod: StringResource
    get() = CommonMainString0.lifetimePeriod

public val Res.string.manyPlaces: StringResource
    get() = CommonMainString0.manyPlaces

public val Res.string.month: StringResource
    get() = CommonMainString0.month

public val Res.string.months: PluralStringResource
    get() = CommonMainString0.months

/**
 * Read by nextButtonText, which hands a quiz screen's next button this resource.
 */
public val Res.string.next: StringResource
    get() = CommonMainString0.next

public val Res.string.notificationPreviewMessage: StringResource
    get() = CommonMainString0.notificationPreviewMessage

public val Res.string.notificationPreviewTitle: StringResource
    get() = CommonMainString0.notificationPreviewTitle

public val Res.string.notificationPreviewTrailing: StringResource
    get() = CommonMainString0.notificationPreviewTrailing

public val Res.string.notificationPromptMessage: StringResource
    get() = CommonMainString0.notificationPromptMessage

public val Res.string.notificationPromptNegative: StringResource
    get() = CommonMainString0.notificationPromptNegative

public val Res.string.notificationPromptPositive: StringResource
    get() = CommonMainString0.notificationPromptPositive

public val Res.string.notificationPromptTitle: StringResource
    get() = CommonMainString0.notificationPromptTitle

public val Res.string.percentOff: StringResource
    get() = CommonMainString0.percentOff

public val Res.string.placesLabel: StringResource
    get() = CommonMainString0.placesLabel

public val Res.string.progressFooter: StringResource
    get() = CommonMainString0.progressFooter

public val Res.string.progressTitle: StringResource
    get() = CommonMainString0.progressTitle

/**
 * The review author and text getters follow the same forwarding pattern. Their keys end in 1 to 4,
 * and each has its own record.
 */
public val Res.string.review_author_1: StringResource
    get() = CommonMainString0.review_author_1

public val Res.string.review_author_2: StringResource
    get() = CommonMainString0.review_author_2

public val Res.string.review_author_3: StringResource
    get() = CommonMainString0.review_author_3

public val Res.string.review_author_4: StringResource
    get() = CommonMainString0.review_author_4

public val Res.string.review_text_1: StringResource
    get() = CommonMainString0.review_text_1

public val Res.string.review_text_2: StringResource
    get() = CommonMainString0.review_text_2

public val Res.string.review_text_3: StringResource
    get() = CommonMainString0.review_text_3

public val Res.string.review_text_4: StringResource
    get() = CommonMainString0.review_text_4

public val Res.string.reviews_info_caption: StringResource
    get() = CommonMainString0.reviews_info_caption

public val Res.string.reviews_info_subtitle: StringResource
    get() = CommonMainString0.reviews_info_subtitle

public val Res.string.reviews_info_title: StringResource
    get() = CommonMainString0.reviews_info_title

public val Res.string.secondReviewText: StringResource
    get() = CommonMainString0.secondReviewText

public val Res.string.selectAll: StringResource
    get() = CommonMainString0.selectAll

public val Res.string.step_indicator_placeholder: StringResource
    get() = CommonMainString0.step_indicator_placeholder

public val Res.string.summarySubtitle: StringResource
    get() = CommonMainString0.summarySubtitle

public val Res.string.summaryTitle: StringResource
    get() = CommonMainString0.summaryTitle

public val Res.string.summary_age: StringResource
    get() = CommonMainString0.summary_age

public val Res.string.summary_calories: StringResource
    get() = CommonMainString0.summary_calories

public val Res.string.summary_calories_value: StringResource
    get() = CommonMainString0.summary_calories_value

public val Res.string.summary_continue: StringResource
    get() = CommonMainString0.summary_continue

public val Res.string.summary_sports_duration_label: StringResource
    get() = CommonMainString0.summary_sports_duration_label

public val Res.string.summary_sports_energy_label: StringResource
    get() = CommonMainString0.summary_sports_energy_label

public val Res.string.summary_sports_frequency_label: StringResource
    get() = CommonMainString0.summary_sports_frequency_label

public val Res.string.summary_sports_frequency_value: StringResource
    get() = CommonMainString0.summary_sports_frequency_value

public val Res.string.summary_sports_level_advanced_level: StringResource
    get() = CommonMainString0.summary_sports_level_advanced_level

public val Res.string.summary_sports_level_beginner_level: StringResource
    get() = CommonMainString0.summary_sports_level_beginner_level

public val Res.string.summary_sports_level_intermediate_level: StringResource
    get() = CommonMainString0.summary_sports_level_intermediate_level

public val Res.string.summary_sports_level_label: StringResource
    get() = CommonMainString0.summary_sports_level_label

public val Res.string.summary_sports_level_pro_level: StringResource
    get() = CommonMainString0.summary_sports_level_pro_level

public val Res.string.summary_sports_place_label: StringResource
    get() = CommonMainString0.summary_sports_place_label

public val Res.string.summary_title: StringResource
    get() = CommonMainString0.summary_title

public val Res.string.summary_weight: StringResource
    get() = CommonMainString0.summary_weight

public val Res.string.summary_weight_change: StringResource
    get() = CommonMainString0.summary_weight_change

public val Res.string.targetAreaTitle: StringResource
    get() = CommonMainString0.targetAreaTitle

public val Res.string.thirdReviewText: StringResource
    get() = CommonMainString0.thirdReviewText

public val Res.string.timeLabel: StringResource
    get() = CommonMainString0.timeLabel

/**
 * Getters for the two weight units; these are separate resources with separate records.
 */
public val Res.string.unit_kg: StringResource
    get() = CommonMainString0.unit_kg

public val Res.string.unit_lb: StringResource
    get() = CommonMainString0.unit_lb

public val Res.string.week: StringResource
    get() = CommonMainString0.week

/**
 * Another plural on Res.string, and like the other three it is absent from allStringResources.
 */
public val Res.string.weeks: PluralStringResource
    get() = CommonMainString0.weeks

public val Res.string.year: StringResource
    get() = CommonMainString0.year

/**
 * The last of the four plural getters; only the key map, not these getters, excludes them.
 */
public val Res.string.years: PluralStringResource
    get() = CommonMainString0.years

/**
 * Getter for the halfway screen's button text, whose record sits after the plurals in the chain.
 */
public val Res.string.halfway_button: StringResource
    get() = CommonMainString0.halfway_button

/**
 * Its key starts with capitals, unlike its neighbours. Map keys are case-sensitive, so a lookup in
 * allStringResources has to use "MMPaywallGuaranteeTitle" exactly.
 */
public val Res.string.MMPaywallGuaranteeTitle: StringResource
    get() = CommonMainString0.MMPaywallGuaranteeTitle

/**
 * Last string getter. These getters need the name at compile time, while allStringResources serves
 * lookups by a key known only at run time.
 */
public val Res.string.congrats_subtitle_splitToParts: StringResource
    get() = CommonMainString0.congrats_subtitle_splitToParts

/**
 * Holds each drawable as a lazy val over a whole PNG file under drawable/, built through fileItem,
 * so, unlike the strings, no offsets need to stay in step. The id is "drawable:" plus the property
 * name. The path is drawable/ plus the same name and .png, except for halfway_background.
 */
private object CommonMainDrawable0 {
    /**
     * Traced through fileItem, the item's path is
     * composeResources/resources/drawable/body_silhouette.png, with -1 as both offset and size.
     */
    val body_silhouette: DrawableResource by lazy { DrawableResource("drawable:body_silhouette", fileItem("drawable/body_silhouette.png")) }
    /**
     * The default, glass, minimal and modern families each provide checkbox and radio pictures in
     * checked and unchecked forms. That makes sixteen drawables named family_kind_state, each its
     * own file.
     */
    val default_checkbox_checked: DrawableResource by lazy { DrawableResource("drawable:default_checkbox_checked", fileItem("drawable/default_checkbox_checked.png")) }
    val default_checkbox_unchecked: DrawableResource by lazy { DrawableResource("drawable:default_checkbox_unchecked", fileItem("drawable/default_checkbox_unchecked.png")) }
    val default_radio_checked: DrawableResource by lazy { DrawableResource("drawable:default_radio_checked", fileItem("drawable/default_radio_checked.png")) }
    val default_radio_unchecked: DrawableResource by lazy { DrawableResource("drawable:default_radio_unchecked", fileItem("drawable/default_radio_unchecked.png")) }
    val glass_checkbox_checked: DrawableResource by lazy { DrawableResource("drawable:glass_checkbox_checked", fileItem("drawable/glass_checkbox_checked.png")) }
    val glass_checkbox_unchecked: DrawableResource by lazy { DrawableResource("drawable:glass_checkbox_unchecked", fileItem("drawable/glass_checkbox_unchecked.png")) }
    val glass_radio_checked: DrawableResource by lazy { DrawableResource("drawable:glass_radio_checked", fileItem("drawable/glass_radio_checked.png")) }
    val glass_radio_unchecked: DrawableResource by lazy { DrawableResource("drawable:glass_radio_unchecked", fileItem("drawable/glass_radio_unchecked.png")) }
    val gradient: DrawableResource by lazy { DrawableResource("drawable:gradient", fileItem("drawable/gradient.png")) }
    val ic_info: DrawableResource by lazy { DrawableResource("drawable:ic_info", fileItem("drawable/ic_info.png")) }
    val icon_calendar_plus_broken: DrawableResource by lazy { DrawableResource("drawable:icon_calendar_plus_broken", fileItem("drawable/icon_calendar_plus_broken.png")) }
    val icon_edit: DrawableResource by lazy { DrawableResource("drawable:icon_edit", fileItem("drawable/icon_edit.png")) }
    val icon_onboarding_progresso: DrawableResource by lazy { DrawableResource("drawable:icon_onboarding_progresso", fileItem("drawable/icon_onboarding_progresso.png")) }
    val icon_onboarding_progresso_vuoto: DrawableResource by lazy { DrawableResource("drawable:icon_onboarding_progresso_vuoto", fileItem("drawable/icon_onboarding_progresso_vuoto.png")) }
    val minimal_checkbox_checked: DrawableResource by lazy { DrawableResource("drawable:minimal_checkbox_checked", fileItem("drawable/minimal_checkbox_checked.png")) }
    val minimal_checkbox_unchecked: DrawableResource by lazy { DrawableResource("drawable:minimal_checkbox_unchecked", fileItem("drawable/minimal_checkbox_unchecked.png")) }
    val minimal_radio_checked: DrawableResource by lazy { DrawableResource("drawable:minimal_radio_checked", fileItem("drawable/minimal_radio_checked.png")) }
    val minimal_radio_unchecked: DrawableResource by lazy { DrawableResource("drawable:minimal_radio_unchecked", fileItem("drawable/minimal_radio_unchecked.png")) }
    val modern_checkbox_checked: DrawableResource by lazy { DrawableResource("drawable:modern_checkbox_checked", fileItem("drawable/modern_checkbox_checked.png")) }
    val modern_checkbox_unchecked: DrawableResource by lazy { DrawableResource("drawable:modern_checkbox_unchecked", fileItem("drawable/modern_checkbox_unchecked.png")) }
    val modern_radio_checked: DrawableResource by lazy { DrawableResource("drawable:modern_radio_checked", fileItem("drawable/modern_radio_checked.png")) }
    val modern_radio_unchecked: DrawableResource by lazy { DrawableResource("drawable:modern_radio_unchecked", fileItem("drawable/modern_radio_unchecked.png")) }
    /**
     * The one camelCase drawable name. Its id and file name keep that case, so the PNG on the
     * class path must be named notificationPreviewIcon.png exactly.
     */
    val notificationPreviewIcon: DrawableResource by lazy { DrawableResource("drawable:notificationPreviewIcon", fileItem("drawable/notificationPreviewIcon.png")) }
    /**
     * Three badge pictures, numbered 1 to 3, each its own PNG and its own lazily built resource.
     */
    val review_badge_1: DrawableResource by lazy { DrawableResource("drawable:review_badge_1", fileItem("drawable/review_badge_1.png")) }
    val review_badge_2: DrawableResource by lazy { DrawableResource("drawable:review_badge_2", fileItem("drawable/review_badge_2.png")) }
    val review_badge_3: DrawableResource by lazy { DrawableResource("drawable:review_badge_3", fileItem("drawable/review_badge_3.png")) }
    val star: DrawableResource by lazy { DrawableResource("drawable:star", fileItem("drawable/star.png")) }
    val summary_background: DrawableResource by lazy { DrawableResource("drawable:summary_background", fileItem("drawable/summary_background.png")) }
    /**
     * Has its own id, "drawable:halfway_background", and its own lazily built DrawableResource.
     * Its item names summary_background.png, so both properties load the same file, and replacing
     * that file changes both screens.
     */
    val halfway_background: DrawableResource by lazy { DrawableResource("drawable:halfway_background", fileItem("drawable/summary_background.png")) }
}

/**
 * Each drawable getter forwards to the private holder's lazy value. The first read of
 * Res.drawable.body_silhouette builds its resource, and later reads return that one.
 */
public val Res.drawable.body_silhouette: DrawableResource
    get() = CommonMainDrawable0.body_silhouette

public val Res.drawable.default_checkbox_checked: DrawableResource
    get() = CommonMainDrawable0.default_checkbox_checked

public val Res.drawable.default_checkbox_unchecked: DrawableResource
    get() = CommonMainDrawable0.default_checkbox_unchecked

public val Res.drawable.default_radio_checked: DrawableResource
    get() = CommonMainDrawable0.default_radio_checked

public val Res.drawable.default_radio_unchecked: DrawableResource
    get() = CommonMainDrawable0.default_radio_unchecked

public val Res.drawable.glass_checkbox_checked: DrawableResource
    get() = CommonMainDrawable0.glass_checkbox_checked

public val Res.drawable.glass_checkbox_unchecked: DrawableResource
    get() = CommonMainDrawable0.glass_checkbox_unchecked

public val Res.drawable.glass_radio_checked: DrawableResource
    get() = CommonMainDrawable0.glass_radio_checked

public val Res.drawable.glass_radio_unchecked: DrawableResource
    get() = CommonMainDrawable0.glass_radio_unchecked

public val Res.drawable.gradient: DrawableResource
    get() = CommonMainDrawable0.gradient

public val Res.drawable.ic_info: DrawableResource
    get() = CommonMainDrawable0.ic_info

public val Res.drawable.icon_calendar_plus_broken: DrawableResource
    get() = CommonMainDrawable0.icon_calendar_plus_broken

public val Res.drawable.icon_edit: DrawableResource
    get() = CommonMainDrawable0.icon_edit

public val Res.drawable.icon_onboarding_progresso: DrawableResource
    get() = CommonMainDrawable0.icon_onboarding_progresso

public val Res.drawable.icon_onboarding_progresso_vuoto: DrawableResource
    get() = CommonMainDrawable0.icon_onboarding_progresso_vuoto

public val Res.drawable.minimal_checkbox_checked: DrawableResource
    get() = CommonMainDrawable0.minimal_checkbox_checked

public val Res.drawable.minimal_checkbox_unchecked: DrawableResource
    get() = CommonMainDrawable0.minimal_checkbox_unchecked

public val Res.drawable.minimal_radio_checked: DrawableResource
    get() = CommonMainDrawable0.minimal_radio_checked

public val Res.drawable.minimal_radio_unchecked: DrawableResource
    get() = CommonMainDrawable0.minimal_radio_unchecked

public val Res.drawable.modern_checkbox_checked: DrawableResource
    get() = CommonMainDrawable0.modern_checkbox_checked

public val Res.drawable.modern_checkbox_unchecked: DrawableResource
    get() = CommonMainDrawable0.modern_checkbox_unchecked

public val Res.drawable.modern_radio_checked: DrawableResource
    get() = CommonMainDrawable0.modern_radio_checked

public val Res.drawable.modern_radio_unchecked: DrawableResource
    get() = CommonMainDrawable0.modern_radio_unchecked

public val Res.drawable.notificationPreviewIcon: DrawableResource
    get() = CommonMainDrawable0.notificationPreviewIcon

public val Res.drawable.review_badge_1: DrawableResource
    get() = CommonMainDrawable0.review_badge_1

public val Res.drawable.review_badge_2: DrawableResource
    get() = CommonMainDrawable0.review_badge_2

public val Res.drawable.review_badge_3: DrawableResource
    get() = CommonMainDrawable0.review_badge_3

public val Res.drawable.star: DrawableResource
    get() = CommonMainDrawable0.star

/**
 * Getter for the shared picture; the halfway_background getter below returns a different resource
 * object that reads this same file.
 */
public val Res.drawable.summary_background: DrawableResource
    get() = CommonMainDrawable0.summary_background

/** The halfway screen's background: the summary screens' picture. */
public val Res.drawable.halfway_background: DrawableResource
    get() = CommonMainDrawable0.halfway_background

/**
 * Holds each font as a lazy val over a whole TrueType file under font/, built through fileItem.
 * The id is "font:" plus the name, and the path is font/ plus the name and .ttf.
 */
private object CommonMainFont0 {
    /**
     * fileItem("font/accent_font.ttf") resolves to
     * composeResources/resources/font/accent_font.ttf, which is read whole.
     */
    val accent_font: FontResource by lazy { FontResource("font:accent_font", fileItem("font/accent_font.ttf")) }
    val default_bold: FontResource by lazy { FontResource("font:default_bold", fileItem("font/default_bold.ttf")) }
    val default_display_bold: FontResource by lazy { FontResource("font:default_display_bold", fileItem("font/default_display_bold.ttf")) }
    val default_display_regular: FontResource by lazy { FontResource("font:default_display_regular", fileItem("font/default_display_regular.ttf")) }
    val default_medium: FontResource by lazy { FontResource("font:default_medium", fileItem("font/default_medium.ttf")) }
    /**
     * The default family has regular, medium, semibold and bold weights, plus two display faces.
     * Each weight is its own file and its own FontResource.
     */
    val default_regular: FontResource by lazy { FontResource("font:default_regular", fileItem("font/default_regular.ttf")) }
    val default_semibold: FontResource by lazy { FontResource("font:default_semibold", fileItem("font/default_semibold.ttf")) }
    val emphasis_font: FontResource by lazy { FontResource("font:emphasis_font", fileItem("font/emphasis_font.ttf")) }
    /**
     * The glass family has bold, medium, regular and semibold weights, while the minimal family
     * has only bold, regular and semibold.
     */
    val glass_bold: FontResource by lazy { FontResource("font:glass_bold", fileItem("font/glass_bold.ttf")) }
    val glass_medium: FontResource by lazy { FontResource("font:glass_medium", fileItem("font/glass_medium.ttf")) }
    val glass_regular: FontResource by lazy { FontResource("font:glass_regular", fileItem("font/glass_regular.ttf")) }
    val glass_semibold: FontResource by lazy { FontResource("font:glass_semibold", fileItem("font/glass_semibold.ttf")) }
    val minimal_bold: FontResource by lazy { FontResource("font:minimal_bold", fileItem("font/minimal_bold.ttf")) }
    val minimal_regular: FontResource by lazy { FontResource("font:minimal_regular", fileItem("font/minimal_regular.ttf")) }
    val minimal_semibold: FontResource by lazy { FontResource("font:minimal_semibold", fileItem("font/minimal_semibold.ttf")) }
    val regular_font: FontResource by lazy { FontResource("font:regular_font", fileItem("font/regular_font.ttf")) }
    val title_font: FontResource by lazy { FontResource("font:title_font", fileItem("font/title_font.ttf")) }
}

/**
 * Font getters forward to CommonMainFont0 in the same way as the strings and drawables, with one
 * extension per font on Res.font.
 */
public val Res.font.accent_font: FontResource
    get() = CommonMainFont0.accent_font

public val Res.font.default_bold: FontResource
    get() = CommonMainFont0.default_bold

public val Res.font.default_display_bold: FontResource
    get() = CommonMainFont0.default_display_bold

public val Res.font.default_display_regular: FontResource
    get() = CommonMainFont0.default_display_regular

public val Res.font.default_medium: FontResource
    get() = CommonMainFont0.default_medium

public val Res.font.default_regular: FontResource
    get() = CommonMainFont0.default_regular

public val Res.font.default_semibold: FontResource
    get() = CommonMainFont0.default_semibold

public val Res.font.emphasis_font: FontResource
    get() = CommonMainFont0.emphasis_font

public val Res.font.glass_bold: FontResource
    get() = CommonMainFont0.glass_bold

public val Res.font.glass_medium: FontResource
    get() = CommonMainFont0.glass_medium

public val Res.font.glass_regular: FontResource
    get() = CommonMainFont0.glass_regular

public val Res.font.glass_semibold: FontResource
    get() = CommonMainFont0.glass_semibold

public val Res.font.minimal_bold: FontResource
    get() = CommonMainFont0.minimal_bold

public val Res.font.minimal_regular: FontResource
    get() = CommonMainFont0.minimal_regular

public val Res.font.minimal_semibold: FontResource
    get() = CommonMainFont0.minimal_semibold

public val Res.font.regular_font: FontResource
    get() = CommonMainFont0.regular_font

public val Res.font.title_font: FontResource
    get() = CommonMainFont0.title_font

/**
 * Every string resource by its key, as the resources plugin lists them (Res.allStringResources):
 * a screen that names a string by its key finds it here.
 */
public val Res.allStringResources: Map<String, StringResource>
    get() = allStrings

/**
 * Built on the first read of allStringResources, which touches, and so creates, every listed
 * StringResource at once; later reads return the same map. It holds each StringResource of
 * CommonMainString0 and none of the four plurals, since its values are typed StringResource.
 */
private val allStrings: Map<String, StringResource> by lazy {
    // mapOf keeps the listed order when iterating, and for a repeated key the later pair would
    // win. So each key here must appear once and equal the key argument of its resource, for
    // example "next" mapped to the resource whose key is "next".
    mapOf(
        "activityLabel" to CommonMainString0.activityLabel,
        "bmi_info_label" to CommonMainString0.bmi_info_label,
        "bmi_info_link" to CommonMainString0.bmi_info_link,
        "bmi_info_text" to CommonMainString0.bmi_info_text,
        "bmi_scale_end" to CommonMainString0.bmi_scale_end,
        "bmi_scale_start" to CommonMainString0.bmi_scale_start,
        "bmi_title" to CommonMainString0.bmi_title,
        "bmi_value" to CommonMainString0.bmi_value,
        "bodyAreaSubtitle" to CommonMainString0.bodyAreaSubtitle,
        "bodyAreaTitle" to CommonMainString0.bodyAreaTitle,
        "calendarLabel" to CommonMainString0.calendarLabel,
        "calendarValue" to CommonMainString0.calendarValue,
        "cta_get_my_plan" to CommonMainString0.cta_get_my_plan,
        "day" to CommonMainString0.day,
        "firstReviewText" to CommonMainString0.firstReviewText,
        "fourPlaces" to CommonMainString0.fourPlaces,
        "goalLabel" to CommonMainString0.goalLabel,
        "levelHigh" to CommonMainString0.levelHigh,
        "levelLabel" to CommonMainString0.levelLabel,
        "levelLow" to CommonMainString0.levelLow,
        "levelMax" to CommonMainString0.levelMax,
        "levelMedium" to CommonMainString0.levelMedium,
        "lifetimeDuration" to CommonMainString0.lifetimeDuration,
        "lifetimePeriod" to CommonMainString0.lifetimePeriod,
        "manyPlaces" to CommonMainString0.manyPlaces,
        "month" to CommonMainString0.month,
        "next" to CommonMainString0.next,
        "notificationPreviewMessage" to CommonMainString0.notificationPreviewMessage,
        "notificationPreviewTitle" to CommonMainString0.notificationPreviewTitle,
        "notificationPreviewTrailing" to CommonMainString0.notificationPreviewTrailing,
        "notificationPromptMessage" to CommonMainString0.notificationPromptMessage,
        "notificationPromptNegative" to CommonMainString0.notificationPromptNegative,
        "notificationPromptPositive" to CommonMainString0.notificationPromptPositive,
        "notificationPromptTitle" to CommonMainString0.notificationPromptTitle,
        "percentOff" to CommonMainString0.percentOff,
        "placesLabel" to CommonMainString0.placesLabel,
        "progressFooter" to CommonMainString0.progressFooter,
        "progressTitle" to CommonMainString0.progressTitle,
        "review_author_1" to CommonMainString0.review_author_1,
        "review_author_2" to CommonMainString0.review_author_2,
        "review_author_3" to CommonMainString0.review_author_3,
        "review_author_4" to CommonMainString0.review_author_4,
        "review_text_1" to CommonMainString0.review_text_1,
        "review_text_2" to CommonMainString0.review_text_2,
        "review_text_3" to CommonMainString0.review_text_3,
        "review_text_4" to CommonMainString0.review_text_4,
        "reviews_info_caption" to CommonMainString0.reviews_info_caption,
        "reviews_info_subtitle" to CommonMainString0.reviews_info_subtitle,
        "reviews_info_title" to CommonMainString0.reviews_info_title,
        "secondReviewText" to CommonMainString0.secondReviewText,
        "selectAll" to CommonMainString0.selectAll,
        "step_indicator_placeholder" to CommonMainString0.step_indicator_placeholder,
        "summarySubtitle" to CommonMainString0.summarySubtitle,
        "summaryTitle" to CommonMainString0.summaryTitle,
        "summary_age" to CommonMainString0.summary_age,
        "summary_calories" to CommonMainString0.summary_calories,
        "summary_calories_value" to CommonMainString0.summary_calories_value,
        "summary_continue" to CommonMainString0.summary_continue,
        "summary_sports_duration_label" to CommonMainString0.summary_sports_duration_label,
        "summary_sports_energy_label" to CommonMainString0.summary_sports_energy_label,
        "summary_sports_frequency_label" to CommonMainString0.summary_sports_frequency_label,
        "summary_sports_frequency_value" to CommonMainString0.summary_sports_frequency_value,
        "summary_sports_level_advanced_level" to CommonMainString0.summary_sports_level_advanced_level,
        "summary_sports_level_beginner_level" to CommonMainString0.summary_sports_level_beginner_level,
        "summary_sports_level_intermediate_level" to CommonMainString0.summary_sports_level_intermediate_level,
        "summary_sports_level_label" to CommonMainString0.summary_sports_level_label,
        "summary_sports_level_pro_level" to CommonMainString0.summary_sports_level_pro_level,
        "summary_sports_place_label" to CommonMainString0.summary_sports_place_label,
        "summary_title" to CommonMainString0.summary_title,
        "summary_weight" to CommonMainString0.summary_weight,
        "summary_weight_change" to CommonMainString0.summary_weight_change,
        "targetAreaTitle" to CommonMainString0.targetAreaTitle,
        "thirdReviewText" to CommonMainString0.thirdReviewText,
        "timeLabel" to CommonMainString0.timeLabel,
        "unit_kg" to CommonMainString0.unit_kg,
        "unit_lb" to CommonMainString0.unit_lb,
        "week" to CommonMainString0.week,
        "year" to CommonMainString0.year,
        "halfway_button" to CommonMainString0.halfway_button,
        "MMPaywallGuaranteeTitle" to CommonMainString0.MMPaywallGuaranteeTitle,
        "congrats_subtitle_splitToParts" to CommonMainString0.congrats_subtitle_splitToParts,
    )
}
