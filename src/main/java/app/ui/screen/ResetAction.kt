/*
 * Returns a bound reference that calls reset on the given navigator.
 */
package app.ui.screen

import navigation.AppNavigator

fun resetAction(receiver: AppNavigator): () -> Unit = receiver::reset
