/*
 * Declares no members, so implementing it only adds the type.
 */
package app.quality.points;

public interface QualityPointWidgetSource {}
