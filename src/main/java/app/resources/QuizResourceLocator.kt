/*
 * Builds the quizResources folder path under the app's private files directory.
 */
package app.resources

import android.content.Context
import app.ui.modifier.AuthSource

class QuizResourceLocator(private val context: Context) : AuthSource {

  fun quizResourcesPath() = "${context.filesDir.path}/quizResources"
}
