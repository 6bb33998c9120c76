package intercom

/** The coaching chat's service (app.support.IntercomService), by the name the unread count's listener removal checks. */
typealias IntercomService = app.support.IntercomService
