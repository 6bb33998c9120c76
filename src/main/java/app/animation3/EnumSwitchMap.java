/*
 * Abstract class with no members, extending only Object.
 */
package app.animation3;

public abstract class EnumSwitchMap {
}
