package com.sanmobile.bebekisimleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListAdapter;

import app.db.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NameScreensTest {
    @Before
    public void resetHelper() {
        DatabaseHelper.instance = null;
        DatabaseHelper.databasePath = null;
    }

    static List<String> names(MainActivity activity) {
        ListAdapter adapter = ((GridView) activity.findViewById(R.id.grid1)).getAdapter();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            list.add((String) adapter.getItem(i));
        }
        return list;
    }

    @Test
    public void opensOnBoyNames() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        List<String> boys = names(activity);
        assertEquals(40, boys.size());
        assertEquals("Ahmet", boys.get(0));
        shadowOf(activity).clickMenuItem(R.id.menu_kiz);
        assertEquals(40, names(activity).size());
    }
}
