// Stand-in for androidx.fragment.app.Fragment, under the short member names the app's files call:
// f() host activity, k() context, D, C / onCreateView, E pause, F resume, A context item.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment implements View.OnCreateContextMenuListener {
    FragmentActivity host;
    /** Set by E and F when they have run (the library's "called" flag). */
    public boolean D;

    public final FragmentActivity f() {
        return host;
    }

    public Context k() {
        return host;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return C(inflater, container, savedInstanceState);
    }

    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void E() {
        D = true;
    }

    public void F() {
        D = true;
    }

    public boolean A(MenuItem item) {
        return false;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        host.onCreateContextMenu(menu, v, menuInfo);
    }
}
