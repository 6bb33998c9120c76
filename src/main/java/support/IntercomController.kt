package support

import app.home.HomeViewModel

/** The home's chat side: the view model that holds the coaching chat's service. */
typealias IntercomController = HomeViewModel

/** The coaching chat's service the home holds (intercomManager). */
val IntercomController.intercomService: app.support.IntercomService
    get() = intercomManager
