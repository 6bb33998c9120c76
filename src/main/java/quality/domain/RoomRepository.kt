package quality.domain

/** The type of the quality points repository (quality.points.QualityPointsRepository); its callers name no member. */
interface RoomRepository
