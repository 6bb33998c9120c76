package iterable

import android.content.Context
import app.appsflyer.AppsFlyerConversionDataHandler
import app.appsflyer.AppsFlyerResult
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.CompletableDeferred

/**
 * AppsFlyer's install conversion data, as the splash's free-promo quiz check waits for it (Koin
 * binds this class as AppsFlyerConversionDataHandler). It registers itself with AppsFlyer's SDK as
 * the conversion listener when built; the app starts no AppsFlyer session of its own, so the data
 * comes whenever the SDK delivers it. A failed conversion gives a result without data.
 */
class IterableSyncSource(context: Context) : AppsFlyerConversionDataHandler, AppsFlyerConversionListener {
    private val conversionData = CompletableDeferred<Map<String, Any?>?>()

    init {
        AppsFlyerLib.getInstance().registerConversionListener(context.applicationContext, this)
    }

    override suspend fun getConversionDataCoroutine(): AppsFlyerResult = AppsFlyerResult.Success(conversionData.await())

    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        conversionData.complete(data)
    }

    override fun onConversionDataFail(error: String?) {
        conversionData.complete(null)
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {}

    override fun onAttributionFailure(error: String?) {}
}
