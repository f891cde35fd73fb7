package unnamed

/**
 * Receives the visitor's request to the salon once it is saved.
 */
interface BookingNavigator {
    fun saveVisitorRequest(visitorRequest: String)
}
