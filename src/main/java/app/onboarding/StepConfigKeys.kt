/*
 * Declares the keyed questions that read a quiz step's look settings, each data object fixing the
 * key its answer is stored under. Text and whole-number settings share the base classes below,
 * which hand the answers and default options to resolveAnswer. LevelKey instead compares its
 * resolved answer with each ConfigLevel name, and ShowValueKey reads a yes/no flag. Reading a
 * setting means picking its object and calling resolve with the user's answers and the defaults.
 */
package app.onboarding

import answers.AnswerValue
import app.quiz.model.ConfigLevel
import options.AnswerOption
import resolvers.resolveAnswer

/** A step-look setting chosen under [key], read as text. */
abstract class TextConfigKey(key: String) : KeyedQuestion<String>(TextAnswerType, key) {
    /**
     * Every text setting resolves through this one call; only the declared String? result differs
     * from NumberConfigKey's.
     */
    override fun resolve(userSelectedMap: LinkedHashMap<String, AnswerValue?>, defaultValues: Map<String, List<AnswerOption>>): String? =
        resolveAnswer(userSelectedMap, defaultValues)
}

/** A step-look setting chosen under [key], read as a whole number. */
abstract class NumberConfigKey(key: String) : KeyedQuestion<Int>(NumberAnswerType, key) {
    /**
     * Same call as TextConfigKey's, declared to give Int? for every number setting below.
     */
    override fun resolve(userSelectedMap: LinkedHashMap<String, AnswerValue?>, defaultValues: Map<String, List<AnswerOption>>): Int? =
        resolveAnswer(userSelectedMap, defaultValues)
}

data object LevelKey : KeyedQuestion<ConfigLevel>(ListAnswerType, "level") {
    /**
     * An answer that equals no ConfigLevel name exactly, case included, gives null, as does no
     * answer at all.
     */
    override fun resolve(userSelectedMap: LinkedHashMap<String, AnswerValue?>, defaultValues: Map<String, List<AnswerOption>>): ConfigLevel? =
        resolveAnswer(userSelectedMap, defaultValues)?.let { value -> ConfigLevel.entries.firstOrNull { it.name == value } }
}

/**
 * The only setting read as a yes/no flag, stored under "showValue".
 */
data object ShowValueKey : KeyedQuestion<Boolean>(BooleanAnswerType, "showValue") {
    override fun resolve(userSelectedMap: LinkedHashMap<String, AnswerValue?>, defaultValues: Map<String, List<AnswerOption>>): Boolean? =
        resolveAnswer(userSelectedMap, defaultValues)
}

/**
 * Text settings follow; each string is the key the setting's question is stored under.
 */
data object LayoutKey : TextConfigKey("layout")
data object AlignmentKey : TextConfigKey("alignment")
data object ImageKey : TextConfigKey("image")
data object TagsKey : TextConfigKey("tags")
data object ItemsKey : TextConfigKey("items")
data object DateKey : TextConfigKey("date")
data object LabelKey : TextConfigKey("label")
data object BackgroundKey : TextConfigKey("background")
data object BorderKey : TextConfigKey("border")
data object BadgesKey : TextConfigKey("badges")
data object FooterKey : TextConfigKey("footer")
data object StartLabelKey : TextConfigKey("startLabel")
data object EndLabelKey : TextConfigKey("endLabel")
data object HandleKey : TextConfigKey("handle")
data object TrackKey : TextConfigKey("track")
data object ValueLabelKey : TextConfigKey("valueLabel")
/**
 * Whole-number settings follow, each resolved as Int? through NumberConfigKey.
 */
data object ColumnsKey : NumberConfigKey("columns")
data object CountKey : NumberConfigKey("count")
data object LimitKey : NumberConfigKey("limit")
data object WidthKey : NumberConfigKey("width")
data object HeightKey : NumberConfigKey("height")
data object SpacingKey : NumberConfigKey("spacing")
data object StartKey : NumberConfigKey("start")
data object ScaleKey : NumberConfigKey("scale")
data object EndKey : NumberConfigKey("end")
data object TicksKey : NumberConfigKey("ticks")
data object PaddingKey : NumberConfigKey("padding")
