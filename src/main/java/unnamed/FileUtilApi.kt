package unnamed

import java.io.File

/**
 * File access of the Pitari feature store: the feature list is kept as a serialized object.
 */
interface FileUtilApi {
    fun checkFileAvailability(dir: File, name: String, callback: FileAvailabilityCallback)

    fun copyFile(source: File, target: File, callback: ObjectCallback)

    fun loadFromDirectory(dir: File, callback: Logger4)

    fun writeObject(obj: Any, dir: File, name: String, callback: ErrorMessageCallback, metricStore: FileUtilApi? = null)

    fun loadFile(dir: File, callback: Logger1)

    fun readObject(dir: File, name: String): Any
}
