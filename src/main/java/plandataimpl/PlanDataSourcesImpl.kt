package plandataimpl

import app.flow.merge.QualityPointsDiagramApi
import cycleinfodb.CycleInfoLocalSource
import plandata.LocalDataSource
import plandata.RemoteDataSource

/** Where the 4Q diagram sync keeps a timeframe's dates: quality_points_diagram_cycle_info. */
class LocalDataSourceImpl(val cycleInfoSource: CycleInfoLocalSource) : LocalDataSource

/** Where the 4Q diagram sync fetches a timeframe's diagram: user/4q/{id}/diagram. */
class RemoteDataSourceImpl(val api: QualityPointsDiagramApi) : RemoteDataSource
