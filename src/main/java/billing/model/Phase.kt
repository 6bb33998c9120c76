package billing.model

// Kind 1 carries a phase name; kind 0 has none and uses the default toString.
class Phase {
    /**
     * Fixed by the constructor: 0 for the no-arg form, 1 when a name is given.
     */
    val kind: Int
    /**
     * Mutable, so it can change after construction; toString reads it only when kind is 1.
     */
    var name: String? = null

    constructor() {
        kind = 0
    }

    constructor(name: String) {
        kind = 1
        this.name = name
    }

    override fun toString(): String {
        // Kind 1 prints as Phase('x'); any other kind falls back to the default Any.toString.
        return when (kind) {
            1 -> "Phase('" + name + "')"
            else -> super.toString()
        }
    }
}
