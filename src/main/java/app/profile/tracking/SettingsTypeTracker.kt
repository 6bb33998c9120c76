/*
 * Writes the settings type value into analytics properties. Closed and pressed events use the key
 * "type", and the page-shown event uses "pageName". Kind 0 expects a closed event, 1 a page-shown
 * event, and any other kind a pressed event; each cast throws on a mismatch.
 */
package app.profile.tracking

import app.analytics.events.SettingClosedEvent
import app.analytics.events.SettingPageShownEvent
import app.analytics.events.SettingPressedEvent
import app.analytics.events.SettingsType

// 客户端上报：设置分类事件，按设置类型写入埋点字段。
class SettingsTypeTracker(
    private val settingsType: SettingsType,
    private val kind: Int,
) : Function2<MutableMap<String, Any?>, Any, Unit> {
    override fun invoke(props: MutableMap<String, Any?>, event: Any) {
        if (kind == 0) {
            val e = event as SettingClosedEvent
            props["type"] = settingsType.value
        } else if (kind == 1) {
            val e = event as SettingPageShownEvent
            props["pageName"] = settingsType.value
        } else {
            val e = event as SettingPressedEvent
            props["type"] = settingsType.value
        }
    }
}
