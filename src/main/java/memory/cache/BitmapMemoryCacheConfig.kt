/*
 * Bundles value hash and size functions with a mutable totalSize counter.
 */
package memory.cache

internal class BitmapMemoryCacheConfig(
    val valueHashProvider: (Any) -> Int,
    val valueSizeProvider: (Any) -> Int,
) {
    var totalSize: Int = 0
}
