package app.flow.emit2

/**
 * The kind of R8's merged listener (`TaskResultHolder.java`, left out: library callbacks) that DefinitionFactory2 builds
 * with no argument and hands the cycle repository as its target (case 4); nothing in the tree reads it.
 */
class TaskResultHolder {
    var target: Any? = null
}
