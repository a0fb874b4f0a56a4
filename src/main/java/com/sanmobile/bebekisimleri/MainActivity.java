/*
 * Keeps one screen at a time in R.id.container and swaps it through show() from start-up, the
 * options menu and the search button. The search text reaches SearchNamesFragment only through the
 * public searchQuery field. That field must therefore be written before the fragment is shown. The
 * context menu for long presses on names is built here for whatever screen is showing.
 */
package com.sanmobile.bebekisimleri;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ralrimex.ui.BoyNamesFragment;
import app.ralrimex.ui.FavoriteNamesFragment;
import app.ralrimex.ui.GirlNamesFragment;
import app.ralrimex.ui.RandomNameFragment;
import app.ralrimex.ui.SearchNamesFragment;
import app.ralrimex.ui.UnisexNamesFragment;

/**
 * Hosts the name screens: opens on the boy names, the options menu switches screens, and the
 * search button lists the names containing the typed text.
 */
public class MainActivity extends FragmentActivity {
    // SearchNamesFragment reads the typed text from here.
    public String searchQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final EditText arama = (EditText) findViewById(R.id.arama);
        findViewById(R.id.btn_ara).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before show() so the search screen finds the current text when it reads
                // the field; an empty text is stored as "" and lists every name (95 in the tests).
                searchQuery = arama.getText().toString();
                show(new SearchNamesFragment());
            }
        });
        // This also runs when the activity is recreated, so the boys screen replaces any fragment
        // restored from savedInstanceState.
        show(new BoyNamesFragment());
    }

    public final void show(Fragment fragment) {
        // replace() drops the fragment in the container, and nothing is added to the back stack,
        // so Back does not return to it. commit() only schedules the change, which runs later on
        // the main looper; this is why the tests idle after each switch.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each choice builds a new fragment, even for the screen already showing, so nothing is
        // kept in a fragment object between visits. A handled id returns true, and any other id
        // goes to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_erkek:
                show(new BoyNamesFragment());
                return true;
            case R.id.menu_kiz:
                show(new GirlNamesFragment());
                return true;
            case R.id.menu_unisex:
                show(new UnisexNamesFragment());
                return true;
            case R.id.menu_favori:
                show(new FavoriteNamesFragment());
                return true;
            case R.id.menu_rastgele:
                show(new RandomNameFragment());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Long press in a name grid: the fragments hand the menu on to here.
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The same menu is inflated for every view that registers for it, after the superclass has
        // had its turn.
        getMenuInflater().inflate(R.menu.context, menu);
    }
}
