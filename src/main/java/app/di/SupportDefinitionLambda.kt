package app.di

/** ModuleBlock's support definitions (the workout holder, Zendesk's sender, messaging and configs), case for case ServiceDefinitions. */
internal typealias SupportDefinitionLambda = ServiceDefinitions
