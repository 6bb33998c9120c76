package ratepopup

import user.User

/** The signed-in [user], if any, whose e-mail the rate-us popup's contact step starts from (app.player.AnimatedContentLambda). */
data class RatePopUpProfile(val user: User?)
