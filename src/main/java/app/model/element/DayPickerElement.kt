/*
 * An immutable configuration record for one picker component, exposed as a condition source,
 * paddable, analytics and identifiable element through the interfaces it implements. equals,
 * hashCode and toString are written out over all eight constructor properties in declaration
 * order, so adding a property means updating all three methods.
 */
package app.model.element

import analytics.StringAnalytics
import app.layout3.Paddings
import app.quiz.condition.ConditionModel
import analytics.CustomUserProperty

public data class DayPickerElement(
    public final val id: String,
    public final val requiredCount: Int?,
    public final override val paddings: Paddings,
    public final override val systemName: String?,
    public final override val condition: ConditionModel?,
    public final val analytics: StringAnalytics?,
    public final override val userPropertyName: String?,
    public final override val customUserProperties: ArrayList<CustomUserProperty>
) : Component, ConditionalSource, Paddable, AnalyticsElement, Identifiable {
    public open override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayPickerElement) return false
        if (this.id != other.id) return false
        if (this.requiredCount != other.requiredCount) return false
        if (this.paddings != other.paddings) return false
        if (this.systemName != other.systemName) return false
        if (this.condition != other.condition) return false
        if (this.analytics != other.analytics) return false
        if (this.userPropertyName != other.userPropertyName) return false
        // ArrayList equality compares elements in order, so the same custom properties listed in a
        // different order make two elements unequal. Mutating the list after the element is stored
        // as a hash key also changes its hash.
        if (this.customUserProperties != other.customUserProperties) return false
        return true
    }

    public open override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = result * 31 + (this.requiredCount?.hashCode() ?: 0)
        result = result * 31 + this.paddings.hashCode()
        result = result * 31 + (this.systemName?.hashCode() ?: 0)
        result = result * 31 + (this.condition?.hashCode() ?: 0)
        result = result * 31 + (this.analytics?.hashCode() ?: 0)
        result = result * 31 + (this.userPropertyName?.hashCode() ?: 0)
        result = result * 31 + this.customUserProperties.hashCode()
        return result
    }

    public open override fun toString(): String {
        // The text form starts with DayPicker rather than the class name.
        return "DayPicker(id=${this.id}, requiredCount=${this.requiredCount}, paddings=${this.paddings}, systemName=${this.systemName}, condition=${this.condition}, analytics=${this.analytics}, userPropertyName=${this.userPropertyName}, customUserProperties=${this.customUserProperties})"
    }
}
