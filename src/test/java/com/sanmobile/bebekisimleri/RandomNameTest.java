/*
 * Draws names on the random screen and checks each shown name against the grids read first. It
 * also checks the click counter kept in the "Ayar" preferences and when an ad is due. The counter
 * outlives the fragment, so leaving the screen and coming back continues the count.
 */
package com.sanmobile.bebekisimleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import app.ralrimex.ui.RandomNameFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class RandomNameTest extends AppTest {
    /**
     * A shown text is the title, a newline, then the name; the name is returned without the title.
     */
    static String shown(MainActivity activity, int id, String title) {
        String text = ((TextView) activity.findViewById(id)).getText().toString();
        assertTrue(text, text.startsWith(title + "\n"));
        return text.substring(title.length() + 1);
    }

    @Test
    public void drawsOneNameOfEachKindAndEveryFifthClickBringsTheAd() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        List<String> boys = names(activity);
        open(activity, R.id.menu_kiz);
        List<String> girls = names(activity);
        open(activity, R.id.menu_unisex);
        List<String> unisex = names(activity);

        open(activity, R.id.menu_rastgele);
        // Three clicks: each round checks the shown names, then draws again.
        for (int click = 0; click < 3; click++) {
            assertTrue(boys.contains(shown(activity, R.id.tverkek, "Erkek İsmi")));
            assertTrue(girls.contains(shown(activity, R.id.tvkiz, "Kız İsmi")));
            assertTrue(unisex.contains(shown(activity, R.id.tvunisex, "Unisex İsim")));
            activity.findViewById(R.id.btn_random).performClick();
        }

        // The count survives leaving the screen: three clicks before, one after makes four.
        open(activity, R.id.menu_erkek);
        open(activity, R.id.menu_rastgele);
        RandomNameFragment fragment = (RandomNameFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        activity.findViewById(R.id.btn_random).performClick();
        idle();
        // Three earlier clicks plus this one make 4, still short of five, so no ad is pending.
        assertEquals(4, activity.getSharedPreferences("Ayar", Context.MODE_PRIVATE).getInt("tiklamasayisi", -1));
        assertFalse(fragment.adPending);

        activity.findViewById(R.id.btn_random).performClick();
        // The fifth click resets the count to 0 and requests an ad.
        assertEquals(0, activity.getSharedPreferences("Ayar", Context.MODE_PRIVATE).getInt("tiklamasayisi", -1));
        assertTrue(fragment.adPending);
        // The ad loads later on the main looper, is shown and closed.
        idle();
        // The load answers on the main looper, and showing the loaded ad closes it at once, which
        // clears adPending.
        assertFalse(fragment.adPending);
    }
}
