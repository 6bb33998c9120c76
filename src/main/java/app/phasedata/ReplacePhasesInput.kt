package app.phasedata

import app.training.PhaseDetails

/** The phases that app.database.dao.ReplacePhasesAction stores in place of the stored ones. */
class ReplacePhasesInput(val items: List<PhaseDetails>)
