/*
 * Open base type that holds one user property's name for subclasses.
 */
package analytics.events

open class UserProperty(val propertyName: String)
