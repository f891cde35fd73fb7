package unnamed

/**
 * Records when the steps of showing a placement happened and reports them to the API.
 */
interface TimingRecorder {
    suspend fun sendTimings()
    fun reset()
    fun setExperiencesRequestEndTime()
    fun setExperiencesRequestStartTime()
    fun setInitEndTime()
    fun setInitStartTime()
    fun setPageInitTime(duration: Long)
    fun setPlacementInteractiveTime()
    fun setPluginAttributes(id: String, name: String)
    fun setSelectionEndTime()
    fun setSelectionStartTime()
    fun setSessionAttributes(id: String?, token: String?, userId: String?)
}
