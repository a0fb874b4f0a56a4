/*
 * Picks one random name for each of the gender codes E, K and U and shows each in its own text
 * view, redrawing all three on every button press. The click handler also counts presses in a
 * counter kept in shared preferences. On the fifth press it builds a request object, passes it to
 * adManager and sets adPending. The callbacks registered on adManager call its e() only while
 * adPending is true and clear the flag in a(). rasgele needs database to be open, which
 * onCreateView does before the first call.
 */
package app.ralrimex.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.db.DatabaseHelper;

import b.b.b.a.a.c_2;
import b.b.b.a.a.e;
import b.b.b.a.a.k;

import com.sanmobile.bebekisimleri.R;

import java.util.Random;

public class RandomNameFragment extends Fragment {
    public View rootview;

    public DatabaseHelper database;
    public Cursor cursor;
    public Cursor cursor2;
    public Cursor cursor3;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsedit;

    /**
     * Assigned at the end of onCreateView, after the click listener; this works because no click
     * can arrive before the view is returned.
     */
    public k adManager;
    /**
     * Presses since the last reset, loaded from and saved to the 'tiklamasayisi' preference so the
     * count survives leaving the screen.
     */
    public int tiklama;

    // Her cinsiyetten rastgele bir isim seçip ekranda gösteriyor.
    public final void rasgele(){
        // Each of the three queries uses equality, so only rows whose gender code is exactly that
        // letter are candidates.
        cursor = database.database.rawQuery("SELECT * FROM "
                + "isimler" +
              " WHERE " + "cinsiyet" + " = 'E'" +
                " ORDER BY " + "isimler" + " ASC", null);
        // nextInt returns an index from 0 to count-1, for example 0..119 for 120 rows; each code
        // needs at least one row, because nextInt throws on a zero bound.
        int rastgele = new Random().nextInt(cursor.getCount());
        cursor.moveToPosition(rastgele);
          String maleName= cursor.getString(cursor.getColumnIndex("isimler"));
        // Closed right after the single read, so at most one of the three cursors is open at a
        // time.
        cursor.close();
        TextView tverkek=(TextView)rootview.findViewById(R.id.tverkek);
        tverkek.setGravity(Gravity.CENTER);
        tverkek.setText("Erkek İsmi\n"+maleName);

        cursor2 = database.database.rawQuery("SELECT * FROM "
                + "isimler" +
                " WHERE " + "cinsiyet" + " = 'K'" +
                " ORDER BY " + "isimler" + " ASC", null);

        rastgele = new Random().nextInt(cursor2.getCount());
        cursor2.moveToPosition(rastgele);
        String femaleName= cursor2.getString(cursor2.getColumnIndex("isimler"));
        cursor2.close();
        TextView tvkiz=(TextView)rootview.findViewById(R.id.tvkiz);
        tvkiz.setGravity(Gravity.CENTER);
        tvkiz.setText("Kız İsmi\n"+femaleName);




        cursor3 = database.database.rawQuery("SELECT * FROM "
                + "isimler" +
                " WHERE " + "cinsiyet" + " = 'U'" +
                " ORDER BY " + "isimler" + " ASC", null);

        rastgele = new Random().nextInt(cursor3.getCount());
        cursor3.moveToPosition(rastgele);
        String unisexName= cursor3.getString(cursor3.getColumnIndex("isimler"));
        cursor3.close();
        TextView tvunisex=(TextView)rootview.findViewById(R.id.tvunisex);
        tvunisex.setGravity(Gravity.CENTER);
        tvunisex.setText("Unisex İsim\n"+unisexName);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview=inflater.inflate(R.layout.fragmentgununismi,null);
        database=new DatabaseHelper(getActivity());

        database.checkDatabase();
        database.openDatabase();

        // Fills the three views at once, so they show names before the first press.
        rasgele();
        Button btn_rasgele=(Button)rootview.findViewById(R.id.btn_random);
        btn_rasgele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rasgele();
                tiklama++;
                Log.i("Tıklama Sayısı",String.valueOf(tiklama));
                // Her 5 tıklamada bir reklam yükleniyor.
                if(tiklama>=5){
                    e adRequest = new e.a_2().a();
                    adManager.a(adRequest);
                    adPending = true;
                    tiklama=0;
                }
                // Saved on every press, not only at the threshold, so a partial count such as 2
                // carries over to the next visit.
                prefs = getActivity().getApplicationContext().getSharedPreferences("Ayar", Context.MODE_PRIVATE);
                prefsedit = prefs.edit();
                prefsedit.putInt("tiklamasayisi", tiklama);
                prefsedit.commit();
            }
        });

        prefs = getActivity().getApplicationContext().getSharedPreferences("Ayar", Context.MODE_PRIVATE);
        // Read after the listener is attached but before any click can happen, so the first press
        // continues from the stored count.
        tiklama=prefs.getInt("tiklamasayisi", 0);




        adManager = new k(getActivity().getApplicationContext());
        adManager.c(getActivity().getString(R.string.reklamidx));
        adManager.b(new c_2() {
            @Override
            public void f() {
                // Acts only while a request started by the fifth press is outstanding, that is,
                // before a() has cleared the flag.
                if (adPending) {
                    adManager.e();
                }
            }
            @Override
            public void a() {
                adPending = false;
            }
        });

        return  rootview;
    }

    /**
     * Shared by the click handler, which sets it, and the two adManager callbacks, which read and
     * clear it.
     */
    public Boolean adPending = false;

}
