package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the event bus, the session and the reward and Pitari managers for the application. It
 * watches the app's process: each return to the foreground is posted as a ForegroundEvent.
 */
public class ProductService implements DefaultLifecycleObserver {
    public final EventBus eventBus;
    public final SessionManager2 authManager;
    public final RewardsManager rewardManager;
    public final PitariViewModel pitariManager;
    public final Context context;

    public ProductService(EventBus eventBus, SessionManager2 authManager, RewardsManager rewardManager,
                          PitariViewModel pitariManager, Context context) {
        this.eventBus = eventBus;
        this.authManager = authManager;
        this.rewardManager = rewardManager;
        this.pitariManager = pitariManager;
        this.context = context;
    }

    private boolean started;

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // The first start is the launch itself; only later starts are returns to the foreground.
        if (started) {
            eventBus.post(new ForegroundEvent());
        }
        started = true;
    }
}
