package air.ca.esdot.PicShop.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The AIR runtime's part, on Robolectric's Android: the app's activity, a context made by the
 * extension and handed that activity, calls by key, and the status events that come back.
 */
public class AirRuntime {

    /**
     * One activity serves the whole run; every load hands it to the new context.
     */
    public final Activity app = Robolectric.buildActivity(Activity.class).setup().get();

    public FREContext context;

    public FREContext load(FREExtension extension) {
        extension.initialize();
        context = extension.createContext("");
        context.setActivity(app);
        return context;
    }

    public FREObject call(String key, FREObject... args) {
        // An unknown key gives no function, and the call then throws a NullPointerException.
        return context.getFunctions().get(key).call(context, args);
    }

    public static FREObject string(String value) throws Exception {
        return FREObject.newObject(value);
    }

    public List<String[]> events() {
        return context.getStatusEvents();
    }

    /** Runs the main looper, and its delayed work, until there are count events or 5 s pass. */
    public List<String[]> awaitEvents(int count) throws InterruptedException {
        // 500 rounds of 10 ms bound the wait at about 5 s. idleFor runs the due main-looper work,
        // and the sleep gives background threads time.
        for (int i = 0; i < 500 && events().size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return events();
    }

    /** Starts, the Android way, the activity that the app's activity asked for. */
    public Activity startedActivity() throws Exception {
        // Takes the next started intent off the queue; it must name its component, or the class
        // lookup below fails.
        Intent intent = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
