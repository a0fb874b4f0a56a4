package b.b.b.b.z;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class a_2 implements View.OnLayoutChangeListener {
    public final TabLayout.i b;
    public final View a;

    public a_2(TabLayout.i tab, View view) {
        this.b = tab;
        this.a = view;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Invisible or gone views are skipped on every layout change.
        if (this.a.getVisibility() == View.VISIBLE) {
            this.b.f(this.a);
        }
    }
}
