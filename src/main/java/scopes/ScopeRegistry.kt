/*
 * Creates a root Koin scope under the "_root_" qualifier and records that qualifier in a set owned
 * by this instance.
 */
package scopes

import org.koin.core.Koin
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(
    _koin: Koin
) {

    companion object {
        val rootQualifier: StringQualifier = StringQualifier("_root_")

        /** The root scope's qualifier, under the name Koin's own ScopeRegistry gives it. */
        val rootScopeQualifier: StringQualifier get() = rootQualifier
    }

    val scopeQualifiers: HashSet<StringQualifier> = hashSetOf()
    /**
     * The third argument, true, is Koin's isRoot flag. The id "_root_" matches the qualifier's
     * value.
     */
    val rootScope: Scope = Scope(rootQualifier, "_root_", true, _koin)

    init {
        scopeQualifiers.add(rootQualifier)
        ConcurrentHashMap<String, Scope>().put("_root_", rootScope)
    }

}
