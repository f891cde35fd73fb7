package unnamed

import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Reads and writes the Pitari feature list as a serialized object in a file.
 */
class FileUtilManager private constructor() : FileUtilApi {

    override fun checkFileAvailability(dir: File, name: String, callback: FileAvailabilityCallback) {
        callback.onResult(File(dir, name).isFile)
    }

    override fun copyFile(source: File, target: File, callback: ObjectCallback) {
        try {
            target.parentFile?.mkdirs()
            source.copyTo(target, overwrite = true)
            callback.onMessage("${source.name} copied to ${target.name}", readObject(target.parentFile!!, target.name))
        } catch (e: IOException) {
            callback.onError(e)
        }
    }

    override fun loadFromDirectory(dir: File, callback: Logger4) {
        try {
            callback.logEvent("Config loaded", readObject(dir, "Config"))
        } catch (e: IOException) {
            callback.logError(e)
        }
    }

    override fun writeObject(obj: Any, dir: File, name: String, callback: ErrorMessageCallback, metricStore: FileUtilApi?) {
        try {
            dir.mkdirs()
            ObjectOutputStream(File(dir, name).outputStream()).use { it.writeObject(obj) }
            callback.onMessage("$name stored")
        } catch (e: IOException) {
            callback.onError(e)
        }
    }

    /**
     * Makes sure the directory exists before anything is written into it.
     */
    override fun loadFile(dir: File, callback: Logger1) {
        if (dir.isDirectory || dir.mkdirs()) callback.onMessage("${dir.name} ready") else callback.onError(IOException("Cannot create $dir"))
    }

    @Throws(IOException::class)
    override fun readObject(dir: File, name: String): Any = try {
        File(dir, name).inputStream().use { ObjectInputStream(it).readObject() }
    } catch (e: ClassNotFoundException) {
        throw IOException(e)
    }

    companion object {
        private val instance = FileUtilManager()

        fun getFileUtil(): FileUtilManager = instance
    }
}
