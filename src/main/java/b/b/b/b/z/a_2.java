/*
 * Listens for layout changes and, each time one occurs while the stored anchor view is visible,
 * passes that anchor to f on the stored TabLayout.i tab.
 */
package b.b.b.b.z;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class a_2 implements View.OnLayoutChangeListener {
    public final TabLayout.i tab;
    /**
     * This is the view whose visibility is checked, which is not necessarily the view whose layout
     * changed.
     */
    public final View anchor;

    public a_2(TabLayout.i tab, View view) {
        this.tab = tab;
        this.anchor = view;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Invisible or gone views are skipped on every layout change.
        if (this.anchor.getVisibility() == View.VISIBLE) {
            this.tab.f(this.anchor);
        }
    }
}
