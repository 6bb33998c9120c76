package app.response

/**
 * The 4Q diagram of a plan timeframe as the API sends it (user/4q/{id}/diagram), as its serializer and
 * QualityPointsDiagramApi name it: [ResultWrapper] (the timeframe, the starts of the
 * next and previous timeframes, the plan's points, today's workout and the workouts done).
 */
typealias QualityPointsDiagramApiModel = ResultWrapper
