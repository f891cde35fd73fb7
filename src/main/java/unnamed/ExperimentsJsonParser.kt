/*
 * Checks a raw experiments response and, if it passes, parses it on a new thread into Feature
 * objects, one for each action under an experiment's "noAction" key. onResult runs the inherited
 * error check first. On failure, it casts the callback to CompletionCallback and gives it an empty
 * list without calling onError. parseInBackground walks the top-level array and parseExperiment
 * builds an Experiment from required fields. parseActions then copies that experiment's fields
 * into each Feature and appends it to one shared list. Malformed experiments or actions are
 * skipped one at a time, and only an unparseable top-level array is reported as an error.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses the experiments response into a list of [Feature]s.
 */
internal class ExperimentsJsonParser : ResponseErrorChecker() {

    private val tag: String = ExperimentsJsonParser::class.java.name

    override fun onResult(publicAPIDispatcher: String?, callback: ResultCallback3) {
        // A non-null exception means the response failed the inherited check, so no parsing is
        // attempted.
        val exception = errorFor(publicAPIDispatcher, false)
        if (exception == null) {
            // Parsing runs on a plain new thread, so onSuccess or onError reaches the callback off
            // the caller's thread.
            Thread(Runnable {
                parseInBackground(publicAPIDispatcher, this, callback)
            }).start()
        } else {
            (callback as CompletionCallback).handleResult(emptyList())
        }
    }

    companion object {
        /**
         * Parses the experiments array and hands the parsed features to the callback
         * @param response json array of experiments
         */
        private fun parseInBackground(
            response: String?,
            parser: ExperimentsJsonParser,
            completionCallback: ResultCallback3
        ) {
            // One list collects features from every experiment in array order and is shared by all
            // parseExperiment calls.
            val featuresList: MutableList<Feature> =
                ArrayList()
            try {
                // A response that is not a JSON array throws here and goes to onError with code
                // 1002.
                val experimentsArray = JSONArray(response)
                val experimentLength = experimentsArray.length()
                for (e in 0 until experimentLength) {
                    try {
                        val experimentDetails = experimentsArray.getJSONObject(e)
                        // The id passed is the 1-based array position, so element 0 gets 1. It is
                        // not the experimentId field from the JSON.
                        parser.parseExperiment(e + 1, experimentDetails, featuresList)
                    } catch (je: JSONException) {
                        // a malformed experiment is skipped
                    }
                }
                // This is reached even when every experiment was skipped, and the callback then
                // gets an empty list.
                completionCallback.onSuccess(featuresList)
            } catch (e: JSONException) {
                completionCallback.onError(
                    Throwable(
                        "1002 : Data received from server is in incorrect format."
                    )
                )
            }
        }
    }

    /**
     * Parses the Experiment
     * @param experimentDetails json to parse
     * @param featuresList list of features for parsed experiments
     * @throws JSONException
     */
    @Throws(JSONException::class)
    fun parseExperiment(
        experiment_id: Int,
        experimentDetails: JSONObject,
        featuresList: MutableList<Feature>
    ) {
        // Every key is required, so a missing key or a wrong type throws JSONException and the
        // caller drops the whole experiment.
        val experiment = Experiment(
            experimentDetails.getString("patternId"),
            experimentDetails.getString("patternName"),
            experimentDetails.getString("campaignName"),
            experimentDetails.getDouble("ratio"),
            experimentDetails.getInt("experimentId"),
            experimentDetails.getString("experimentStartDate"),
            experimentDetails.getString("experimentEndDate")
        )
        val actionsJSONObject = experimentDetails.getJSONObject("actions")
        // Only the noAction group is read. An actions object without it yields no features and is
        // not treated as an error.
        if (actionsJSONObject.has("noAction")) {
            val noActionsJSONArray = actionsJSONObject.getJSONArray("noAction")
            parseActions(noActionsJSONArray, experiment, featuresList)
        }
    }

    /**
     * Parses the Action
     * @param array json to parse
     * @param experiment experiment Object
     * @param featuresList features list
     */
    fun parseActions(
        array: JSONArray,
        experiment: Experiment,
        featuresList: MutableList<Feature>
    ) {
        val arrayLength = array.length()
        // Each action is parsed separately, so an action lacking target or source is dropped while
        // the rest still become features.
        for (a in 0 until arrayLength) {
            try {
                val action = array.getJSONObject(a)
                val target = action.getString("target")
                val source = action.getString("source")
                // The action type is fixed to "noAction". Target and source come from the action,
                // and every other value is copied from the experiment.
                val feature = Feature(
                    target,
                    source,
                    "noAction",
                    experiment.experimentId,
                    experiment.experimentStartDate,
                    experiment.experimentEndDate,
                    experiment.campaignName,
                    experiment.patternId,
                    experiment.patternName,
                    experiment.ratio
                )
                featuresList.add(feature)
            } catch (je: JSONException) {
                // a malformed action is skipped
            }
        }
    }
}
