/*
 * Returns null for any argument; LazyRowContent uses it as every item's content type.
 */
package app.quiz.summary

object NullSelector : (Any?) -> Any?{
    override fun invoke(content: Any?): Nothing? = null
}
