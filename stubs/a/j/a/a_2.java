// Stand-in for the saved-state base class: reads the super state from the parcel into b_4,
// handed on to android.view.AbsSavedState.
package a.j.a;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class a_2 extends AbsSavedState {
    public final Parcelable b_4;

    public a_2(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.b_4 = getSuperState();
    }
}
