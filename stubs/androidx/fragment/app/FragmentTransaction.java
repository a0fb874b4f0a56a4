// Stand-in for androidx.fragment.app.FragmentTransaction: replace(id, fragment).commit() pauses the
// shown fragment, builds the new one's view into the container and resumes it with the activity.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class FragmentTransaction {
    final FragmentManager manager;
    int containerViewId;
    Fragment fragment;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        this.containerViewId = containerViewId;
        this.fragment = fragment;
        return this;
    }

    public int commit() {
        FragmentActivity activity = manager.activity;
        Fragment old = manager.shown;
        if (old != null && activity.resumed) {
            old.E();
        }
        ViewGroup container = activity.findViewById(containerViewId);
        fragment.host = activity;
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        container.removeAllViews();
        container.addView(view);
        manager.shown = fragment;
        if (activity.resumed) {
            fragment.F();
        }
        return 0;
    }
}
