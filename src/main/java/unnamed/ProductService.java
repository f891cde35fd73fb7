package unnamed;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the event bus, the session and the reward and Pitari managers for the application.
 */
public class ProductService {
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
}
