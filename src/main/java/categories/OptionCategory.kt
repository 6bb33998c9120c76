package categories

/**
 * The kind of a plan option, told by its id (dalbelio.PlanOptionContent picks its icon by it): the
 * restorative workouts (yoga, pilates, barre) or the main ones.
 */
enum class OptionCategory {
    Main,
    Restorative,
    ;

    companion object {
        fun fromId(id: String): OptionCategory =
            if (id.uppercase() in listOf("YOGA", "PILATES", "BARRE")) Restorative else Main
    }
}
