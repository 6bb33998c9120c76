/*
 * Implements ContentSource around a PreferencesDao property, declaring no members of its own.
 */
package app.flow.feed

import preferences.ContentSource

internal class PreferencesRepositoryImpl(val roomDao: PreferencesDao) : ContentSource
