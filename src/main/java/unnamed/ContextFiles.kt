package unnamed

import android.content.Context
import java.io.File

/** The file of that name in the app's private files directory. */
fun Context.getFile(fileName: String): File = File(filesDir, fileName)
