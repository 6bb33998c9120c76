package status

/** Where the profile hub's settings save stands (DalbeLioViewModel.saveStatus); Idle until a save runs. */
enum class SaveStatus { Idle }
