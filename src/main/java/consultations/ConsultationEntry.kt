package consultations

/** Where the consultations' chat is opened from (app.ui.home.BannerVisibilityAction hands it on). */
typealias ConsultationEntry = app.consultation.ConsultationSource
