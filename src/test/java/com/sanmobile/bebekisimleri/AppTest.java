package com.sanmobile.bebekisimleri;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import app.db.DatabaseHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** What the app's tests share: a fresh database helper and the shown grid's names. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void resetHelper() {
        // The helper and its path are static: a new start in the same process would keep them.
        DatabaseHelper.instance = null;
        DatabaseHelper.databasePath = null;
    }

    static GridView grid(MainActivity activity) {
        return (GridView) activity.findViewById(R.id.grid1);
    }

    static List<String> names(MainActivity activity) {
        ListAdapter adapter = grid(activity).getAdapter();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            list.add((String) adapter.getItem(i));
        }
        return list;
    }

    // Choose an options menu item; the fragment it shows is committed on the main looper.
    static void open(MainActivity activity, int menuItemId) {
        shadowOf(activity).clickMenuItem(menuItemId);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
