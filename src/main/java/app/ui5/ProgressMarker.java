/*
 * Empty marker interface that declares no methods or constants.
 */
package app.ui5;

public interface ProgressMarker {}
