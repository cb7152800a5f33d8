package com.dalmedor.dictionarycommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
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
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.DictionaryServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class WebServicesTest {
	private static final File PRONUNCIATION_FILE = new File("/data/data/com.dalmedor.koreanindonesiandictionaries/cache/pronunciation.mp3");

	private DictionaryServicesStandIn _standIn;
	private List<ShadowMediaPlayer> _players = new LinkedList<ShadowMediaPlayer>();

	@Before
	public void startStandIn() throws Exception {
		_standIn = DictionaryServicesStandIn.startAsHttpProxy();
		PRONUNCIATION_FILE.getParentFile().mkdirs();
		PRONUNCIATION_FILE.delete();
		// The host's part: media info for the played file, and a view of the players made.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> _players.add(shadow));
	}

	@After
	public void stopStandIn() {
		_standIn.stop();
	}

	private static void waitFor(Callable<Boolean> condition) throws Exception {
		for(int i=0; i<100 && false == condition.call(); ++i) {
			Thread.sleep(100);
			SearchScreen.idle();
		}
		assertTrue(condition.call());
	}

	private static List<String> items(ListView list) {
		List<String> items = new LinkedList<String>();
		for(int i=0; i<list.getCount(); ++i) {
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
		waitFor(() -> 1 == _players.size() && ShadowMediaPlayer.State.STARTED == _players.get(0).getState());
		byte[] audio = Files.readAllBytes(PRONUNCIATION_FILE.toPath());
		assertEquals("RIFF", new String(audio, 0, 4, "US-ASCII"));
		assertTrue(1000 < audio.length);

		PRONUNCIATION_FILE.delete();
		screen.view(R.id.speakerButton).performClick();
		waitFor(() -> 2 == _players.size() && ShadowMediaPlayer.State.STARTED == _players.get(1).getState());
		assertTrue(PRONUNCIATION_FILE.length() > 1000);
	}
}
