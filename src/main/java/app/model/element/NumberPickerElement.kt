/*
 * An immutable numeric picker configuration with integer start, end and default values and an
 * optional placeholder text, plus paddings, an optional condition, integer analytics and user
 * property data. equals, hashCode and toString are written out over all eleven properties in
 * declaration order, so any added property needs an entry in each of them.
 */
package app.model.element

import analytics.IntegerAnalytics
import app.layout3.Paddings
import app.quiz.condition.ConditionModel
import analytics.CustomUserProperty

public data class NumberPickerElement(
    public final val id: String,
    public final val startValue: Int,
    public final val endValue: Int,
    public final val defaultValue: Int,
    public final val placeholder: TextValueModel?,
    public final override val paddings: Paddings,
    public final override val systemName: String?,
    public final override val condition: ConditionModel?,
    public final val analytics: IntegerAnalytics?,
    public final override val userPropertyName: String?,
    public final override val customUserProperties: ArrayList<CustomUserProperty>
) : Component, ConditionalSource, Paddable, AnalyticsElement, Identifiable {
    public open override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NumberPickerElement) return false
        if (this.id != other.id) return false
        if (this.startValue != other.startValue) return false
        if (this.endValue != other.endValue) return false
        // Nothing here ties defaultValue to the startValue..endValue span. For example, start 1,
        // end 10 and default 50 still make a valid, comparable element.
        if (this.defaultValue != other.defaultValue) return false
        if (this.placeholder != other.placeholder) return false
        if (this.paddings != other.paddings) return false
        if (this.systemName != other.systemName) return false
        if (this.condition != other.condition) return false
        if (this.analytics != other.analytics) return false
        if (this.userPropertyName != other.userPropertyName) return false
        // customUserProperties is compared as an ArrayList, element by element in order.
        if (this.customUserProperties != other.customUserProperties) return false
        return true
    }

    public open override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = result * 31 + this.startValue.hashCode()
        result = result * 31 + this.endValue.hashCode()
        result = result * 31 + this.defaultValue.hashCode()
        // A missing placeholder adds 0. With an id hash h, start 1, end 10, default 5 and no
        // placeholder, the first five steps give (((h*31+1)*31+10)*31+5)*31+0.
        result = result * 31 + (this.placeholder?.hashCode() ?: 0)
        result = result * 31 + this.paddings.hashCode()
        result = result * 31 + (this.systemName?.hashCode() ?: 0)
        result = result * 31 + (this.condition?.hashCode() ?: 0)
        result = result * 31 + (this.analytics?.hashCode() ?: 0)
        result = result * 31 + (this.userPropertyName?.hashCode() ?: 0)
        result = result * 31 + this.customUserProperties.hashCode()
        return result
    }

    public open override fun toString(): String {
        return "NumberPicker(id=${this.id}, startValue=${this.startValue}, endValue=${this.endValue}, defaultValue=${this.defaultValue}, placeholder=${this.placeholder}, paddings=${this.paddings}, systemName=${this.systemName}, condition=${this.condition}, analytics=${this.analytics}, userPropertyName=${this.userPropertyName}, customUserProperties=${this.customUserProperties})"
    }
}
