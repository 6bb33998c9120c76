/*
 * Implements a single Function1 whose behaviour is fixed by the integer it is built with. Each
 * branch casts the one argument to the type it expects, then either returns a value derived from
 * it or configures it and returns Unit. The branches cover Compose transitions and draw caches,
 * list keys and labels, a Rive view factory, Ktor client setup and the assembly of a dependency
 * module list. Some branches build further instances of this class, so id 18 depends on id 16 and
 * id 20 depends on id 22, and those numbers must stay in step. No state is kept between calls
 * beyond the id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui4

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope as TransitionScope
import app.sylalio.android.R
import app.rive.runtime.kotlin.RiveAnimationView
import app.auth.PublicPaths
import binding.ValueBinding
import app.ui.workout.BrushDrawLambda
import io.ktor.client.HttpClientConfig
import app.sylalio.push.CodecAdapterFactory
import columns.ColumnMetadata
import io.ktor.http.ContentTypeMatcher
import io.ktor.http.ContentType
import io.ktor.http.encodedPath
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter as JsonConverter
import app.di3.DependencyModule
import androidx.compose.ui.draw.CacheDrawScope
import featuremodules.FeatureModule01
import featuremodules.FeatureModule02
import featuremodules.FeatureModule03
import featuremodules.FeatureModule04
import featuremodules.FeatureModule05
import featuremodules.FeatureModule06
import featuremodules.FeatureModule07
import featuremodules.FeatureModule08
import featuremodules.FeatureModule09
import featuremodules.FeatureModule10
import featuremodules.FeatureModule11
import featuremodules.FeatureModule12
import featuremodules.FeatureModule13
import featuremodules.FeatureModule14
import featuremodules.FeatureModule15
import featuremodules.FeatureModule16
import featuremodules.FeatureModule17
import featuremodules.FeatureModule18
import featuremodules.FeatureModule19
import featuremodules.FeatureModule20
import featuremodules.FeatureModule21
import featuremodules.FeatureModule22
import featuremodules.FeatureModule23
import featuremodules.FeatureModule24
import featuremodules.FeatureModule25
import featuremodules.FeatureModule26
import featuremodules.FeatureModule27
import featuremodules.FeatureModule28
import featuremodules.FeatureModule29
import featuremodules.FeatureModule30
import featuremodules.FeatureModule31
import featuremodules.FeatureModule32
import featuremodules.FeatureModule33
import featuremodules.FeatureModule34
import featuremodules.FeatureModule35
import featuremodules.FeatureModule36
import featuremodules.FeatureModule37
import featuremodules.FeatureModule38
import featuremodules.FeatureModule39
import featuremodules.FeatureModule40
import featuremodules.FeatureModule41
import featuremodules.FeatureModule42
import featuremodules.FeatureModule43
import featuremodules.FeatureModule44
import featuremodules.FeatureModule45
import featuremodules.FeatureModule46
import featuremodules.FeatureModule47
import featuremodules.FeatureModule48
import featuremodules.FeatureModule49
import featuremodules.FeatureModule50
import app.home.feed.FeedItem
import focus.FocusParser
import goals.GoalParser
import io.ktor.client.request.header
import org.koin.core.context.GlobalContext
import home.HomeViewModel
import io.sentry.hints.i_2
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.serialization.json.JsonBuilder as JsonOptions
import kotlinx.serialization.json.Json
import language.LanguageEntry
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import migration.MigrationRange
import models.ModelKind
import app.audio.music.MusicTrackResolver
import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig.ConverterRegistration as ConverterEntry
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig as NegotiationConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as NodeInfo
import offers.OfferUi
import okhttp3.Interceptor
import split.SettingsPair
import plan.PlanTypeModel
import io.ktor.client.request.HttpRequestBuilder as RequestInfo
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder as RequestDefaults
import sessions.SessionKind
import settings.SettingBinding
import shading.ShadeBrushes
import tableinfo.TableInfoReader
import tables.TableKey
import androidx.navigation.PopUpToBuilder as TargetScope
import androidx.compose.animation.ContentTransform
import workouts.WorkoutKind

/** Single-method lambda whose body is picked by [id]. */
class SwitchLambda(@JvmField val id: Int) : Function1<Any?, Any?> {

