package app.intercom

/** The chat's Intercom data the providers read (intercom.data.IntercomDataSource), under the name they give it. */
typealias IntercomRepository = intercom.data.IntercomDataSource
