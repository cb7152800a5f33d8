/*
 * Fetches and plays a spoken pronunciation of a word off the main thread as an AsyncTask. English
 * words are mapped to static sound-file URLs that are probed in order with hasSound, and the first
 * match is played by an AsyncPlayer. Other languages are requested from a text-to-speech URL,
 * saved to a cache file and played by a MediaPlayer. The lifecycle overrides only call their super
 * methods, and the task always returns 0.
 */
package com.dalmedor.dictionarycommon;

import android.content.Context;
import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class PlayPronunciation extends AsyncTask<String, Integer, Long> {

	/**
	 * Context used to reach the cache directory and handed to both players.
	 */
	private Context		_context;
	
	public PlayPronunciation(Context context) {
		_context = context;
	}
	
	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(Long result) {
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	
	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		
	}

	// params: package name, language code, word to pronounce
	@Override
	protected Long doInBackground(String... params) { 
		String language 		= params[1];
		String word 			= params[2];

		
		if( 3 == params.length ) {
			String	urlString; 
			if( "en".equals(language) ){
					
				// for English
				word = word.replace(' ', '_');
				
				AsyncPlayer player = new AsyncPlayer("pronunciationPlayer");
				// The body runs once: the three candidate sound URLs are tried in turn, and the
				// first one the server has is played.
				do {
					urlString = "http://www.gstatic.com/dictionary/static/sounds/de/0/" + word.toLowerCase() + ".mp3";
					if( true == hasSound(urlString) ) {
						// AsyncPlayer plays on its own thread, so this returns at once;
						// STREAM_RING ties the volume to the ringer.
						player.play(_context, Uri.parse(urlString), false, AudioManager.STREAM_RING );
						break;
					}
					
					urlString = "http://www.gstatic.com/dictionary/static/sounds/de/0/!" + word.toUpperCase().substring(0, 1) + word.toLowerCase().substring(1) + ".mp3";
					if( true == hasSound(urlString) ) {
						player.play(_context, Uri.parse(urlString), false, AudioManager.STREAM_RING );
						break;
					}
					
					// The last candidate is played without a hasSound probe.
					urlString = "http://www.gstatic.com/dictionary/static/sounds/de/0/" + word.toLowerCase() + "@1.mp3";
					player.play(_context, Uri.parse(urlString), false, AudioManager.STREAM_RING );
				}while(false);
				
			} else {
				// for non English
				
				try {
					word = URLEncoder.encode(word, "UTF-8");
					// URLEncoder turns spaces into "+", which is swapped for "%20", so "selamat
					// pagi" becomes "selamat%20pagi".
					word = word.replace( "+", "%20" );

					urlString = "http://translate.google.com/translate_tts?ie=UTF-8&total=1&idx=0&textlen=1&tk=2&client=t&ttsspeed=1&tl=" + language + "&q=" + word;
					URL url = new URL(urlString);
					HttpURLConnection conn = (HttpURLConnection)url.openConnection();
					conn.setConnectTimeout(10000);
					conn.setUseCaches(false);
					conn.setRequestMethod("GET");
					conn.setRequestProperty("User-Agent", "Mozilla/5.0");
					if( HttpURLConnection.HTTP_OK == conn.getResponseCode() ) {
						
						// The file name is fixed, so each request overwrites the previous
						// download.
						String	fileName = _context.getCacheDir() + "/pronunciation.mp3";
						FileOutputStream outFile = new FileOutputStream(fileName); 
						InputStream is = conn.getInputStream(); 
						byte[] buf = new byte[1024]; 
						int length;
					
						// Copies in 1 KB chunks until read returns -1 at the end of the stream.
						do {
							length = is.read(buf);
							if( length > 0) {
								outFile.write(buf, 0, length); 
							} else {
								break;
							}
						}while( length > 0 );
						
						outFile.flush();
						outFile.close(); 
						is.close(); 
						
						MediaPlayer mediaPlayer = new MediaPlayer();
						mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
						mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer player) {
								// Frees the player once playback ends, since no field keeps a
								// reference to it.
								player.release();
							}
						});
						FileInputStream fis = new FileInputStream(fileName);
						mediaPlayer.setDataSource(fis.getFD());
						mediaPlayer.prepare();
						mediaPlayer.start();
						fis.close();
						
					}
					
					conn.disconnect();
					
				} catch (Exception e) {
					// Any failure in encoding, network, file or playback is logged and dropped,
					// and the task still returns 0.
					Log.d("DictionaryApp", e.toString());
				}
			}
		}
		
		return 0L;			
	}

	/** Whether the server has a sound file at urlString (HTTP 200). */
	private boolean hasSound(String urlString) {
		// A malformed URL, timeout or IO error counts as no sound, so the caller moves on to the
		// next candidate.
		try {
			HttpURLConnection conn = (HttpURLConnection)new URL(urlString).openConnection();
			conn.setConnectTimeout(10000);
			boolean found = ( HttpURLConnection.HTTP_OK == conn.getResponseCode() );
			conn.disconnect();
			return found;
		} catch (Exception e) {
			return false;
		}
	}
}
