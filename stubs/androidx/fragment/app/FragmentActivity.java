// Stand-in for androidx.fragment.app.FragmentActivity: hosts one shown fragment and hands the
// activity's pause, resume and context-item calls on to it.
package androidx.fragment.app;

import android.app.Activity;
import android.view.MenuItem;

public class FragmentActivity extends Activity {
    final FragmentManager fragmentManager = new FragmentManager(this);
    boolean resumed;

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (fragmentManager.shown != null) {
            fragmentManager.shown.F();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        if (fragmentManager.shown != null) {
            fragmentManager.shown.E();
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        Fragment shown = fragmentManager.shown;
        return (shown != null && shown.A(item)) || super.onContextItemSelected(item);
    }
}
