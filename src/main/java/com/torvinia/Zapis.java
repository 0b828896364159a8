/*
 * Keeps one set of saved values (a credit amount, five numbers named posb1 to posb5 and a line
 * count) in a local SQLite table, so they survive between runs. Callers construct the object with
 * a Context, call open() before anything else, then read each value through its getter and write
 * them all at once through createEntry or updateEntry. Every getter and updateEntry address only
 * the row whose _id is 1, and the getters find each value by its column position. close() releases
 * the connection opened by open().
 */
package com.torvinia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Zapis {
	
	public static final String KEY_ROWID = "_id";
	public static final String KEY_KREDYTY = "credits";
	public static final String KEY_POZB1 = "posb1";
	public static final String KEY_POZB2 = "posb2";
	public static final String KEY_POZB3 = "posb3";
	public static final String KEY_POZB4 = "posb4";
	public static final String KEY_POZB5 = "posb5";
	public static final String KEY_LINIE = "lines";
	
	 private static final String DATABASE_NAME = "FruitsS";
	 private static final String DATABASE_TABLE = "Basic";
	 /**
	  * Raising this number makes onUpgrade run on the next open, which drops the table and every
	  * value saved in it.
	  */
	 private static final int DATABASE_VERSION = 1;
	
	 private ZapisPomoc ourHelper;
	 private final Context ourContext;
	 private SQLiteDatabase SlotDatabase;
	 
	 private static class ZapisPomoc extends SQLiteOpenHelper
	 {

		public ZapisPomoc(Context  context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// All value columns are TEXT, so the ints written by createEntry and updateEntry are
			// stored as text and parsed back by the getters. This column order fixes the cursor
			// indexes they use: _id is 0, credits 1, posb1 to posb5 are 2 to 6, and lines is 7.
			db.execSQL("CREATE TABLE " + DATABASE_TABLE + " ("
					+ KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ KEY_KREDYTY + " TEXT NOT NULL, "
					+ KEY_POZB1 + " TEXT NOT NULL, "
					+ KEY_POZB2 + " TEXT NOT NULL, "
					+ KEY_POZB3 + " TEXT NOT NULL, "
					+ KEY_POZB4 + " TEXT NOT NULL, "
					+ KEY_POZB5 + " TEXT NOT NULL, "
					+ KEY_LINIE+ " TEXT NOT NULL);");
		}
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {			
			// Upgrading keeps no data; the table is rebuilt empty.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
		 
	 }
	 
	 public Zapis(Context  c)
	 {
		 ourContext = c;
	 }
	 
	 /**
	  * SlotDatabase stays null until this runs, so every query and write below depends on it; each
	  * call builds a new helper, and the first open on a device runs onCreate.
	  */
	 public Zapis open() 
	 {
		 ourHelper = new ZapisPomoc(ourContext);
		 SlotDatabase = ourHelper.getWritableDatabase();
		 return this;
	 }
	 
	 public void close()
	 {
		 ourHelper.close();
	 }
	 
	 // Counts the rows stored in the table.
	 public int rozmiarWaznyJest()
	 {
		 int rozmiar = 0;
		 Cursor c = SlotDatabase.query(DATABASE_TABLE, null, null, null, null, null, null);
		 c.moveToFirst();
		 while(!c.isAfterLast())
		 {
			rozmiar++;
			c.moveToNext();
		 }
		 c.close();
		 return rozmiar;
	 }
	 
	 public int getKredyty()
	 {
	        // A null column list returns every column in table order, which is why index 1 here
	        // means credits; the other getters follow the same pattern with their own index.
	        Cursor c = SlotDatabase.query(DATABASE_TABLE, null, KEY_ROWID + "=1", null, null, null, null);
	        if(c != null) 
	        {
	        	c.moveToFirst();
	        	int wartosc = Integer.parseInt(c.getString(1));
	        	c.close();
	        	return wartosc;
	        }
	        else
	        {
	        	return 0;
	        }
	 }
	 
	 public int getB1()
	 {
	        Cursor c = SlotDatabase.query(DATABASE_TABLE, null, KEY_ROWID + "=1", null, null, null, null);
	        if(c != null) 
	        {
	        	c.moveToFirst();
	        	int wartosc = Integer.parseInt(c.getString(2));
	        	c.close();
	        	return wartosc;
	        }
	        else
	        {
	        	return 0;
	        }
	 }
	 
	 public int getB2()
	 {
	        Cursor c = SlotDatabase.query(DATABASE_TABLE, null, KEY_ROWID + "=1", null, null, null, null);
	        if(c != null) 
	        {
	        	c.moveToFirst();
	        	int wartosc = Integer.parseInt(c.getString(3));
	        	c.close();
	        	return wartosc;
	        }
	        else
	        {
	        	return 0;
	        }
	 }
	 
	 public int getB3()
	 {
	        Cursor c = SlotDatabase.query(DATABASE_TABLE, null, KEY_ROWID + "=1", null, null, null, null);
	        if(c != null) 
	        {
	        	c.moveToFirst();
	        	int wartosc = Integer.parseInt(c.getString(4));
	        	c.close();
	        	return wartosc;
	        }
	        else
	        {
	        	return 0;
	        }
	 }
	 
	 public int getB4()
	 {
	        Cursor c = SlotDatabase.query(DATABASE_TABLE, null, KEY_ROWID + "=1", null, null, null, null);
	        if(c != null) 
	        {
	        	c.moveToFirst();
	        	int wartosc = Integer.parseInt(c.getString(5));
	        	c.close();
	        	return wartosc;
	        }
	        else
	        {
	        	return 0;
	        }
	 }
	 
	 public int getB5()
	 {
	        Cursor c = SlotDatabase.query(DATABASE_TABLE, null, KEY_ROWID + "=1", null, null, null, null);
	        if(c != null) 
	        {
	        	c.moveToFirst();
	        	int wartosc = Integer.parseInt(c.getString(6));
	        	c.close();
	        	return wartosc;
	        }
	        else
	        {
	        	return 0;
	        }
	 }
	 /**
	  * Index 7 is the last column, lines, as laid out in onCreate.
	  */
	 public int getLinie()
	 {
	        Cursor c = SlotDatabase.query(DATABASE_TABLE, null, KEY_ROWID + "=1", null, null, null, null);
	        if(c != null) 
	        {
	        	c.moveToFirst();
	        	int wartosc = Integer.parseInt(c.getString(7));
	        	c.close();
	        	return wartosc;
	        }
	        else
	        {
	        	return 0;
	        }
	 }
	 
	 /**
	  * Returns the new row id, or -1 if the insert fails. In a freshly created table the first
	  * insert gets _id 1, the row that the getters and updateEntry address.
	  */
	 public long createEntry(int kasa, int b1, int b2, int b3, int b4, int b5, int klinia)
	 {
		 ContentValues cv = new ContentValues();
		 cv.put(KEY_KREDYTY, kasa);
		 cv.put(KEY_POZB1, b1);
		 cv.put(KEY_POZB2, b2);
		 cv.put(KEY_POZB3, b3);
		 cv.put(KEY_POZB4, b4);
		 cv.put(KEY_POZB5, b5);
		 cv.put(KEY_LINIE, klinia);
		 return SlotDatabase.insert(DATABASE_TABLE, null, cv);
	 }
	 
	 
	 public void updateEntry(int kasa, int b1, int b2, int b3, int b4, int b5, int klinia)
	 {
		 ContentValues cv = new ContentValues();
		 cv.put(KEY_KREDYTY, kasa);
		 cv.put(KEY_POZB1, b1);
		 cv.put(KEY_POZB2, b2);
		 cv.put(KEY_POZB3, b3);
		 cv.put(KEY_POZB4, b4);
		 cv.put(KEY_POZB5, b5);
		 cv.put(KEY_LINIE, klinia);
		 // Only the row with _id 1 is changed; if that row does not exist, nothing is updated.
		 SlotDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=1", null);
	 }
}
