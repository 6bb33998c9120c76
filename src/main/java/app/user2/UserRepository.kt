/*
 * Implements UserDataSource around the ReportSource kept in userDao, declaring no members of its
 * own.
 */
package app.user2

import userdomain.ReportSource

class UserRepository(@JvmField val userDao: ReportSource) : UserDataSource {
}
