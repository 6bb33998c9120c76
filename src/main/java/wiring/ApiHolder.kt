/*
 * Exposes a QualityPointWidgetSource under the ApiProvider type, with no members of its own.
 */
package wiring

import app.quality.points.QualityPointWidgetSource
import provider.ApiProvider

internal class ApiHolder(val api: QualityPointWidgetSource) : ApiProvider
