// Stand-in for Zendesk Guide Kit's Dagger network module (zendesk.guidekit, not served by any
// registry): the two provisions its Dagger factories call. The Moshi it builds
// reads the Guide's dates with LocalDateTimeJsonAdapter and finds the generated
// DTO adapters (rest/model/*JsonAdapter) by the DTOs' @JsonClass; the converter factory is the
// app's copy of Retrofit's Moshi converter factory, app.json3.JsonAdapterFactory.
package zendesk.guidekit.android.internal.di.module

import app.json3.JsonAdapterFactory
import com.squareup.moshi.Moshi
import zendesk.guidekit.android.internal.rest.adapter.LocalDateTimeJsonAdapter

class NetworkModule {
    fun providesMoshi(): Moshi = Moshi.Builder().add(LocalDateTimeJsonAdapter()).build()

    fun providesMoshiConverterFactory(moshi: Moshi): JsonAdapterFactory = JsonAdapterFactory.create(moshi)
}
