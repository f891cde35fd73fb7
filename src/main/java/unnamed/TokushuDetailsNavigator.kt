package unnamed

/**
 * Navigator of TokushuViewModel: the special feature details screen records its page view.
 */
interface TokushuDetailsNavigator {
    fun trackPageEvent()
}
