/*
 * Creates support and workout objects for dependency injection, with the constructor's index
 * choosing what invoke returns. Each object is built either from other bindings in the scope or
 * from string properties of the scope. Index 3 turns four Zendesk properties into a BrandConfig,
 * and index 1 gets a BrandConfig from the scope to build a ZendeskTicketSender.
 */
package app.di

import android.content.Context
import app.brand.BrandConfig
import app.brand.EmptyModel
import app.feed.FeedApi
import app.params.ParameterHolder
import app.scope.Scope2
import app.workout.WorkoutHolder
import support.ZendeskMessaging
import support.ZendeskTicketSender

internal class ServiceDefinitions(
    private val index: Int,
) : Function2<Scope2, ParameterHolder, Any?> {
    override fun invoke(scope: Scope2, params: ParameterHolder): Any? =
        when (index) {
            0 -> {
                // Resolve the workout repository
                val workoutRepository: FeedApi = scope.get(
                    clazz = FeedApi::class,
                    qualifier = null,
                    extraProperties = null,
                )
                // The repository is assigned inside apply, after WorkoutHolder(0) is constructed
                // but before the holder is returned to the caller.
                WorkoutHolder(0).apply {
                    this.workoutRepository = workoutRepository
                }
            }
            1 -> {
                run {
                    val context: Context = scope.get(
                        clazz = Context::class,
                        qualifier = null,
                        extraProperties = null,
                    )
                    val brandConfig: BrandConfig = scope.get(
                        clazz = BrandConfig::class,
                        qualifier = null,
                        extraProperties = null,
                    )
                    // The sender depends on a BrandConfig binding in the scope, such as the one
                    // index 3 builds from properties.
                    ZendeskTicketSender(context, brandConfig)
                }
            }
            2 -> {
                run {
                    val context: Context = scope.get(
                        clazz = Context::class,
                        qualifier = null,
                        extraProperties = null,
                    )
                    val config: EmptyModel = scope.get(
                        clazz = EmptyModel::class,
                        qualifier = null,
                        extraProperties = null,
                    )
                    ZendeskMessaging()
                }
            }
            3 -> {
                run {
                    // Each property is cast to String. If getProperty yields null or another type,
                    // the cast throws, so all four Zendesk keys must hold strings before this
                    // definition is resolved.
                    val appId = scope.getProperty("zendesk_application_id") as String
                    val clientId = scope.getProperty("zendesk_oauth_client_id") as String
                    val subdomain = scope.getProperty("zendesk_brand_sub_domain") as String
                    val subject = scope.getProperty("zendesk_subject") as String
                    BrandConfig(
                        applicationId = appId,
                        oauthClientId = clientId,
                        brandSubDomain = subdomain,
                        ticketSubject = subject,
                    )
                }
            }
            else -> {
                run {
                    // Indexes other than 0 to 3 land here, and this property goes through the same
                    // String cast, so resolution throws unless zendesk_messaging_channel_id holds
                    // a String.
                    val channel = scope.getProperty("zendesk_messaging_channel_id") as String
                    EmptyModel()
                }
            }
        }
}
