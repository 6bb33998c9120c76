package unitprefs

/** The unit system the home feed shows amounts in (app.home2.DashboardViewModel's). */
typealias UnitSystem = units.DesiredUnitSystem
