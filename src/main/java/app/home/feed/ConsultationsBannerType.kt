package app.home.feed

/**
 * The kind of the feed's consultations banner: which chat it opens, the source the chat's opening
 * is tracked with (the consultations' onboarding, the activated consultations, a new message).
 */
typealias ConsultationsBannerType = app.consultation.ConsultationSource
