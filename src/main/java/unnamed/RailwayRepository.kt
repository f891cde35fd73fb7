package unnamed

import io.reactivex.Flowable

class RailwayRepository(private val mApiDataSource: ApiDataSource) {

    /**
     * Each call wraps the service response in a Flowable; areaId is passed through unchanged.
     */
    fun fetchRailwayMasters(areaId: String): Flowable<Response<MasterRailwayResult>> {
        return mApiDataSource.railwayService.railwayMaster(areaId).toFlowable()
    }

    fun fetchRailwayLines(areaId: String): Flowable<Response<RailWayResult>> {
        return mApiDataSource.railwayService.railwayLineMaster(areaId).toFlowable()
    }
}
