/*
 * Shows every name whose gender code contains U in a grid, with long-press favorite marking and a
 * remembered scroll row. onCreateView fills the parallel name and id lists once per view.
 * onContextItemSelected turns the pressed cell index into a database id through favoriIds. onPause
 * saves the first visible row under 'boyuttumisimler', and onCreateView and onResume read it back.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.db.DatabaseHelper;

import com.sanmobile.bebekisimleri.R;

import java.util.ArrayList;

public class UnisexNamesFragment extends Fragment {

	public DatabaseHelper database;
	public Cursor cursor;
	public GridView grid1;
	public Adapter adaptorUnisex1;
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsedit;
	/**
	 * Ids aligned with the adapter's names, so position n in the grid maps to favoriIds.get(n).
	 */
	public ArrayList<String> favoriIds=new ArrayList<String>();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootview = inflater.inflate(R.layout.fragmentgorunum, null);
		
		

		database=new DatabaseHelper(getActivity());

		database.checkDatabase();
		database.openDatabase();

		final ArrayList<String> list=new ArrayList<String>();
		// Emptied before loading, because a recreated view runs this method again on the same
		// fragment instance.
		favoriIds.clear();
		// LIKE '%U%' accepts any gender code containing U anywhere, a wider match than the exact
		// 'U' used by RandomNameFragment.
		cursor = database.database.rawQuery("SELECT * FROM "
        + "isimler" +
		" WHERE " + "cinsiyet" + " LIKE '%U%'" +
		" ORDER BY " + "isimler" + " ASC", null);
		final String[] lowerCaseNames=new String[cursor.getCount()];
		int i=0;
		while (cursor.moveToNext()) {
			
		String name = cursor.getString(cursor.getColumnIndex("isimler"));	
		String id = cursor.getString(cursor.getColumnIndex("id"));	
		lowerCaseNames[i]=name.toString().toLowerCase();
		
		list.add(name);

		favoriIds.add(id);
		
		i++;
		}
		cursor.close();
		database.close();
		grid1 = (GridView) rootview.findViewById(R.id.grid1);
		// Long presses on cells open this fragment's context menu, and the chosen item goes to
		// onContextItemSelected.
		grid1.setOnCreateContextMenuListener(this);
		adaptorUnisex1=new ArrayAdapter<String>(getActivity(),
                R.layout.mytext, list);
		
		grid1.setAdapter((ArrayAdapter<String>) adaptorUnisex1);

		// Scrolls to the saved top row, or to 0 when none has been saved.
		int secilenlistNo=restoreScrollPosition();
		grid1.setSelection(secilenlistNo);
	
		
		return rootview;
		
	}
	// Listviewde en son bulunduğu yeri kaydediyor.
	@Override
	public void onPause() {
		Log.i("Nerdeyim",""+grid1.getFirstVisiblePosition()/2);
		prefs = getContext().getSharedPreferences("Ayar", Context.MODE_PRIVATE);
		prefsedit = prefs.edit();
		// Same key as SearchNamesFragment, so whichever of the two paused last sets the row that
		// both restore.
		prefsedit.putInt("boyuttumisimler", grid1.getFirstVisiblePosition());
		prefsedit.commit();
		super.onPause();
	}
	// Listview içerisine kaydetmiş olduğumuz listview en son konum bilgisini getiren sp.
	public final int restoreScrollPosition() {
		prefs = getContext().getSharedPreferences("Ayar", Context.MODE_PRIVATE);
		prefsedit = prefs.edit();
		int secilenSatir = prefs.getInt("boyuttumisimler",0);
		return secilenSatir;
	}

	// Listview de basılı tuttuğunda favorilere ekleme veya favorilerden çıkartmayı sağlıyor
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
		// ArrayAdapter uses the position as the item id, so info.id is the index into favoriIds;
		// the fifth cell gives 4.
		final int position = (int)info.id;
		int id = item.getItemId(); 
		switch(id){
		case R.id.adfavori:
			// "1" is passed here and "0" in the deletefavori branch, with the id parsed from the
			// text read out of the cursor.
			database.setFavorite(Integer.parseInt(favoriIds.get(position)), "1");
		     Toast.makeText(getActivity(), "Favorilere Eklenmiştir.",Toast.LENGTH_SHORT).show();
			return true;
		case R.id.deletefavori:
		database.setFavorite(Integer.parseInt(favoriIds.get(position)), "0");
	     Toast.makeText(getActivity(), "Favorilerden Çıkartılmıştır.",Toast.LENGTH_SHORT).show();
	     
			return true;
		default: return false;
		}
		
	       
	}


	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		
	}

	// Kaydedilen konuma geri dönüyor.
	@Override
	public void onResume() {
		int secilenlistNo=restoreScrollPosition();
		// Reapplies the stored row on each resume, because a plain pause does not rebuild the
		// view.
		grid1.setSelection(secilenlistNo);
		super.onResume();
	}

}
