// Stand-in for androidx.fragment.app.FragmentManager: keeps the fragment that is shown.
package androidx.fragment.app;

public class FragmentManager {
    final FragmentActivity activity;
    Fragment shown;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentById(int containerViewId) {
        return shown;
    }
}
