/*
 * Creates a new ViewStateBuilder for each call from the four arguments and returns what it builds.
 */
package unnamed

internal class RequestFactory : ViewStateCreator {
    override fun createViewState(value: String, name: String?, data: RequestDetailData?, mode: Int): ViewState {
        val viewStateBuilder = ViewStateBuilder(value, name, data, mode)
        return viewStateBuilder.build()
    }
}
