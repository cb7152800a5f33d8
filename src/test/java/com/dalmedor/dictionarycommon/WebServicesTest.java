package com.dalmedor.dictionarycommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.DictionaryServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class WebServicesTest {
	/**
	 * While it runs, the JVM's http proxy properties point at its port, so the app's HTTP requests
	 * reach it.
	 */
	private DictionaryServicesStandIn _standIn;
	private File _pronunciationFile;
	/**
	 * JUnit makes a new instance for each test method, so each test gets an empty list. The create
	 * listener fills it in creation order, so index 0 is always the first player made.
	 */
	private List<ShadowMediaPlayer> _players = new LinkedList<ShadowMediaPlayer>();

	@Before
	public void startStandIn() throws Exception {
		_standIn = DictionaryServicesStandIn.startAsHttpProxy();
		// The app's cached sound file, which the sound tests read, delete and expect to be written
		// again.
		_pronunciationFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pronunciation.mp3");
		// The host's part: media info for the played file, and a view of the players made.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> _players.add(shadow));
	}

	@After
	public void stopStandIn() {
		_standIn.stop();
	}

	private static void waitFor(Callable<Boolean> condition) throws Exception {
		// Polls at most 100 rounds of 100 ms, about ten seconds. The condition is called once more
		// in assertTrue, so a timeout fails the test instead of returning silently.
		for(int i=0; i<100 && false == condition.call(); ++i) {
			Thread.sleep(100);
			SearchScreen.idle();
		}
		assertTrue(condition.call());
	}

	private static List<String> items(ListView list) {
		List<String> items = new LinkedList<String>();
		for(int i=0; i<list.getCount(); ++i) {
			// The cast needs the adapter to hold Strings; any other item type throws
			// ClassCastException.
			items.add((String) list.getItemAtPosition(i));
		}
		return items;
	}

	@Test
	public void suggestionsWhileTypingAndATapSearchesIt() throws Exception {
		SearchScreen screen = new SearchScreen();
		ListView list = screen.view(R.id.wordCompleteListView);
		screen.touchBox();
		screen.box().setText("사");
		SearchScreen.idle();
		// The fetched words reach the list on the main thread only, never while the fetching thread runs.
		for(int i=0; i<100 && shadowOf(Looper.getMainLooper()).isIdle(); ++i) {
			Thread.sleep(100);
		}
		// Checked while the main looper still has posted work pending, so the list must still be
		// empty here.
		assertEquals(0, list.getAdapter().getCount());
		waitFor(() -> 0 < list.getCount());
		assertTrue(items(list).contains("사랑  cinta"));
		assertEquals(7, list.getCount());

		screen.box().setText("ma");
		waitFor(() -> items(list).contains("makan  먹다"));
		for(String item : items(list)) {
			assertTrue(item, item.startsWith("ma"));
		}

		screen.box().setText("zzz");
		Thread.sleep(1000);
		SearchScreen.idle();
		assertTrue(items(list).contains("makan  먹다"));

		int makan = items(list).indexOf("makan  먹다");
		// Tapping the row should leave only the word before the two spaces in the box and open
		// that word's search page as page 0.
		list.performItemClick(null, makan, makan);
		SearchScreen.idle();
		assertEquals("makan", screen.box().getText().toString());
		assertEquals("http://m.iddic.naver.com/#/search?query=makan", screen.pageUrl(0));
	}

	@Test
	public void koreanWordsArePronouncedAfterASearchAndFromTheSpeaker() throws Exception {
		SearchScreen screen = new SearchScreen();
		screen.search("makan");
		screen.search("사랑");
		// Only one player is expected after both searches, so only the Korean word "사랑" is
		// expected to start one.
		waitFor(() -> 1 == _players.size() && ShadowMediaPlayer.State.STARTED == _players.get(0).getState());
		byte[] audio = Files.readAllBytes(_pronunciationFile.toPath());
		assertEquals("RIFF", new String(audio, 0, 4, "US-ASCII"));
		assertTrue(1000 < audio.length);

		// With the cached file gone, the length check below shows that the speaker click wrote it
		// again.
		_pronunciationFile.delete();
		screen.view(R.id.speakerButton).performClick();
		waitFor(() -> 2 == _players.size() && ShadowMediaPlayer.State.STARTED == _players.get(1).getState());
		assertTrue(_pronunciationFile.length() > 1000);
	}

	@Test
	public void englishWordsPlayTheFirstSoundTheServiceHas() throws Exception {
		new PlayPronunciation(RuntimeEnvironment.getApplication()).execute("com.dalmedor.koreanindonesiandictionaries", "en", "apple");
		waitFor(() -> 0 < _players.size());
		// The extra second gives any further player time to appear; exactly one is expected,
		// playing the apple sound URL.
		Thread.sleep(1000);
		assertEquals(1, _players.size());
		assertEquals(DataSource.toDataSource("http://www.gstatic.com/dictionary/static/sounds/de/0/apple.mp3"), _players.get(0).getDataSource());
	}
}
