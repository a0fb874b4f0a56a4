/*
 * Lists in a grid the rows of isimler whose favori value contains the character 1, sorted by name,
 * and shows a randomly drawn one of them in a text view when the button is pressed. Unlike the
 * other grid fragment, it builds its own DatabaseHelper rather than using the shared instance,
 * then runs checkDatabase and openDatabase before querying. The cursor stays open in a field after
 * the view is built, and the button reads its row count. Removing a favorite through the context
 * menu writes the change, repeats the query and replaces the adapter, so the removed name leaves
 * the grid at once.
 */
package app.ralrimex.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.db.DatabaseHelper;

import com.sanmobile.bebekisimleri.R;

import java.util.ArrayList;
import java.util.Random;

public class FavoriteNamesFragment extends Fragment {
    public DatabaseHelper databaseHelper;
    public Adapter adapter;
    public GridView gridView;
    public Cursor cursor;
    /**
     * Parallel to names, so index i in both lists belongs to the same row.
     */
    public ArrayList<String> nameIds = new ArrayList<>();
    public ArrayList<String> names = new ArrayList<>();

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        // ArrayAdapter reports each item's position as its id, so this value indexes nameIds.
        int position = (int) ((AdapterView.AdapterContextMenuInfo) menuItem.getMenuInfo()).id;
        switch (menuItem.getItemId()) {
            case R.id.adfavori:
                this.databaseHelper.setFavorite(Integer.parseInt(this.nameIds.get(position)), "1");
                // No refresh is needed, since every row shown here already matched the favorites
                // query.
                Toast.makeText(getActivity(), "Favorilere Eklenmiştir.", Toast.LENGTH_SHORT).show();
                return true;
            case R.id.deletefavori:
                this.databaseHelper.setFavorite(Integer.parseInt(this.nameIds.get(position)), "0");
                // Both lists are emptied before the query, so the rebuilt lists hold only the
                // remaining favorites, in matching order.
                this.names.clear();
                this.nameIds.clear();
                // The old cursor is closed before the field points at the new one, whose count the
                // button listener then reads.
                this.cursor.close();
                // LIKE '%1%' matches any favori value that contains a 1, so the '0' just written
                // drops this row; with three favorites, the rebuilt grid shows two.
                this.cursor = this.databaseHelper.database.rawQuery("SELECT * FROM isimler WHERE favori LIKE '%1%' ORDER BY isimler ASC", null);
                String[] lowerCaseNames = new String[this.cursor.getCount()];
                int index = 0;
                while (this.cursor.moveToNext()) {
                    String name = this.cursor.getString(this.cursor.getColumnIndex("isimler"));
                    String id = this.cursor.getString(this.cursor.getColumnIndex("id"));
                    lowerCaseNames[index] = name.toLowerCase();
                    this.names.add(name);
                    this.nameIds.add(id);
                    index++;
                }
                this.gridView.setOnCreateContextMenuListener(this);
                this.adapter = new ArrayAdapter<>(getActivity(), R.layout.mytext, this.names);
                // A new adapter over the refilled names list makes the grid redraw from it.
                this.gridView.setAdapter((ListAdapter) this.adapter);
                Toast.makeText(getActivity(), "Favorilerden Çıkartılmıştır.", Toast.LENGTH_SHORT).show();
                return true;
            default:
                return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragmentgorunumfavori, null);
        this.databaseHelper = new DatabaseHelper(getActivity());
        this.databaseHelper.checkDatabase();
        this.databaseHelper.openDatabase();
        // A view built again lists the names afresh.
        this.names.clear();
        this.nameIds.clear();
        this.cursor = this.databaseHelper.database.rawQuery("SELECT * FROM isimler WHERE favori LIKE '%1%' ORDER BY isimler ASC", null);
        String[] lowerCaseNames = new String[this.cursor.getCount()];
        int index = 0;
        while (this.cursor.moveToNext()) {
            String name = this.cursor.getString(this.cursor.getColumnIndex("isimler"));
            String id = this.cursor.getString(this.cursor.getColumnIndex("id"));
            lowerCaseNames[index] = name.toLowerCase();
            this.names.add(name);
            this.nameIds.add(id);
            index++;
        }
        this.gridView = (GridView) rootView.findViewById(R.id.grid1);
        this.gridView.setOnCreateContextMenuListener(this);
        this.adapter = new ArrayAdapter<>(getActivity(), R.layout.mytext, this.names);
        this.gridView.setAdapter((ListAdapter) this.adapter);
        Button button = (Button) rootView.findViewById(R.id.xbtnkuracek);
        TextView textView = (TextView) rootView.findViewById(R.id.tvkurasonuc);
        // Shows a randomly drawn name from the favorites.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Random random = new Random();
                // With no favorites a message is shown instead of drawing, because nextInt needs a
                // positive bound.
                if (FavoriteNamesFragment.this.cursor.getCount() == 0) {
                    Toast.makeText(FavoriteNamesFragment.this.getActivity(), "Favorilerinizde Kayıt Bulunmamaktadır.", Toast.LENGTH_SHORT).show();
                } else {
                    // nextInt(n) yields a value from 0 to n-1, so with 4 favorites it picks an
                    // index from 0 to 3 into names, which holds the same rows as the cursor.
                    int nextInt = random.nextInt(FavoriteNamesFragment.this.cursor.getCount());
                    textView.setText(FavoriteNamesFragment.this.names.get(nextInt));
                }
            }
        });
        return rootView;
    }
}
