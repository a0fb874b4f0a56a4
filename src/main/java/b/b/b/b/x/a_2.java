/*
 * Sets three fields of a SwipeDismissBehavior in its constructor: two from static C calls with
 * fixed arguments, and c to 0.
 */
package b.b.b.b.x;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class a_2 {

    public a_2(SwipeDismissBehavior<?> swipeDismissBehavior) {
        swipeDismissBehavior.e_3 = SwipeDismissBehavior.C(0.0f, 0.1f, 1.0f);
        swipeDismissBehavior.f = SwipeDismissBehavior.C(0.0f, 0.6f, 1.0f);
        swipeDismissBehavior.c = 0;
    }
}
