// Stand-in for the web services the app calls and that can't be reached here: the dictionary
// site's word suggestions (/iddic/ac), the speech service (/translate_tts) and the English sound
// files (/dictionary/static/sounds/). A small local HTTP server that the app reaches through the
// JVM's http.proxyHost/http.proxyPort setting, so no URL in the app changes. Suggestions are
// computed from words.txt beside this file; speech is made by Debian's espeak-ng for the requested
// text and language.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DictionaryServicesStandIn {
	private static final String SOUNDS = "/dictionary/static/sounds/de/0/";
	private HttpServer _server;
	private List<String[]> _wordPairs = new LinkedList<String[]>();

	/** Starts on a free port of 127.0.0.1 and points the JVM's http proxy at it. */
	public static DictionaryServicesStandIn startAsHttpProxy() throws IOException {
		DictionaryServicesStandIn standIn = new DictionaryServicesStandIn(new File("stubs/standin/words.txt"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(standIn.getPort()));
		return standIn;
	}

	public DictionaryServicesStandIn(File wordFile) throws IOException {
		for (String line : Files.readAllLines(wordFile.toPath(), StandardCharsets.UTF_8)) {
			String[] pair = line.split("\t");
			if (2 == pair.length && false == line.startsWith("#")) {
				_wordPairs.add(pair);
			}
		}
		_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		_server.createContext("/iddic/ac", this::suggest);
		_server.createContext("/translate_tts", this::speak);
		_server.createContext(SOUNDS, this::sound);
		_server.start();
	}

	public int getPort() {
		return _server.getAddress().getPort();
	}

	public void stop() {
		_server.stop(0);
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> params = new HashMap<String, String>();
		String rawQuery = exchange.getRequestURI().getRawQuery();
		if (null != rawQuery) {
			for (String param : rawQuery.split("&")) {
				int equals = param.indexOf('=');
				if (0 < equals) {
					params.put(param.substring(0, equals), URLDecoder.decode(param.substring(equals + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return params;
	}

	/** items[0]: Korean headwords starting with q, items[1]: empty, items[2]: Indonesian ones; each entry [[word],[meaning]]. */
	private void suggest(HttpExchange exchange) throws IOException {
		String q = query(exchange).getOrDefault("q", "");
		JSONArray korean = new JSONArray();
		JSONArray indonesian = new JSONArray();
		for (String[] pair : _wordPairs) {
			if (0 < q.length() && pair[0].startsWith(q)) {
				korean.put(new JSONArray().put(new JSONArray().put(pair[0])).put(new JSONArray().put(pair[1])));
			}
			if (0 < q.length() && pair[1].startsWith(q)) {
				indonesian.put(new JSONArray().put(new JSONArray().put(pair[1])).put(new JSONArray().put(pair[0])));
			}
		}
		JSONObject body = new JSONObject();
		try {
			body.put("query", new JSONArray().put(q));
			body.put("items", new JSONArray().put(korean).put(new JSONArray()).put(indonesian));
		} catch (org.json.JSONException e) {
			throw new IOException(e);
		}
		reply(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** The spoken text q in language tl, as a WAV body made by espeak-ng. */
	private void speak(HttpExchange exchange) throws IOException {
		Map<String, String> params = query(exchange);
		speak(exchange, params.getOrDefault("q", ""), params.getOrDefault("tl", "en"));
	}

	/** An English word's sound file: each word is kept under its lowercase name only (apple.mp3, new_york.mp3). */
	private void sound(HttpExchange exchange) throws IOException {
		String name = exchange.getRequestURI().getPath().substring(SOUNDS.length());
		if (name.matches("[a-z_]+\\.mp3")) {
			speak(exchange, name.substring(0, name.length() - 4).replace('_', ' '), "en");
		} else {
			reply(exchange, 404, "text/plain", "no such sound".getBytes(StandardCharsets.UTF_8));
		}
	}

	private void speak(HttpExchange exchange, String text, String language) throws IOException {
		File wav = File.createTempFile("tts", ".wav");
		try {
			Process espeak = new ProcessBuilder("espeak-ng", "-v", language, "-w", wav.getPath(), text)
					.redirectErrorStream(true).start();
			espeak.getInputStream().readAllBytes();
			if (0 != espeak.waitFor() || 0 == text.length()) {
				reply(exchange, 500, "text/plain", "espeak-ng failed".getBytes(StandardCharsets.UTF_8));
			} else {
				// The body is WAV, even under the .mp3 sound paths; Google's speech service and
				// sound files answer with MP3 instead.
				reply(exchange, 200, "audio/wav", Files.readAllBytes(wav.toPath()));
			}
		} catch (InterruptedException e) {
			throw new IOException(e);
		} finally {
			wav.delete();
		}
	}

	private static void reply(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream os = exchange.getResponseBody();
		os.write(body);
		os.close();
	}
}
