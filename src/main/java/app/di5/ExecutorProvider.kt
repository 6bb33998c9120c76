/*
 * Turns one of four qualified Executor components held by a Firebase ComponentContainer into a
 * coroutine dispatcher, so dispatchers can be registered and requested as components. Each shared
 * instance fixes an index that picks the qualifier. create delegates to provideExecutor, which
 * looks the executor up and wraps it with asCoroutineDispatcher, making a new dispatcher wrapper
 * on every call.
 */
package app.di5

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.CoroutineDispatcher as ExecutorDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor
import com.google.firebase.annotations.concurrent.Background as FirstExecutorQualifier
import com.google.firebase.annotations.concurrent.UiThread as FourthExecutorQualifier
import com.google.firebase.annotations.concurrent.Lightweight as SecondExecutorQualifier
import com.google.firebase.annotations.concurrent.Blocking as ThirdExecutorQualifier

class ExecutorProvider(val index: Int) : ComponentFactory<Any> {
    companion object {
        @JvmField
        val ZERO = ExecutorProvider(0)

        @JvmField
        val ONE = ExecutorProvider(1)

        @JvmField
        val TWO = ExecutorProvider(2)

        @JvmField
        val THREE = ExecutorProvider(3)
    }

    fun provideExecutor(container: ComponentContainer): ExecutorDispatcher =
        when (index) {
            // Index 0 maps to the Background executor, 1 to Lightweight and 2 to Blocking.
            0 -> {
                val executor = container.get(Qualified(FirstExecutorQualifier::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }

            1 -> {
                val executor = container.get(Qualified(SecondExecutorQualifier::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }

            2 -> {
                val executor = container.get(Qualified(ThirdExecutorQualifier::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }

            else -> {
                val executor = container.get(Qualified(FourthExecutorQualifier::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
        }

    /**
     * Typed as Any to satisfy ComponentFactory<Any>, so callers must cast the result to a
     * dispatcher.
     */
    override fun create(container: ComponentContainer): Any =
        provideExecutor(container)
}
