/*
 * Wraps one Android Intent, fixed at construction, and exposes it through a getter.
 */
package unnamed;

import android.content.Intent;

public class IntentHolder {
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return this.intent;
    }
}
