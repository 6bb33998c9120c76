package reports

import app.user2.Effect

/** A definition of app.di's FactoryDefinition (case 21) over the [Effect] it looks up; nothing in the tree reads it. */
class ReportStore(val report: Effect)