    /**
     * Dispatches on id. A null or wrongly typed argument makes the branch's opening cast throw, so
     * each id must only ever be paired with one argument type. Configuration branches return Unit
     * so that the same object can serve as a receiver lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (id) {
            // Ignores the transition scope apart from checking its type and returns a plain
            // fade-in paired with a fade-out.
            0 -> {
                o as TransitionScope<*>
                ContentTransform(
                    androidx.compose.animation.fadeIn(),
                    androidx.compose.animation.fadeOut()
                )
            }
            1 -> {
                // Returns the full weekday name in the device's default locale, so the same input
                // can give different text on different devices. For example, MONDAY gives "Monday"
                // under an English locale.
                val week = o as DayOfWeek
                val displayName: String = week.getDisplayName(TextStyle.FULL, Locale.getDefault())
                displayName
            }
            2 -> {
                // Builds a radial gradient with colour stops at 45% and 100% of the radius. The
                // result of onDrawWithContent is returned, so the caller's draw cache receives the
                // drawing produced with this brush.
                val scope = o as CacheDrawScope
                val stops = arrayOf(
                    Pair(0.45f, androidx.compose.ui.graphics.Color.Unspecified),
                    Pair(1.0f, androidx.compose.ui.graphics.Color(4281672553L))
                )
                // Radial gradient centred at the bottom middle of the drawing area
                val brush = androidx.compose.ui.graphics.Brush.radialGradient(
                    *stops,
                    center = androidx.compose.ui.geometry.Offset(
                        scope.size.width / 2.0f,
                        scope.size.height
                    ),
                    radius = scope.size.height * 1.2f,
                    tileMode = androidx.compose.ui.graphics.TileMode.Clamp
                )
                scope.onDrawWithContent(BrushDrawLambda(brush, 2) as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
            }
            // Reads the value of the Compose State. When this happens inside a snapshot-observing
            // scope, the read also subscribes that scope to later changes of the state.
            3 -> (o as androidx.compose.runtime.State<*>).value
            4 -> {
                // Performs no pop-up configuration: the argument is only type-checked and Unit is
                // returned.
                o as TargetScope
                Unit
            }
            5 -> {
                // Creates a new Rive view on every call, loaded with the bundled eye animation
                // resource, so each call site gets its own view instance.
                val context = o as Context
                val view = RiveAnimationView(context)
                view.setRiveResource(R.raw.eye_animation_tr)
                view
            }
            // Ids 6 through 14 map an item to a single identifying value, such as an id or a
            // resolved track, or pass a String through unchanged. Ids 7, 8 and 11 are identical,
            // as are 9 and 10. For 9 and 10, a null argument throws instead of passing through.
            6 -> (o as FeedItem).id
            7 -> (o as PlanTypeModel).id
            8 -> (o as PlanTypeModel).id
            9 -> o as String
            10 -> o as String
            11 -> (o as PlanTypeModel).id
            12 -> {
                val scope = o as CacheDrawScope
                // Works like id 2, except that the brush comes from ShadeBrushes for this scope
                // and BrushDrawLambda is built with 5 instead of 2.
                val brush = ShadeBrushes.forScope(scope)
                scope.onDrawWithContent(BrushDrawLambda(brush, 5) as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
            }
            13 -> MusicTrackResolver.resolve(o as LanguageEntry)
            14 -> (o as OfferUi).id
            15 -> {
                // Configures the JSON format: unknown keys are ignored, input is parsed leniently,
                // and invalid values are coerced to their defaults. On output, defaults are
                // encoded and null properties are left out. The settings are the same as in id 22.
                val options = o as JsonOptions
                options.allowStructuredMapKeys = true
                options.isLenient = true
                options.ignoreUnknownKeys = true
                options.encodeDefaults = true
                options.explicitNulls = false
                options.coerceInputValues = true
                Unit
            }
            16 -> {
                val defaults = o as RequestDefaults
                // Adds the header platform: Android. Because id 18 installs this lambda as the
                // DefaultRequest block, the header is added to every request sent by that client.
                defaults.header("platform", "Android")
                Unit
            }
            17 -> {
                val builder = o as OkHttpConfig
                // Chains every Interceptor implementation found at runtime onto the client
                for (interceptor in GlobalContext.get().getAll<Interceptor>()) {
                    builder.addInterceptor(interceptor)
                }
                Unit
            }
            18 -> {
                val setup = o as HttpClientConfig<*>
                // Installs DefaultRequest with the id 16 block, tying this branch to that id.
                setup.install(DefaultRequest.Plugin, SwitchLambda(16) as RequestDefaults.() -> Unit)
                Unit
            }
            19 -> {
                // Returns false when the request's encoded path is exactly one of the public
                // paths, and true otherwise. The query string is not part of encodedPath, so a
                // path of /a with ?b=1 is compared as /a.
                val info = (o as RequestInfo)
                !PublicPaths.unauthenticatedPaths.contains(info.url.encodedPath)
            }
            20 -> {
                val negotiation = o as NegotiationConfig
                // Builds the Json instance through id 22's settings, so changing those settings
                // changes how this converter reads and writes.
                val json = Json(builderAction = SwitchLambda(22) as JsonOptions.() -> Unit)
                val contentType = ContentType.Application.Json
                val converter = JsonConverter(json)
                val converterSetup: JsonConverter.() -> Unit = {}
                // Since contentType is always ContentType.Application.Json here, the shared JSON matcher is
                // always chosen and the ExactContentMatcher path is never taken.
                val matcher: ContentTypeMatcher = if (contentType == ContentType.Application.Json) {
                    JsonContentTypeMatcher
                } else {
                    object : ContentTypeMatcher { override fun contains(other: ContentType): Boolean = other.match(contentType) }
                }
                // Runs the empty setup block on the converter before registering it, so
                // registration is the only step with an effect.
                converterSetup.invoke(converter)
                // Appends a converter registration rather than replacing one. Calling this branch
                // twice on the same config registers two JSON converters.
                negotiation.registrations.add(ConverterEntry(converter, contentType, matcher))
                Unit
            }
            21 -> {
                val logging = o as LoggingConfig
                // Sends client logs to a CodecAdapterFactory logger at INFO level.
                logging.logger = CodecAdapterFactory()
                logging.level = LogLevel.INFO
                Unit
            }
            22 -> {
                val options = o as JsonOptions
                options.allowStructuredMapKeys = true
                options.isLenient = true
                options.ignoreUnknownKeys = true
                options.encodeDefaults = true
                options.explicitNulls = false
                options.coerceInputValues = true
                Unit
            }
            23 -> {
                val split = o as SettingsPair
                // Joins the two parts with an underscore. For example, splitName "a" and
                // splitValue "b" give "a_b".
                StringBuilder().append(split.splitName).append("_").append(split.splitValue).toString()
            }
            // Ids 24 to 26 return the name property of the given kind value.
            24 -> (o as ModelKind).name
            25 -> (o as WorkoutKind).name
            26 -> (o as SessionKind).name
            27 -> {
                val module = o as DependencyModule
                // Fills a 50-slot array in order, so slot i holds the module of FeatureModule(i +
                // 1). Every slot is assigned before the array is cast to non-null elements. Adding
                // a module therefore means growing the size and adding one more assignment.
                val included = arrayOfNulls<DependencyModule>(50)
                i_2()
                included[0] = FeatureModule01.module
                i_2()
                included[1] = FeatureModule02.module
                FocusParser()
                included[2] = FeatureModule03.module
                ValueBinding(2)
                included[3] = FeatureModule04.module
                i_2()
                included[4] = FeatureModule05.module
                CodecAdapterFactory()
                included[5] = FeatureModule06.module
                MigrationRange(9)
                included[6] = FeatureModule07.module
                MigrationRange(0)
                included[7] = FeatureModule08.module
                MigrationRange(15)
                included[8] = FeatureModule09.module
                GoalParser()
                included[9] = FeatureModule10.module
                i_2()
                included[10] = FeatureModule11.module
                GoalParser()
                included[11] = FeatureModule12.module
                MigrationRange(13)
                included[12] = FeatureModule13.module
                GoalParser()
                included[13] = FeatureModule14.module
                ValueBinding(5)
                included[14] = FeatureModule15.module
                MigrationRange(17)
                included[15] = FeatureModule16.module
                CodecAdapterFactory()
                included[16] = FeatureModule17.module
                SettingBinding(17)
                included[17] = FeatureModule18.module
                TableKey(3)
                included[18] = FeatureModule19.module
                ColumnMetadata(6)
                included[19] = FeatureModule20.module
                TableKey(9)
                included[20] = FeatureModule21.module
                TableKey(12)
                included[21] = FeatureModule22.module
                ValueBinding(13)
                included[22] = FeatureModule23.module
                ValueBinding(7)
                included[23] = FeatureModule24.module
                TableKey(5)
                included[24] = FeatureModule25.module
                ValueBinding(11)
                included[25] = FeatureModule26.module
                TableKey(14)
                included[26] = FeatureModule27.module
                TableKey(8)
                included[27] = FeatureModule28.module
                TableInfoReader()
                included[28] = FeatureModule29.module
                TableKey(16)
                included[29] = FeatureModule30.module
                ValueBinding(9)
                included[30] = FeatureModule31.module
                TableKey(7)
                included[31] = FeatureModule32.module
                TableKey(17)
                included[32] = FeatureModule33.module
                GoalParser()
                included[33] = FeatureModule34.module
                ColumnMetadata(13)
                included[34] = FeatureModule35.module
                GoalParser()
                included[35] = FeatureModule36.module
                ValueBinding(6)
                included[36] = FeatureModule37.module
                ValueBinding(4)
                included[37] = FeatureModule38.module
                ColumnMetadata(11)
                included[38] = FeatureModule39.module
                SettingBinding(12)
                included[39] = FeatureModule40.module
                SettingBinding(7)
                included[40] = FeatureModule41.module
                TableInfoReader()
                included[41] = FeatureModule42.module
                TableKey(1)
                included[42] = FeatureModule43.module
                TableInfoReader()
                included[43] = FeatureModule44.module
                CodecAdapterFactory()
                included[44] = FeatureModule45.module
                ValueBinding(3)
                included[45] = FeatureModule46.module
                GoalParser()
                included[46] = FeatureModule47.module
                i_2()
                included[47] = FeatureModule48.module
                ColumnMetadata(0)
                included[48] = FeatureModule49.module
                ValueBinding(1)
                included[49] = FeatureModule50.module
                // Passes all 50 modules in a single call, in slot order.
                module.addModules(*(included as Array<DependencyModule>))
                Unit
            }
            28 -> {
                // Ids 28 and above, along with negative ids, set no semantics properties: the
                // receiver is type-checked and Unit is returned.
                o as NodeInfo
                Unit
            }
            else -> {
                // Handles every id not matched above, including negative ones, in the same way as
                // id 28.
                o as NodeInfo
                Unit
            }
        }
    }
}
