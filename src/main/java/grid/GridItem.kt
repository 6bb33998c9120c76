package grid

/** One slot of a summary grid's row: its [title] and [description]. */
class GridItem(val title: String, val description: String)
