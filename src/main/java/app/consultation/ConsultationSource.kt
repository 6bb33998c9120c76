package app.consultation

/**
 * Where the coaching chat was opened from (app.home.sourceTrackingCoroutine tracks it): the
 * consultations' onboarding, the activated consultations' banner, a new message, a push.
 */
enum class ConsultationSource { Onboarding, Activated, NewMessage, Push }
