package app.model.element

import analytics.AnalyticsData
import app.content.properties.Alignment
import app.content.properties.SizeSerializableModel as Size
import app.layout3.Paddings
import app.quiz.condition.ConditionModel
import app.quiz.condition.ConditionValue
import q00.SelectionState as DisplayMode

/** An element of a quiz screen's content. */
interface Component

/** An element set apart by its paddings. */
interface Paddable {
    val paddings: Paddings
}

/** An element that gives a value under a source name, laid out within its paddings. */
interface ConditionalSource : Paddable

/** An element shown at a size, and hidden by its condition where it has one. */
interface ConditionalElement {
    val size: Size
}

/** An element whose value is kept under [systemName], shown where its [condition] holds. */
interface Identifiable {
    val systemName: String?
    val condition: ConditionModel?
}

/** An element whose answer sets a user property, with the custom properties set beside it. */
interface AnalyticsElement {
    val userPropertyName: String?
    val customUserProperties: List<*>
}

/** An element whose press sends [analyticsValue] and sets the user property to [userPropertyValue]. */
interface Analytical {
    val analyticsValue: String?
    val userPropertyValue: String?
}

/** An element that stands for the choice [systemValue]. */
interface Valued {
    val systemValue: String?
}

/** An element whose choice answers a condition with [conditionValue]. */
interface Answerable {
    val conditionValue: ConditionValue?
}

/** An element whose analytics are sent as the answer's value. */
interface Analyzable : Analytical

/** An element with text, placed by [alignment]. */
interface Textual {
    val alignment: Alignment
}

/** An element drawn over a background colour. */
interface HasBackground {
    val backgroundColor: Color?
}

/** A selectable option of a quiz screen: its title, its choice and the analytics it sends. */
interface QuizSelectable : Identifiable, Valued, Answerable, Analytical {
    val title: TextValueModel
    val isSingleSelection: Boolean
    val isPreselected: Boolean
    val selection: DisplayMode
    val analytics: AnalyticsData?
    val userPropertyName: String?
    val customUserProperties: List<*>
}

/** A container of elements: a list or a row, scrolled or not. */
interface Layout : Component {
    val id: String
    val scrollable: Boolean
    val content: List<*>
    val systemName: String?
    val condition: ConditionModel?
    val size: Size
}

/** An element that may stand in a list layout: any of a screen's elements. */
typealias ShouldBeInsideList = Component

/** An element that may stand in a row layout: any of a screen's elements. */
typealias ShouldBeInsideRow = Component

/** Whether a layout's option is on. */
enum class CheckState { Checked, Unchecked }

/** An element's colour: one of the palette's or a custom one. */
sealed class Color
