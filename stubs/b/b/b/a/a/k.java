// Stand-in for the ad service's interstitial ad. No ad is fetched: a load answers later on the main
// looper with the listener's f(), and showing a loaded ad closes it at once with a().
package b.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
    c_2 listener;
    boolean loaded;

    public k(Context context) {
    }

    // The ad unit id names which ad to fetch; with nothing fetched, it is not kept.
    public void c(String adUnitId) {
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.f();
            }
        });
    }

    public void e() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.a();
        }
    }
}
