package source

/** The user store as the domain sees it (userdomain.ReportSource), as app.di's FactoryDefinition looks it up. */
typealias ReportSource = userdomain.ReportSource
