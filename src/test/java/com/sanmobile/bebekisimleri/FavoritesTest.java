/*
 * Marks and unmarks favorites through the long-press context menu and checks the toast, the
 * favorites grid and the draw button. choose() needs a laid-out grid, so it idles first. It then
 * finds the menu item by id and hands it to the activity as the system would. Each test starts
 * from a fresh helper, so favorites from one test do not reach the next.
 */
package com.sanmobile.bebekisimleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.MenuItem;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class FavoritesTest extends AppTest {
    // Long press on the grid's child at position, then choose the context menu item itemId.
    static String choose(MainActivity activity, int position, int itemId) {
        // Pending fragment commits must run first, or the grid has no laid-out children to press.
        idle();
        // position is used as a child index, which matches the adapter position only while the
        // grid is scrolled to the top.
        assertTrue(grid(activity).getChildAt(position).performLongClick());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        int index = 0;
        // The scan has no upper bound, so an id missing from the menu ends in an out-of-range read
        // rather than a failed assertion.
        while (((MenuItem) dialog.getListView().getAdapter().getItem(index)).getItemId() != itemId) {
            index++;
        }
        MenuItem item = (MenuItem) dialog.getListView().getAdapter().getItem(index);
        // Shows the menu info carries the pressed cell's position, which the handler uses to find
        // the name.
        assertEquals(position, ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
        // The chosen item is the activity's to hand on, and a handled one goes no further.
        assertTrue(activity.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, item));
        dialog.dismiss();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void markedNamesReachTheFavoritesScreenAndLeaveIt() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // "Ahmet" is the first boy at the top of the A-to-Z grid.
        assertEquals("Favorilere Eklenmiştir.", choose(activity, 0, R.id.adfavori));
        open(activity, R.id.menu_kiz);
        String girl = names(activity).get(1);
        assertEquals("Favorilere Eklenmiştir.", choose(activity, 1, R.id.adfavori));

        open(activity, R.id.menu_favori);
        assertEquals(List.of("Ahmet", girl), names(activity));
        // Detached and attached again, as when it comes back from the back stack: its view is
        // built anew.
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment favorites = manager.findFragmentById(R.id.container);
        // commitNow runs each change at once, so no idle is needed between detach and attach.
        manager.beginTransaction().detach(favorites).commitNow();
        manager.beginTransaction().attach(favorites).commitNow();
        assertEquals(List.of("Ahmet", girl), names(activity));
        assertEquals("Favorilerden Çıkartılmıştır.", choose(activity, 0, R.id.deletefavori));
        assertEquals(List.of(girl), names(activity));

        // With a single favorite left, the draw can only give that name.
        activity.findViewById(R.id.xbtnkuracek).performClick();
        assertEquals(girl, ((TextView) activity.findViewById(R.id.tvkurasonuc)).getText().toString());
    }

    @Test
    public void unmarkingFromAListAndDrawingWithNoFavorites() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        choose(activity, 2, R.id.adfavori);
        // Adding and then removing the same name leaves no favorites, as the empty grid below
        // confirms.
        assertEquals("Favorilerden Çıkartılmıştır.", choose(activity, 2, R.id.deletefavori));

        open(activity, R.id.menu_favori);
        assertEquals(0, names(activity).size());
        activity.findViewById(R.id.xbtnkuracek).performClick();
        assertEquals("Favorilerinizde Kayıt Bulunmamaktadır.", ShadowToast.getTextOfLatestToast());
    }
}
