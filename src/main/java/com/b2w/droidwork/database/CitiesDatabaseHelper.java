package com.b2w.droidwork.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.b2w.droidwork.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Cities and their states, for the city suggestions of the zip code search. The table is filled
 * from the raw resource "cities" (one "NAME;UF" a line) when the database is created.
 */
public class CitiesDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "cities.db";
    private static final int DATABASE_VERSION = 1;
    private static final int MAX_SUGGESTIONS = 20;

    private static CitiesDatabaseHelper sInstance;

    private final Context mContext;

    public static synchronized CitiesDatabaseHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CitiesDatabaseHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    private CitiesDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE cities (name TEXT NOT NULL, state TEXT NOT NULL)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                mContext.getResources().openRawResource(R.raw.cities), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(";");
                if (parts.length == 2) {
                    ContentValues values = new ContentValues();
                    values.put("name", parts[0].trim());
                    values.put("state", parts[1].trim());
                    db.insert("cities", null, values);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS cities");
        onCreate(db);
    }

    /**
     * Cities whose name starts with the query, in any case, in alphabetical order.
     */
    public List<City> getCities(String query) {
        List<City> cities = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("cities", new String[]{"name", "state"},
                "name LIKE ?", new String[]{query + "%"}, null, null, "name", String.valueOf(MAX_SUGGESTIONS))) {
            while (cursor.moveToNext()) {
                cities.add(new City(cursor.getString(0), cursor.getString(1)));
            }
        }
        return cities;
    }

    public static class City {
        private final String mName;
        private final String mState;

        public City(String name, String state) {
            mName = name;
            mState = state;
        }

        public String getName() {
            return mName;
        }

        public String getState() {
            return mState;
        }

        /**
         * The "City / UF" form that the zip code search splits back into city and state.
         */
        @Override
        public String toString() {
            return mName + " / " + mState;
        }
    }
}
