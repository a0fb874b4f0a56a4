// Stand-in for the material library's TabLayout: its tab view class i places the tab's badge on an
// anchor view's bounds with f(View).
package com.google.android.material.tabs;

import android.graphics.Rect;
import android.view.View;

public class TabLayout {
    public static class i {
        /** Where the badge is drawn, in the anchor's coordinates. */
        public final Rect badgeBounds = new Rect();

        public void f(View anchor) {
            anchor.getDrawingRect(badgeBounds);
        }
    }
}
