/*
 * Pairs a StringValue scopeQualifier with a DependencyModule, with no logic of its own.
 */
package scope.definition

import app.di3.DependencyModule
import app.stringvalue.StringValue

class ScopeDefinition(
    val scopeQualifier: StringValue,
    val module: DependencyModule
)
