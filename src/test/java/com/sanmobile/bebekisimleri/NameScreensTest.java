/*
 * Checks the name screens against the bundled data: the starting boys grid, menu switching,
 * search, the scroll place kept in the "Ayar" preferences, and how the database file is first
 * copied. Counts are fixed by that data: 40 boys, 40 girls and 15 unisex names, 95 in all. Every
 * test builds its activity after the shared reset, so each one opens the database anew.
 */
package com.sanmobile.bebekisimleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import app.db.DatabaseHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NameScreensTest extends AppTest {
    @Test
    public void opensOnBoyNamesAToZ() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        List<String> boys = names(activity);
        List<String> sorted = new ArrayList<>(boys);
        Collections.sort(sorted);
        // Comparing against a sorted copy checks the order as well as the contents.
        assertEquals(sorted, boys);
        assertEquals(40, boys.size());
        assertEquals("Ahmet", boys.get(0));
        assertFalse(boys.contains("Zeynep") || boys.contains("Toprak"));
        // Five menu items, one for each screen case in onOptionsItemSelected.
        assertEquals(5, shadowOf(activity).getOptionsMenu().size());
    }

    @Test
    public void menuSwitchesToEachScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        open(activity, R.id.menu_kiz);
        List<String> girls = names(activity);
        assertEquals(40, girls.size());
        // Each list holds only its own kind: no boy and no unisex name here.
        assertTrue(girls.contains("Zeynep") && !girls.contains("Ahmet") && !girls.contains("Toprak"));

        open(activity, R.id.menu_unisex);
        List<String> unisex = names(activity);
        assertEquals(15, unisex.size());
        assertTrue(unisex.contains("Toprak") && !unisex.contains("Zeynep"));

        open(activity, R.id.menu_rastgele);
        assertNotNull(activity.findViewById(R.id.tverkek));
        open(activity, R.id.menu_favori);
        assertNotNull(activity.findViewById(R.id.xbtnkuracek));
        open(activity, R.id.menu_erkek);
        assertTrue(names(activity).contains("Yusuf"));
    }

    @Test
    public void searchListsNamesContainingTheText() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((EditText) activity.findViewById(R.id.arama)).setText("an");
        activity.findViewById(R.id.btn_ara).performClick();
        idle();
        assertEquals("an", activity.searchQuery);
        List<String> found = names(activity);
        // Each found name is checked below for "an" in lower case, so a name such as one starting
        // with "An" also passes.
        assertEquals(14, found.size());
        for (String name : found) {
            assertTrue(name, name.toLowerCase().contains("an"));
        }

        ((EditText) activity.findViewById(R.id.arama)).setText("");
        activity.findViewById(R.id.btn_ara).performClick();
        idle();
        // An empty search matches every name: 40 + 40 + 15 = 95.
        assertEquals(95, names(activity).size());
    }

    @Test
    public void scrollPlaceComesBackAfterLeavingAndPausing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        grid(activity).setSelection(30);
        // Idling lets the grid lay out, so the first visible position reflects the selection.
        idle();
        int place = grid(activity).getFirstVisiblePosition();
        // Above 20 proves the grid really moved away from the top before the place is saved.
        assertTrue(place > 20);

        open(activity, R.id.menu_kiz);
        // Leaving the screen stores the first visible position under "boyuterkekisimler"; -1 would
        // mean nothing was stored.
        assertEquals(place, activity.getSharedPreferences("Ayar", Context.MODE_PRIVATE).getInt("boyuterkekisimler", -1));
        open(activity, R.id.menu_erkek);
        assertEquals(place, grid(activity).getFirstVisiblePosition());

        // The scroll is reset while paused, so the restored place must come from the saved value
        // on resume.
        controller.pause();
        grid(activity).setSelection(0);
        idle();
        controller.resume();
        idle();
        assertEquals(place, grid(activity).getFirstVisiblePosition());
    }

    @Test
    public void bundledDatabaseIsCopiedOnceAndOlderFilesAreReplaced() throws Exception {
        // A version 1 file from an older install is replaced by the bundled one.
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("bebek");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The older table shape, with "Eski" as its only row, lets the test see whether that file
        // survives.
        old.execSQL("CREATE TABLE isimler(id integer primary key autoincrement, isimler TEXT NOT NULL, cinsiyet TEXT NOT NULL,favori integer)");
        old.execSQL("INSERT INTO isimler(isimler, cinsiyet, favori) VALUES('Eski', 'E', 0)");
        old.setVersion(1);
        old.close();

        MainActivity first = Robolectric.setupActivity(MainActivity.class);
        // 40 boys and no "Eski" show the old version 1 file was replaced by the bundled one.
        assertEquals(40, names(first).size());
        assertFalse(names(first).contains("Eski"));
        DatabaseHelper.instance.setFavorite(1, "1");

        // A second start keeps the file, and with it the favorite.
        DatabaseHelper.instance = null;
        MainActivity second = Robolectric.setupActivity(MainActivity.class);
        open(second, R.id.menu_favori);
        // Only id 1 was marked, and it shows as "Ahmet".
        assertEquals(List.of("Ahmet"), names(second));
    }
}
