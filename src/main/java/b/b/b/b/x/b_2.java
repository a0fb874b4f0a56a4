/*
 * Declares callbacks for a view being attached to and detached from a window.
 */
package b.b.b.b.x;

import android.view.View;

public interface b_2 {
    void onViewAttachedToWindow(View view);

    void onViewDetachedFromWindow(View view);
}
