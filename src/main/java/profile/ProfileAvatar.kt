package profile

/** The profile header's user, as it names it: user.User (its name and avatar). Read from its name. */
typealias ProfileAvatar = user.User
