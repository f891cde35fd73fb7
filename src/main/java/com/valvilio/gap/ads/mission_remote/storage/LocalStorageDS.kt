/*
 * Keeps a private app file holding the JSON text of a string-to-string map. The write method
 * converts the map with Gson and stores the resulting String through Java object serialization,
 * and read reverses both steps. Read and write failures are logged rather than thrown, and read
 * returns null when the file is missing or its contents can't be read back.
 */
package com.valvilio.gap.ads.mission_remote.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import unnamed.DebugLog

/**
 * @suppress
 */
internal class LocalStorageDS: ResourceSource {
    override fun read(context: Context, filename: String): HashMap<String, String>? {
        // read data
        var map: HashMap<String, String>? = null
        var fileInput: FileInputStream? = null
        var input: ObjectInputStream? = null
        try {
            fileInput = context.openFileInput(filename)
            input = ObjectInputStream(fileInput)
            // The file holds a single serialized String, the form that write produces, and not a
            // serialized map.
            val data = input.readObject() as String
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            // The TypeToken keeps the generic key and value types, which erasure would otherwise
            // drop.
            map = Gson().fromJson(data, type)
        } catch (e: Exception) {
            DebugLog.logWarning("ResourceManager", "readLocalCopy failed", e)
        } finally {
            try {
                fileInput?.close()
                input?.close()
            } catch (e: IOException) {
                DebugLog.logWarning("ResourceManager", "readLocalCopy close failed", e)
            }
        }
        return map
    }

    override fun write(context: Context, filename: String, data: HashMap<String, String>) {
        // convert hashmap to string
        val dataString: String = Gson().toJson(data)
        // write data
        var fileOutput: FileOutputStream? = null
        var output: ObjectOutputStream? = null
        try {
            // MODE_PRIVATE overwrites any earlier copy of the same file name.
            fileOutput = context.openFileOutput(filename, Context.MODE_PRIVATE)
            output = ObjectOutputStream(fileOutput)
            output.writeObject(dataString)
        } catch (e: IOException) {
            DebugLog.logWarning("ResourceManager", "updateLocalCopy failed", e)
        } finally {
            try {
                output?.close()
                fileOutput?.close()
            } catch (e: IOException) {
                DebugLog.logWarning("ResourceManager", "updateLocalCopy close failed", e)
            }
        }
    }
}
