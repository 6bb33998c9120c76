/*
 * Declares an internal annotation with no members, retained at runtime so reflection can see it.
 */
package zendesk.messaging.android.internal.conversationslistscreen.di.compose

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
internal annotation class ConversationsListComposeActivityScope
