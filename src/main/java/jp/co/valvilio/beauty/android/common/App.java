package jp.co.valvilio.beauty.android.common;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

import unnamed.AppComponentImpl;
import unnamed.FragmentInjector;
import unnamed.HasAndroidInjector;
import unnamed.ManagerContainer;
import unnamed.ProductService;
import unnamed.SessionManager2;
import unnamed.ValueSink;

/**
 * The application: builds the graph that AppComponent declares and lets it fill the fields below
 * (AppInjector), then hands activities and fragments to the graph's injector.
 */
public class App extends Application implements HasAndroidInjector {

    private static App instance;

    /** Debug flag. */
    public boolean b;
    /** Version code. */
    public int c;
    public TrackingManager d;
    public SessionManager2 e;
    public ManagerContainer f;
    public ProductService g;
    public FragmentInjector h;

    /** The genre tab the user is on (0 hair, 1 nail, 2 esthe, 3 relax). */
    private int genre;
    /** The genre of the salon or page being browsed. */
    private int browsingGenre;
    private final MutableLiveData<Integer> selectedTabLiveData = new MutableLiveData<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        new AppComponentImpl.Builder().application(this).build().inject(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(g);
        // The SDKs the app starts itself; the others start from their manifest providers.
        f.getInAppMessageManager().initialize();
        f.getRoktManager().initRokt();
    }

    @Override
    public ValueSink androidInjector() {
        return h;
    }

    public SessionManager2 getAuthManager() {
        return e;
    }

    public int getGenre() {
        return genre;
    }

    /**
     * Also tells observers of the selected tab.
     */
    public void setGenre(int genre) {
        this.genre = genre;
        selectedTabLiveData.setValue(genre);
    }

    public LiveData<Integer> getSelectedTabLiveData() {
        return selectedTabLiveData;
    }

    public int getBrowsingGenre() {
        return browsingGenre;
    }

    public void setBrowsingGenre(int browsingGenre) {
        this.browsingGenre = browsingGenre;
    }

    public String getStringResource(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public String getResString(int resId) {
        return getString(resId);
    }

    public String getResourceString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public String getFormattedString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }
}
