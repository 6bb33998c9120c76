/*
 * Keeps up to a fixed number of reusable instances in an array used as a stack: release pushes on
 * top and acquire pops the most recently released one.
 */
package pool

import androidx.core.util.Pools.Pool

/**
 * 一个简单的多用途对象池
 * Simple multi purpose object pool
 */
class ObjectPool<T : Any> : Pool<T> {
    // 0: plain pool, any other value: releasing an instance twice is rejected
    val mode: Int
    val pool: Array<Any?>
    var size: Int = 0

    constructor(maxSize: Int, mode: Int) {
        this.mode = mode
        if (maxSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")

        pool = arrayOfNulls(maxSize)
    }

    override fun release(instance: T): Boolean {
        // An identity scan over the occupied slots makes a repeated release throw in any mode
        // other than 0.
        if (mode != 0) {
            var inPool = false
            for (i in 0 until size) {
                if (pool[i] === instance) {
                    inPool = true
                    break
                }
            }
            if (inPool) throw IllegalStateException("Already in the pool!")
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        // A full pool refuses the instance: with maxSize 2, a third release returns false and the
        // object is not kept.
        return false
    }

    override fun acquire(): T? {
        if (size > 0) {
            val lastIndex = size - 1
            @Suppress("UNCHECKED_CAST")
            val instance = pool[lastIndex] as T?
            pool[lastIndex] = null
            size--
            return instance
        }
        return null
    }
}
