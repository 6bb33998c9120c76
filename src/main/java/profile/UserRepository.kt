package profile

import userdomain.ReportSource

/** The user repository over the user store (app.di's FactoryDefinition case 20); nothing in the tree reads it. */
class UserRepository(val dataSource: ReportSource)
