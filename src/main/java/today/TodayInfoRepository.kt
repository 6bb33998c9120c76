package today

import app.belrebex.api.Handler2

/**
 * Implements NotificationConfig and reads today's data through the injected Handler2 client.
 */
public class TodayInfoRepository(private val todayInfoApi: Handler2) : NotificationConfig
