package notificationdata

/** The remote user properties' use case, DashboardViewModel's last argument in DefinitionFactory3 (case 19). */
typealias NotificationRepository = app.flow.collect.AnalyticsReportUseCase
