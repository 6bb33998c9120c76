/*
 * An immutable picker configuration with one pair of integer bounds named for centimetres and
 * another named for feet, a default given only on the centimetre side, plus paddings, condition,
 * analytics and user property data. equals, hashCode and toString cover all twelve properties in
 * declaration order, so any new property has to be added to each of them.
 */
package app.model.element

import analytics.IntegerAnalytics
import app.layout3.Paddings
import app.quiz.condition.ConditionModel
import analytics.CustomUserProperty

public data class HeightPickerElement(
    public final val id: String,
    public final val startCmValue: Int,
    public final val endCmValue: Int,
    public final val startFtValue: Int,
    public final val endFtValue: Int,
    public final val defaultCmValue: Int,
    public final override val paddings: Paddings,
    public final override val systemName: String?,
    public final override val condition: ConditionModel?,
    public final val analytics: IntegerAnalytics?,
    public final override val userPropertyName: String?,
    public final override val customUserProperties: ArrayList<CustomUserProperty>
) : Component, ConditionalSource, Paddable, AnalyticsElement, Identifiable {
    public open override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeightPickerElement) return false
        if (this.id != other.id) return false
        if (this.startCmValue != other.startCmValue) return false
        if (this.endCmValue != other.endCmValue) return false
        if (this.startFtValue != other.startFtValue) return false
        if (this.endFtValue != other.endFtValue) return false
        // Nothing in this class checks that startCmValue <= defaultCmValue <= endCmValue, or that
        // the ft bounds are ordered. Two elements with identical values are equal whatever their
        // bounds are.
        if (this.defaultCmValue != other.defaultCmValue) return false
        if (this.paddings != other.paddings) return false
        if (this.systemName != other.systemName) return false
        if (this.condition != other.condition) return false
        if (this.analytics != other.analytics) return false
        if (this.userPropertyName != other.userPropertyName) return false
        if (this.customUserProperties != other.customUserProperties) return false
        return true
    }

    public open override fun hashCode(): Int {
        var result = this.id.hashCode()
        // An Int's hashCode is the value itself, so the bounds feed in directly. Swapping
        // startCmValue and endCmValue, for example 100 and 220, still changes the hash, because
        // each step multiplies by 31 first.
        result = result * 31 + this.startCmValue.hashCode()
        result = result * 31 + this.endCmValue.hashCode()
        result = result * 31 + this.startFtValue.hashCode()
        result = result * 31 + this.endFtValue.hashCode()
        result = result * 31 + this.defaultCmValue.hashCode()
        result = result * 31 + this.paddings.hashCode()
        result = result * 31 + (this.systemName?.hashCode() ?: 0)
        result = result * 31 + (this.condition?.hashCode() ?: 0)
        result = result * 31 + (this.analytics?.hashCode() ?: 0)
        result = result * 31 + (this.userPropertyName?.hashCode() ?: 0)
        result = result * 31 + this.customUserProperties.hashCode()
        return result
    }

    public open override fun toString(): String {
        // The text form begins with HeightPicker and prints the raw integers without units.
        return "HeightPicker(id=${this.id}, startCmValue=${this.startCmValue}, endCmValue=${this.endCmValue}, startFtValue=${this.startFtValue}, endFtValue=${this.endFtValue}, defaultCmValue=${this.defaultCmValue}, paddings=${this.paddings}, systemName=${this.systemName}, condition=${this.condition}, analytics=${this.analytics}, userPropertyName=${this.userPropertyName}, customUserProperties=${this.customUserProperties})"
    }
}
