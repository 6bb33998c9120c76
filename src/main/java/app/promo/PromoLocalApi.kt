package app.promo

import app.prefs.PreferenceStore

/**
 * The free promo access settings kept on the device (the "freePromoAccessSettings" preferences):
 * the quiz id that gives free promo access at registration. The Koin definitions build it
 * as app.storage.KeyValueStore and look it up as app.api.promo.PromoApi.
 */
class PromoLocalApi(keyValue: PreferenceStore) {
    val storage: PreferenceStore = keyValue

    companion object {
        const val QUIZ_ID_KEY = "quiz_id_for_free_promo_access_registration"
    }
}
