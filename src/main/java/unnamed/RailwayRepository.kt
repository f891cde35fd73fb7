package unnamed

class RailwayRepository(private val mApiDataSource: ApiDataSource) {

    /**
     * Each call wraps the service response in a Flowable; areaId is passed through unchanged.
     */
    fun fetchRailwayMasters(areaId: String) =
        mApiDataSource.railwayService.fetchRailwayLines(areaId).toFlowable()

    fun fetchRailwayLines(areaId: String) =
        mApiDataSource.railwayService.fetchRailwayStations(areaId).toFlowable()
}

/** The railway service of the data source (the locator hands it out as getScheduler). */
private val ApiDataSource.railwayService: RailwayService get() = scheduler
