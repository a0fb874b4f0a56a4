/*
 * Declares a single callback, a, that takes a View and four int values.
 */
package b.b.b.b.x;

import android.view.View;

public interface c_2 {
    void a(View view, int i, int i2, int i3, int i4);
}
