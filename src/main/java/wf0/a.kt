package wf0

/** Koin's named qualifier, under the short name the compiled module code of app.di gives it. */
typealias a = org.koin.core.qualifier.StringQualifier
