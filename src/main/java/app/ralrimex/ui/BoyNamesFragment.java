/*
 * Shows in a grid the names from isimler whose cinsiyet column is 'E', sorted ascending, and lets
 * a context menu mark or unmark each one as a favorite through DatabaseHelper.setFavorite. It
 * takes the shared DatabaseHelper.instance, creating it under a class lock on first use, runs
 * checkDatabase and openDatabase, then copies the query rows into a name list for the adapter and
 * a parallel nameIds list. On pause the grid's first visible position is saved under
 * boyuterkekisimler in the Ayar preferences, and it is restored on create and on resume.
 */
package app.ralrimex.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.db.DatabaseHelper;

import com.sanmobile.bebekisimleri.R;

import java.util.ArrayList;
import java.util.Objects;

public class BoyNamesFragment extends Fragment {
    public DatabaseHelper databaseHelper;
    public Adapter adapter;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public GridView gridView;
    public Cursor cursor;
    public ArrayList<String> nameIds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragmentgorunum, null);
        Context activity = getActivity();
        DatabaseHelper helper;
        // Locking on the class stops two callers from each creating an instance at the same time;
        // the first caller's activity becomes the helper's context.
        synchronized (DatabaseHelper.class) {
            if (DatabaseHelper.instance == null) {
                DatabaseHelper.instance = new DatabaseHelper(activity);
            }
            helper = DatabaseHelper.instance;
        }
        this.databaseHelper = helper;
        helper.checkDatabase();
        this.databaseHelper.openDatabase();
        ArrayList<String> list = new ArrayList<>();
        // Cleared so that a rebuilt view does not append a second set of ids after those from an
        // earlier view.
        this.nameIds.clear();
        this.cursor = this.databaseHelper.database.rawQuery("SELECT * FROM isimler WHERE cinsiyet = 'E' ORDER BY isimler ASC", null);
        String[] lowerCaseNames = new String[this.cursor.getCount()];
        int index = 0;
        while (this.cursor.moveToNext()) {
            String name = this.cursor.getString(this.cursor.getColumnIndex("isimler"));
            String id = this.cursor.getString(this.cursor.getColumnIndex("id"));
            lowerCaseNames[index] = name.toLowerCase();
            list.add(name);
            // nameIds stays index-aligned with list, so the name at grid position 3 has its id at
            // nameIds index 3, and onContextItemSelected relies on this.
            this.nameIds.add(id);
            index++;
        }
        // Every row has already been copied out, so the cursor can be closed before the grid is
        // built.
        this.cursor.close();
        this.gridView = (GridView) rootView.findViewById(R.id.grid1);
        // Long presses on grid items call this fragment's onCreateContextMenu, which passes on to
        // the superclass, and the chosen item then arrives in onContextItemSelected.
        this.gridView.setOnCreateContextMenuListener(this);
        this.adapter = new ArrayAdapter<>(getActivity(), R.layout.mytexterkek, list);
        this.gridView.setAdapter((ListAdapter) this.adapter);
        // Restores the position saved under the same key in onPause.
        this.gridView.setSelection(getSavedPosition());
        return rootView;
    }

    @Override
    public void onPause() {
        Log.i("Nerdeyim", String.valueOf(this.gridView.getFirstVisiblePosition() / 2));
        Context context = getContext();
        Objects.requireNonNull(context);
        this.preferences = context.getSharedPreferences("Ayar", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
        // The log shows half the position, but the stored value is the raw first visible position,
        // which getSavedPosition hands back unchanged to setSelection.
        this.editor.putInt("boyuterkekisimler", this.gridView.getFirstVisiblePosition());
        this.editor.apply();
        super.onPause();
    }

    @Override
    public void onResume() {
        // A fragment that pauses and resumes without its view being rebuilt still returns to the
        // saved position.
        this.gridView.setSelection(getSavedPosition());
        super.onResume();
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        // ArrayAdapter reports each item's position as its id, so this value is the grid position
        // used to index nameIds.
        int position = (int) ((AdapterView.AdapterContextMenuInfo) menuItem.getMenuInfo()).id;
        switch (menuItem.getItemId()) {
            case R.id.adfavori:
                // The id string read from the cursor is parsed back to an int. The grid is not
                // rebuilt, because changing favori does not change which rows this fragment's
                // query returns.
                this.databaseHelper.setFavorite(Integer.parseInt(this.nameIds.get(position)), "1");
                Toast.makeText(getActivity(), "Favorilere Eklenmi\u015ftir.", Toast.LENGTH_SHORT).show();
                return true;
            case R.id.deletefavori:
                this.databaseHelper.setFavorite(Integer.parseInt(this.nameIds.get(position)), "0");
                Toast.makeText(getActivity(), "Favorilerden \u00c7\u0131kart\u0131lm\u0131\u015ft\u0131r.", Toast.LENGTH_SHORT).show();
                return true;
            default:
                return false;
        }
    }

    public final int getSavedPosition() {
        Context context = getContext();
        Objects.requireNonNull(context);
        this.preferences = context.getSharedPreferences("Ayar", Context.MODE_PRIVATE);
        // Defaults to 0, the top of the grid, when no position has been saved yet.
        return this.preferences.getInt("boyuterkekisimler", 0);
    }
}
