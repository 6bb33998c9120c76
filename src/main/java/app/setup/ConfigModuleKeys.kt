package app.setup

import org.koin.core.component.KoinComponent
import resources.QuizResourceLoader

/**
 * The initializer of a KoinComponent's lazy value, by [kind]: 12 is app.pelnozo.LazyHolder's, the
 * quiz resource loader from the holder's Koin.
 */
class ConfigModuleKeys(private val owner: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        12 -> (owner as KoinComponent).getKoin().get<QuizResourceLoader>()
        else -> throw IllegalArgumentException("No lazy value of kind $kind")
    }
}
