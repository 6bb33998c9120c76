/*
 * Supplies the memory cache by handing the hash, size and block functions to resolve when invoked.
 */
package data.cache

import imagecache.resolve

class MemoryCacheSupplier(
    val valueHashProvider: (Any?) -> Any?,
    val valueSizeProvider: (Any?) -> Any?,
    val block: (Any?) -> Any?,
    val variant: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return resolve(valueHashProvider, valueSizeProvider, block)
    }
}
