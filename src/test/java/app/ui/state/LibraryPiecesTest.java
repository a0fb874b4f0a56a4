/*
 * Runs three library pieces under Robolectric, checking values they leave behind rather than
 * anything drawn on screen. The saved-state test builds a parcel by hand, reads it through the
 * CREATOR, writes the result out again and reads that back through the same checks. The swipe test
 * builds a behavior and checks the alpha and direction fields it leaves. The badge test drives an
 * anchor's layout and checks where the tab's badge bounds end up.
 */
package app.ui.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    static Bundle bundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    @Test
    public void savedStateReadsBackAndWritesOutTheSameWay() {
        Parcel in = Parcel.obtain();
        // The parcel layout is the super state, the key count, the keys, then one bundle per key
        // in the same order.
        in.writeParcelable(bundle("super", 7), 0);
        in.writeInt(2);
        in.writeStringArray(new String[]{"ilk", "ikinci"});
        in.writeTypedArray(new Bundle[]{bundle("x", 1), bundle("y", 2)}, 0);
        // Reading must start from the front of the parcel, not from where the writes ended.
        in.setDataPosition(0);
        ExtendableSavedState state = readBack(in);
        assertTrue(state.toString(), state.toString().contains(" states={") && state.toString().contains("ikinci="));

        // Written out and read again, it holds the same states.
        Parcel out = Parcel.obtain();
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        // Running the same assertions on the written parcel shows the write layout matches the
        // read layout.
        readBack(out);
        in.recycle();
        out.recycle();
    }

    static ExtendableSavedState readBack(Parcel parcel) {
        ClassLoader loader = LibraryPiecesTest.class.getClassLoader();
        ExtendableSavedState state = ((Parcelable.ClassLoaderCreator<ExtendableSavedState>) ExtendableSavedState.CREATOR).createFromParcel(parcel, loader);
        assertEquals(7, ((Bundle) state.getSuperState()).getInt("super"));
        assertEquals(2, state.extendableStates.size());
        assertEquals(1, state.extendableStates.get("ilk").getInt("x"));
        assertEquals(2, state.extendableStates.get("ikinci").getInt("y"));
        // Position equal to size means every written byte was consumed, with nothing left over and
        // nothing over-read.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        return state;
    }

    @Test
    public void swipeSetUpGivesAlphasAndDirection() {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        // Direction starts at 2, so the later check for 0 shows the field was written rather than
        // left at its default.
        behavior.c = 2;
        new b.b.b.b.x.a_2(behavior);
        assertEquals(0.1f, behavior.e_3, 0f);
        assertEquals(0.6f, behavior.f, 0f);
        assertEquals(0, behavior.c);
    }

    @Test
    public void badgeFollowsAVisibleAnchorOnly() {
        TabLayout.i tab = new TabLayout.i();
        View anchor = new View(RuntimeEnvironment.getApplication());
        anchor.addOnLayoutChangeListener(new b.b.b.b.z.a_2(tab, anchor));
        anchor.layout(0, 0, 40, 20);
        assertEquals(new Rect(0, 0, 40, 20), tab.badgeBounds);

        anchor.setVisibility(View.GONE);
        anchor.layout(0, 0, 60, 30);
        // The test expects a gone anchor's new 60 by 20 layout to leave the bounds at the earlier
        // 40 by 20.
        assertEquals(new Rect(0, 0, 40, 20), tab.badgeBounds);
    }
}
