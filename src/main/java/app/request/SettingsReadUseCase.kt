/*
 * Keeps a SettingsStore reference and defines no operations on it.
 */
package app.request

import pushdata.SettingsStore

class SettingsReadUseCase(
    val pushRepository: SettingsStore,
) {
}
