/*
 * open() must run before getWordComplete, and close() after it. open copies the database from
 * assets to the app's database path when no file is there yet, then opens it read-only.
 * getWordComplete runs one prefix query on the word_complete table. close releases the handle and
 * nulls it, after which open can be called again.
 */
package com.dalmedor.dictionarycommon;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

/**
 * Word-complete database of the dictionaries that have one (Define's getDBFile() not null). The file
 * is copied from the app's assets on the first open, then opened read-only.
 */
public class SystemDBAdapter {
	private static final int MAX_WORD_COMPLETE = 7;

	private Context _context;
	private SQLiteDatabase _db;

	public SystemDBAdapter(Context context) {
		_context = context;
	}

	public void open() {
		String dbFileName = Define.getInstance().getSettings().getDBFile();
		File dbFile = _context.getDatabasePath(dbFileName);
		// A file that already exists is reused as it is.
		if(false == dbFile.exists()) {
			copyFromAssets(dbFileName, dbFile);
		}
		_db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	private void copyFromAssets(String dbFileName, File dbFile) {
		dbFile.getParentFile().mkdirs();
		try {
			InputStream is = _context.getAssets().open(dbFileName);
			FileOutputStream os = new FileOutputStream(dbFile);
			byte[] buf = new byte[8192];
			int length;
			while(0 < (length = is.read(buf))) {
				os.write(buf, 0, length);
			}
			os.close();
			is.close();
		} catch (IOException e) {
			// Deletes a partial copy so the next open copies again instead of opening a truncated
			// file. The IOException is rethrown as an unchecked SQLiteException.
			dbFile.delete();
			throw new SQLiteException("cannot copy " + dbFileName + ": " + e);
		}
	}

	public void close() {
		if(null != _db) {
			_db.close();
			_db = null;
		}
	}

	// 주어진 글자로 시작하는 단어를 최대 7개까지 돌려줌.
	public LinkedList<String> getWordComplete(String word) {
		LinkedList<String> words = new LinkedList<String>();
		Cursor cursor = _db.rawQuery("SELECT word FROM word_complete WHERE word >= ? AND word < ? ORDER BY word LIMIT "
				+ MAX_WORD_COMPLETE, new String[] { word, word + "\uffff" });
		while(cursor.moveToNext()) {
			words.add(cursor.getString(0));
		}
		cursor.close();
		return words;
	}
}
