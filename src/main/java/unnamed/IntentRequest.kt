/*
 * Holds an Intent together with an integer request code as one value.
 */
package unnamed

import android.content.Intent

class IntentRequest(val intent: Intent, val requestCode: Int)
