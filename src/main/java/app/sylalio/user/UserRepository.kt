/*
 * Exposes the user DAO, typed as ReportApi, as a ReportSource.
 */
package app.sylalio.user

import userdomain.ReportSource

class UserRepository(
    val roomUserDao: ReportApi,
) : ReportSource
