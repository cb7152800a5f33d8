/*
 * A WebView that turns a query into a request for one of many online dictionary, search and
 * reference pages, and then loads that request. The caller first sets a SearchEngine and usually a
 * target-language string, then calls search. search reads the engine's numeric code and picks the
 * matching case. That case builds a URL, and for some engines a form body, from the query, and the
 * method ends in one loadUrl or postUrl call. The language string shapes hosts and parameters for
 * only a few cases, and a separate helper reports whether the page can still scroll sideways in a
 * given direction.
 */
package com.dalmedor.dictionarycommon;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * State is kept in plain fields that the setters fill. Nothing is read until search or
 * canScrollHor runs, so the setters can be called in any order before the first search.
 */
public class SearchWebView extends WebView {
	/**
	 * Language code placed into some URLs. It becomes the start of the host name in the two wiki
	 * cases and the hl and gl values in the web-search cases. It is also compared with "zh-CN",
	 * "cs" and "nl" to choose between two hosts. It stays null when a constructor without it is
	 * used and the setter is never called.
	 */
	private String _targetLanguageString;
	/**
	 * Engine whose getCode value picks the switch case in search. While it is null, search returns
	 * at once.
	 */
	private SearchEngine _searchEngine;
	/**
	 * Position value stored for the caller and handed back through getIndex. Neither search nor
	 * canScrollHor reads it.
	 */
	private int _index;
	/**
	 * Starts as false; setTabletMode replaces it.
	 */
	private boolean _isTablet = false;
	
	/**
	 * Constructor for creating the view in code. The language string is left null until
	 * setTargetLanguageString is called.
	 */
	public SearchWebView(Context context) {
		super(context);
	}
	
    /**
     * Constructor that Android uses when the view is inflated from an XML layout. The attributes
     * pass straight through to WebView.
     */
    public SearchWebView(Context context, AttributeSet attrs){
        super(context, attrs);
    }
 
    /**
     * Inflation constructor that also takes a default style attribute. All three arguments pass
     * through to WebView unchanged.
     */
    public SearchWebView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }
	
	/**
	 * Creates the view in code and stores the language string in one step. This has the same
	 * effect as the one-argument constructor followed by setTargetLanguageString.
	 */
	public SearchWebView(Context context, String targetLanguageString) {
		super(context);
		_targetLanguageString = targetLanguageString;
	}
		
	/**
	 * Takes effect on the next search only. A page that is already loaded is not rebuilt.
	 */
	public void setTargetLanguageString(String targetLanguageString) {
		_targetLanguageString = targetLanguageString;
	}
	
	public void setTabletMode(boolean isTablet) {
		_isTablet = isTablet;
	}
	
	/**
	 * Replacing the engine changes only which case the next search takes. The page on screen stays
	 * until search is called again.
	 */
	public void setSearchEngine(SearchEngine searchEngine) {
		_searchEngine = searchEngine;
	}
	
	public SearchEngine getSearchEngine() {
		return _searchEngine;
	}
	
	/**
	 * Stores the value that getIndex returns, unchanged and with no range check.
	 */
	public void setIndex(int searchEngineIndex) {
		_index = searchEngineIndex;
	}
	
	public int getIndex() {
		return _index;
	}
	
	/**
	 * Reports whether the content can still move sideways. A negative direction asks about the
	 * left edge; zero or a positive value asks about the right edge. The answer comes from the
	 * three protected horizontal scroll metrics that View provides.
	 */
	public boolean canScrollHor(int direction) {		
	    final int offset = computeHorizontalScrollOffset();
	    // Largest possible offset: the full content width minus the visible width. Example:
	    // content 1000 px wide in a 400 px view gives 600, so the offset runs from 0 to 600.
	    final int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
	    // Zero means the content fits the view exactly, so neither direction can scroll.
	    if (range == 0) {
	    	return false;
	    }		
	    if (direction < 0) {
	        // At offset 0 the view already sits at the left edge. Any larger offset leaves room to
	        // move left.
	        return offset > 0;
	    } else {
	        // The check is against range - 1, so the last pixel counts as the end. With a range of
	        // 600, offset 598 returns true and offsets 599 and 600 return false.
	        return offset < range - 1;
	    }
	}
	
	/**
	 * Builds a request from text for the current engine and starts loading it. Most cases set only
	 * urlString, which ends in loadUrl. The form cases also set postUrlString and postArrayType,
	 * which ends in postUrl. Many cases append text unescaped; others first swap spaces for '+',
	 * '-' or '_', or percent-encode the text in a named charset, to match the form each page
	 * expects. One case makes its own loads and returns early.
	 */
	public void search(String text) {
		// A null or empty query, or a missing engine, leaves the view and its current page
		// untouched. None of the steps below run in that case, not even the page clearing or the
		// user-agent reset.
		if (text == null || text.length() == 0 || _searchEngine == null) return;
		// From API 14 on, the previous page is blanked before the new load starts. On older
		// versions it stays visible until the new page replaces it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {clearView();}
		// The matching case fills this in, and the closing step either loads it or posts to it.
		String urlString = null;
		// Form body, used only by the POST cases. The other cases leave it null, and the closing
		// step does not read it for them.
		String postUrlString = null;
		// Passing null returns WebSettings to the default user agent, so a custom agent set by an
		// earlier search does not carry over. Only the few cases below that set their own agent
		// change it again, and only for this search.
		getSettings().setUserAgentString(null);
		// Picks the final dispatch. False means a GET through loadUrl; true means postUrlString is
		// POSTed through postUrl. Every case that fills postUrlString also sets this flag to true.
		boolean postArrayType = false;
		// The case labels are engine codes. Several bodies carry two labels, so that the same page
		// serves both directions of a language pair.
		switch (_searchEngine.getCode()) {
		// Wiktionary
		case 101011:
			// "zh-CN" is not used as a host prefix; it is mapped to the "zh" host in the else
			// branch. Any other value becomes the subdomain as given, so "de" gives a host that
			// begins "de.m.".
			if (!"zh-CN".equals(_targetLanguageString)) {
				urlString = "http://" + _targetLanguageString + ".m.wiktionary.org/wiki/" + text;
			} else {
				// The fixed "zh" prefix covers the one language value that cannot be used directly
				// as a subdomain.
				urlString = "http://zh.m.wiktionary.org/wiki/" + text;
			}
			break;
		// Wikipedia
		case 101012:
			// Same host rule as the case above, but without the mobile "m." label.
			if (!"zh-CN".equals(_targetLanguageString)) {
				urlString = "http://" + _targetLanguageString + ".wikipedia.org/wiki/" + text;
			} else {
				urlString = "http://zh.wikipedia.org/wiki/" + text;
			}
			break;
		// Google Web
		case 101013:
			// The language string fills hl, while num and safe are fixed. Text is appended as
			// typed, so the query "red fox" keeps its space.
			urlString = "http://www.google.com/search?num=50&hl=" + _targetLanguageString
					+ "&safe=active&q=" + text;
			break;
		// Google News
		case 101014:
			// The language string is used twice, as hl and as gl. This case and the next three
			// differ only in their tbm value and their path.
			urlString = "http://www.google.com/m/search?tbm=nws&hl="
					+ _targetLanguageString + "&gl=" + _targetLanguageString + "&q=" + text;
			break;
		// Google Image
		case 101015:
			// This one adds safe=active and uses the full search path instead of the mobile one.
			urlString = "http://www.google.com/search?tbm=isch&hl="
					+ _targetLanguageString + "&gl="
					+ _targetLanguageString + "&safe=active&q=" + text;
			break;
		// Google Book
		case 101016:
			urlString = "http://www.google.com/m/search?tbm=bks&hl="
					+ _targetLanguageString + "&gl=" + _targetLanguageString + "&q=" + text;
			break;
		// Google Blog
		case 101017:
			urlString = "http://www.google.com/m/search?tbm=blg&hl=" + _targetLanguageString
					+ "&gl=" + _targetLanguageString + "&q=" + text;
			break;
		// English
		case 111111:
			// The custom agent applies only from API 14 on. On older versions, the default agent
			// restored at the top of search stays in place.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {getSettings().setUserAgentString("silly");}
			// Text goes into the term parameter unchanged, after the agent has been set.
			urlString = "http://www.urbandictionary.com/define.php?term=" + text;
			break;
		case 111112:
			// Spaces become underscores for this path form, so "take off" becomes "take_off".
			text = text.replace(' ', '_');
			urlString = "https://en.oxforddictionaries.com/definition/" + text;
			break;
		case 111113:
			urlString = "http://www.dictionary.com/browse/" + text;			
			break;
		case 111114:
			urlString = "http://www.thesaurus.com/browse/" + text;			
			break;
		case 111115:
			// Spaces become hyphens in the path, so "take off" becomes "take-off".
			text = text.replace(' ', '-');
			urlString = "http://www.collinsdictionary.com/dictionary/english/" + text;
			break;
		case 111116:
			urlString = "http://mobile-dictionary.reverso.net/english-definition/" + text;
			break;
		case 111117:
			// Spaces become '+', the query-string form of a space, so "take off" becomes
			// "take+off". The searchmode value is fixed.
			text = text.replace(' ', '+');			
			urlString = "http://www.etymonline.com/index.php?search=" + text + "&searchmode=none";
			break;
		case 111118:
			text = text.replace(' ', '+');			
			// Same '+' swap; the query goes into the q parameter of a fixed search path.
			urlString = "http://dictionary.cambridge.org/search/british/direct/?q=" + text;
			break;
		case 111119:
			text = text.replace(' ', '+');			
			urlString = "http://www.thefreedictionary.com/" + text;
			break;
		case 111120:
			urlString = "http://www.learnersdictionary.com/search/" + text;
			break;
		case 111121:
			// Unlike the other custom-agent cases, this one sets the agent on every API level,
			// with no version check.
			getSettings().setUserAgentString("silly");
			urlString = "http://www.merriam-webster.com/dictionary/" + text;
			break;
		case 111122:
			urlString = "https://www.vocabulary.com/dictionary/" + text;
			break;
		case 111123:
			urlString = "https://www.wordnik.com/words/" + text;
			break;
		case 111124:
			text = text.replace(' ', '+');
			// After the '+' swap the query fills ent; the level value is fixed.
			urlString = "http://www.wordsmyth.net/?level=3&ent=" + text;
			break;
		case 111125:
			text = text.replace(' ', '+');
			urlString = "http://machaut.uchicago.edu/?resource=Webster%27s&word=" + text + "&use1913=on&use1828=on";
			break;
		case 111126:
			text = text.replace(' ', '+');
			urlString = "http://1828.mshaffer.com/d/search/word," + text;
			break;
		case 111127:
			text = text.replace(' ', '-');
			// Hyphens join multi-word queries into one path segment, so "give up" becomes
			// "give-up".
			urlString = "http://www.yourdictionary.com/" + text;
			break;
		// English thesaurus
		case 111128:
			// The query sits between fixed parameters, and area is left empty.
			urlString = "http://thesaurus.yourdictionary.com/search/?ydQ=" + text + "&area=&dict=thesaurus";
			break;
		case 111129:
			urlString = "http://mobile-dictionary.reverso.net/english-synonyms/" + text;
			break;
		case 111130:
			urlString = "http://www.wordreference.com/definition/" + text;			
			break;
		case 111148:
			urlString = "http://www.macmillandictionary.com/search/british/direct/?q="
					+ text + "&x=0&y=0";
			break;
		case 111149:
			text = text.replace(' ', '-');
			// Hyphenated path form, the same as the earlier hyphen cases.
			urlString = "http://www.ldoceonline.com/dictionary/" + text;
			break;
		// English to Spanish
		case 111211:
			// Many cases from here on simply append text, so spaces and non-ASCII characters reach
			// loadUrl exactly as they were typed.
			urlString = "http://www.spanishdict.com/m/translate/" + text;
			break;
		case 111212:
			urlString = "http://www.wordreference.com/es/translation.asp?tranword=" + text;
			break;
		case 111213:
			urlString = "http://mobile-dictionary.reverso.net/english-spanish/" + text;
			break;
		case 111214:
			urlString = "http://en-es.touch.dict.cc/?s=" + text;
			break;
		case 111215:
			text = text.replace(' ', '-');
			urlString = "http://www.collinsdictionary.com/dictionary/english-spanish/" + text;
			break;
		case 111216:
			try {
				// URLEncoder maps each character to its bytes in ISO-8859-15, percent-escapes them
				// and turns spaces into '+'. Example: "año nuevo" becomes "a%F1o+nuevo". The URL
				// is built inside the try, so it is set only if the charset is available.
				text = URLEncoder.encode(text, "ISO8859_15");
				urlString = "http://www.linguee.com/english-spanish/search?source=english&query=" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 111217:
			text = text.replace(' ', '+');
			// The '+'-joined query fills q, and the language pair and culture are fixed.
			urlString = "http://www.larousse.com/en/dictionaries/search?q=" + text + "&l=english-spanish&culture=en";
			break;
		case 111218:
			urlString = "http://www.wordmagicsoft.com/dictionary/en-es/" + text + ".php";
			break;
		case 111219:
			text = text.replace(' ', '+');			
			// The utf8 value is a fixed, already-escaped parameter. The filter value gives the
			// direction, and the reverse case uses to_english.
			urlString = "https://es.oxforddictionaries.com/search?utf8=%E2%9C%93&filter=from_english&query=" + text;
			break;
		// English to Korean
		case 111311:
			// Same host and path as the next case; only searchOption differs.
			urlString = "http://m.endic.naver.com/search.nhn?query=" + text + "&searchOption=all";
			break;
		case 111312:
			urlString = "http://m.endic.naver.com/search.nhn?query=" + text + "&searchOption=example";
			break;
		case 111313:
			urlString = "http://dic.daum.net/search.do?q=" + text + "&dic=eng";
			break;
		case 111315:
			try {
				// Encoded in EUC-KR. ASCII letters pass through unchanged and a space becomes '+',
				// so "good day" becomes "good+day".
				text = URLEncoder.encode(text, "EUC-KR");
				urlString = "http://m.bluedic.com/redirect.php?keyword=" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 111316:
			try {
				text = URLEncoder.encode(text, "EUC-KR");
				// Same encoded text as the case above, followed by a fixed list of flags that are
				// all set to YES.
				urlString = "http://m.kmle.co.kr/search.php?Search="
						+ text + "&EbookTerminology=YES&DictAll=YES&DictAbbreviationAll=YES&DictDefAll=YES&DictNownuri=YES&DictWordNet=YES&Druginfo=YES&HTMLWebHtdig=YES";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 111317:
			urlString = "http://www.wordreference.com/enko/" + text;
			break;
		// English to Japanese
		case 111411:
			urlString = "http://endic.naver.jp/m/srch/" + text;
			break;
		case 111412:
			urlString = "http://ejje.weblio.jp/content_find?query=" + text;
			break;
		case 111413:
			urlString = "http://dic.yahoo.co.jp/dsearch?p=" + text;
			break;
		case 111414:
			urlString = "http://eow.alc.co.jp/sp/search.html?q=" + text;
			break;
		case 111415:
			// The replacement happens inline, so text itself stays unchanged through the rest of
			// this case.
			urlString = "http://dictionary.goo.ne.jp/srch/en/" + text.replace(' ', '+') + "/m0u/";
			break;
		case 111416:
			urlString = "https://kotobank.jp/search?q=" + text.replace(' ', '+');
			break;
		case 111418:
			urlString = "http://tangorin.com/general/" + text;
			break;
		case 111419:
			urlString = "http://www.wordreference.com/enja/" + text;
			break;
		// English to Chinese
		case 111511:
			// Spaces become '+' inline. The mkt parameter is fixed rather than taken from the
			// language string.
			urlString = "http://cn.bing.com/dict/search?q=" + text.replace(' ', '+') + "&FORM=Z9FD1&mkt=zh-CN";
			break;
		case 111512:
			urlString = "http://m.dict.cn/" + text;
			break;
		case 111513:
			urlString = "http://m.youdao.com/dict?le=eng&q=" + text;
			break;
		case 111514:
			// Everything after '#' is a fragment, which the browser does not send to the server.
			// The page's own script reads the query from it.
			urlString = "http://ce.linedict.com/dict.html#/cnen/search?query=" + text;
			break;
		case 111515:
			urlString = "http://m.iciba.com/" + text;
			break;
		case 111516:
			// Spaces become '+' inline inside the wd parameter.
			urlString = "http://dict.baidu.com/s?wd=" + text.replace(' ', '+');
			break;
		case 111517:
			urlString = "http://m.hujiang.com/d/" + text;
			break;
		case 111518:
			urlString = "http://tw.dictionary.yahoo.com/dictionary?p=" + text;
			break;
		// English to French
		case 111811:
			urlString = "http://www.wordreference.com/enfr/" + text;
			break;
		case 111812:
			urlString = "http://mobile-dictionary.reverso.net/anglais-francais/" + text;
			break;
		case 111813:
			urlString = "http://en.bab.la/dictionary/english-french/" + text;
			break;
		case 111814:
			text = text.replace(' ', '-');
			urlString = "https://www.collinsdictionary.com/dictionary/english-french/" + text;
			break;
		case 111815:
			text = text.replace(' ', '+');
			urlString = "http://www.larousse.fr/dictionnaires/rechercher?q=" + text + "&l=anglais-francais&culture=";
			break;
		case 111816:
			try {
				// Same ISO-8859-15 encoding as the earlier case, so "café" becomes "caf%E9". The
				// cw value is fixed.
				text = URLEncoder.encode(text, "ISO8859_15");
				urlString = "http://www.linguee.com/english-french/search?source=auto&query=" + text + "&cw=330";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 111817:
			urlString = "http://www.babla.fr/anglais-francais/" + text;
			break;
		// English to German
		case 111911:
			urlString = "http://www.wordreference.com/ende/" + text;
			break;
		case 111912:
			urlString = "http://mobile-dictionary.reverso.net/englisch-deutsch/" + text;
			break;
		case 111913:
			urlString = "http://en.bab.la/dictionary/english-german/" + text;
			break;
		case 111914:
			urlString = "http://ende.touch.dict.cc/?s=" + text;
			break;
		case 111915:
			// The trailing "#results" fragment comes after the query and the fixed l value.
			urlString = "http://mobile.pons.eu/dict/search/mobile-results/?q=" + text + "&l=deen#results";
			break;
		case 111916:
			urlString = "http://pda.leo.org/?lp=ende&lang=de&searchLoc=0&cmpType=relaxed&relink=off\u00a7Hdr=on&spellToler=&search=" + text;
			break;
		case 111917:
			urlString = "http://www.collinsdictionary.com/dictionary/english-german/" + text;
			break;
		case 111918:
			urlString = "http://www.larousse.com/de/worterbucher/englisch-deutsch/" + text;
			break;
		case 111919:
			urlString = "http://www.linguee.de/deutsch-englisch/search?source=englisch&query=" + text;
			break;
		case 111920:
			urlString = "http://de.bab.la/woerterbuch/englisch-deutsch/" + text;
			break;
		case 111921:
			urlString = "http://dict.tu-chemnitz.de/dings.cgi?lang=en&service=en-de&opterrors=0&optpro=0&query=" + text;
			break;
		// English to Russian
		case 112111:
			// The query is appended raw, with the lang value fixed.
			urlString = "http://m.slovari.yandex.ru/translate.xml?text=" + text + "&lang=en";
			break;
		case 112112:
			urlString = "http://www.wordreference.com/enru/" + text;
			break;
		case 112113:
			urlString = "https://www.lingvolive.com/en-us/translate/en-ru/" + text;
			break;
		case 112114:
			urlString = "http://mobile.pons.eu/dict/search/mobile-results/?q=" + text + "&l=enru#results";
			break;
		case 112115:
			text = text.replace(' ', '+');
			// Spaces become '+' before the text goes between fixed parameters.
			urlString = "https://go.mail.ru/msearch?fr=mt&rch=l&q=" + text + "&fm=1";
			break;
		case 112116:
			urlString = "http://www.multitran.ru/c/M.exe?l1=1&l2=2&s=" + text;
			break;
		case 112117:
			urlString = "http://dictionary.imtranslator.net/english-russian-medical/" + text + "/";
			break;
		case 112118:
			urlString = "http://en.bab.la/dictionary/english-russian/" + text;
			break;
		case 112119:
			// The '+' swap is inline in the s parameter.
			urlString = "https://m.dict.cc/enru/?s=" + text.replace(' ', '+');
			break;
		case 112120:
			urlString = "http://www.yxo.com/m/slovo/trn/" + text;
			break;
		case 112121:
			text = text.replace(' ', '+');
			urlString = "http://www.mydictionary.net/?word=" + text + "&from=english&to=russian";
			break;
		// English to Arabic
		case 112211:
			urlString = "http://www.arabdict.com/ar/english-arabic/" + text;
			break;
		case 112212:
			urlString = "http://www.wordreference.com/enar/" + text;
			break;
		case 112213:
			text = text.replace(' ', '-');
			// Hyphens replace spaces, and the URL ends with a slash after the word.
			urlString = "https://www.almaany.com/en/dict/ar-en/" + text + "/";
			break;
		case 112214:
			urlString = "http://dictionary.bau.edu.jo/searchResult.aspx?word=" + text;
			break;
		case 112215:
			urlString = "http://www.dicts.info/ud.php?w=" + text + "&l1=Arabic";
			break;
		case 112216:
			urlString = "http://www.lisaanmasry.com/online/search.php?language=EN&key=" + text + "&action=s";
			break;
		case 112217:
			urlString = "http://en.bab.la/dictionary/english-arabic/" + text;
			break;
		case 112218:
			urlString = "http://www.mydictionary.net/?word=" + text + "&from=english&to=arabic";
			break;
		case 112219:
			urlString = "http://www.aljazem.com/" + text;
			break;
		case 112220:
			text = text.replace(' ', '+');			
			// Spaces become '+' first; lang names the pair for this mobile page.
			urlString = "http://eudict.com/mobile/index.php?lang=engara&word=" + text;
			break;
		case 112221:
			text = text.replace(' ', '+');
			// POST case: urlString is the form's address and postUrlString carries the fields.
			// Spaces were turned into '+' above because the body is sent form-encoded.
			urlString = "http://m.tamilcube.com/dictionary/arabic/";
			// The hidden form fields are fixed strings used exactly as written; only the name
			// field changes with the query. Example: "look up" is sent as name=look+up. No other
			// characters in text are escaped here.
			postUrlString = "__EVENTTARGET=&__EVENTARGUMENT=&__VIEWSTATE=%2FwEPDwUKLTkxMzc1NTM2Ng9kFgICBQ9kFgQCCw8WBB4LXyFJdGVtQ291bnQCAx4KRGF0YU1lbWJlcgUKRGljdGlvbmFyeRYGAgEPZBYCZg8VAU1iYWhoYXRoYSA6IGxvb2sgZm9yIDsgcmVzZWFyY2ggOyBkaXNjdXNzIFtBa2sgYmXigJllc2h1IChzdGlyKSAsIEhlYiBiYWNoYXNoXWQCAg9kFgJmDxUBE0xvb2sgOiDYp9mE2YbYuNix2KlkAgMPZBYCZg8VAUdMb29rIGFoZWFkIDog2YHZg9mR2LEg2KjYp9mE2YXYs9iq2YLYqNmE2Iwg2KPZhti42LEg2KfZhNmJINin2YTYo9mF2KfZhWQCDQ8PFgIeBFRleHQFLDxGT05UIGNvbG9yPSIjZmY2NjAwIj5EaWQgeW91IG1lYW4gOiA8L0ZPTlQ%2BZGRkRUXJ0mQaJDDrqOaW4CYXTuVLTDeLmudZcVu9Y5Q%2BT9o%3D&__EVENTVALIDATION=%2FwEWBALFnuNFAsaprZUGAvu49B0C1aPGrw55J6Dua4Cy8T0uru0rF%2B728ODwO1qXcaIIm9EUJ8Z7lw%3D%3D&txtInvisible=&"
					+ "name=" + text + "&Submit1=%EC%A0%9C%EC%B6%9C&lang=E";
			// Switches the final step from loadUrl to postUrl.
			postArrayType = true;
			break;
		// English to Indonesian
		case 112311:
			urlString = "http://firefox.sederet.com/translate.php?from_to=eng2indo&kata=" + text;
			break;			 
		case 112312:
			try {
				// Encoded in ISO-8859-1 before it joins the path, so "tahun baru" becomes
				// "tahun+baru".
				text = URLEncoder.encode(text, "ISO8859_1");
				urlString = "http://kamus.orisinil.com/english-indonesia/" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 112313:
			// The '+' swap is inline and forms the last path segment.
			urlString = "http://www.kamus.net/english/" + text.replace(' ', '+');
			break;
		case 112314:
			urlString = "http://en.bab.la/dictionary/english-indonesian/" + text;
			break;
		case 112316:
			text = text.replace(' ', '+');
			urlString = "http://www.studyindonesian.com/dictionaries/v2dictionary_ei.html";
			// Form body with the query in searchToken, plus fixed paging and counter fields.
			postUrlString = "searchToken=" + text + "&searchMethod=similar&search=Search%2FCari&searchID=1369208576&currentLink=1&hits=0&exactHits=0&similarHits=0&hitsPerPage=10&searchSecs=0.000";
			postArrayType = true;
			break;
		case 112317:
			urlString = "http://eudict.com/?lang=engind&word=" + text.replace(' ', '+');
			break;
		case 112320:
			text = text.replace(' ', '+');
			try {
				// Spaces are changed to '+' first, and URLEncoder then runs on that result, inline
				// in the URL expression.
				urlString = "http://kamusbahasainggris.org/?k=" + URLEncoder.encode(text, "ISO8859_1") + "&e=Inggris+ke+Indonesia";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 112321:
			text = text.replace(' ', '+');
			urlString = "http://m.xamux.com/online-translator.php";
			// The var value is a fixed string. keyword carries the query and from_to the
			// direction; the reverse case posts ind-eng.
			postUrlString = "var=708ebfc63cdc210521d34882bb1f8d7b&keyword=" + text + "&from_to=eng-ind";
			postArrayType = true;
			break;
		// English to Italian
		case 112511:
			text = text.replace(' ', '+');			
			urlString = "http://dizionari.corriere.it/cgi-bin/sansing/find";
			try {
				// The lemma field is encoded in ISO-8859-1 inside the body, while the URL itself
				// stays fixed.
				postUrlString = "lemma=" + URLEncoder.encode(text, "ISO8859_1") + "&cerca.x=32&cerca.y=10&lingua=ing";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			postArrayType = true;
			break;
		case 112512:
			urlString = "http://mobile-dictionary.reverso.net/english-italian/" + text;
			break;
		case 112513:
			text = text.replace(' ', '-');
			urlString = "http://www.collinsdictionary.com/dictionary/english-italian/" + text;
			break;
		case 112514:
			urlString = "http://www.larousse.com/en/dictionaries/english-italian/" + text;
			break;
		case 112515:
			// The '+' swap is inline in the query parameter.
			urlString = "http://www.grandidizionari.it/Dizionario_Inglese-Italiano/cerca.aspx?query=" + text.replace(' ', '+');
			break;
		case 112516:
			urlString = "http://www.wordreference.com/enit/" + text;
			break;
		case 112517:
			urlString = "http://en.bab.la/dictionary/english-italian/" + text;
			break;
		case 112518:
			// The parameters follow '#', so the page's script reads them rather than the server.
			urlString = "http://www.ultralingua.com/onlinedictionary/dictionary#src_lang=English&dest_lang=Italian&query=" 
					+ text.replace(' ', '+');
			break;
		case 112519:
			urlString = "http://mobile.pons.eu/dict/search/mobile-results/?q=" + text.replace(' ', '+') + "&l=enit#results";
			break;
		case 112520:
			urlString = "http://en.bab.la/dictionary/english-italian/" + text;
			break;
		case 112521:
			urlString = "http://enit.touch.dict.cc/?s=" + text.replace(' ', '+');
			break;
		case 112522:
			text = text.replace(' ', '-');
			try {
				// Hyphenated and then encoded in cp1252. URLEncoder leaves '-' untouched, so
				// "caffè latte" becomes "caff%E8-latte".
				urlString = "http://en.dicios.com/enit/" + URLEncoder.encode(text, "cp1252");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 112523:
			urlString = "http://dictionary.imtranslator.net/english-italian/" + text.replace(' ', '_') + "/";
			break;
		// English to Czech
		case 112611:
			// The sznu value is a fixed string. Spaces become '+', and the dict value chooses the
			// direction.
			urlString = "http://m.slovnik.seznam.cz/search?sznu=gH1kQgQVY4GnDl2h&query=" + text.replace(' ', '+') + "&dict=en_cz";
			break;
		case 112612:
			urlString = "http://slovnik.cz/bin/mld.fpl?vcb=" + text + "&dictdir=encz.en&lines=50&js=0";
			break;
		case 112613:
			try {
				// Encoded in cp1250, so "café" becomes "caf%E9" and a space becomes '+'.
				text = URLEncoder.encode(text, "cp1250");
				urlString = "http://web.volny.cz/vyhledavani/slovnik/?search=" + text + "&lang=en2cz";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 112614:
			urlString = "http://www.wordreference.com/encz/" + text;
			break;
		case 112615:
			text = text.replace(' ', '-');			
			// Only the exact value "cs" picks the first host; any other value, null included,
			// picks the second.
			if ("cs".equals(_targetLanguageString)) {
				urlString = "http://en.bab.la/dictionary/english-czech/" + text;
			} else {
				urlString = "http://cs.bab.la/slovnik/anglicky-cesky/" + text;
			}
			break;
		case 112616:
			text = text.replace(' ', '+');			
			urlString = "http://www.wordbook.cz/index.php";
			// fsmer is 0 here, and the reverse-direction case posts the same form with fsmer=1.
			postUrlString = "fslovo=" + text + "&fslovnik=enu&fsmer=0&fnap=on";
			postArrayType = true;
			break;
		case 112617:
			urlString = "http://encs.touch.dict.cc/?s=" + text.replace(' ', '+');
			break;
		case 112618:
			urlString = "http://www.dictionaryenglishczech.com/en/dictionary-english-czech/" + text;
			break;
		case 112619:
			// The '+' swap is inline, and lang names the pair.
			urlString = "http://eudict.com/mobile/index.php?lang=engcze&word=" + text.replace(' ', '+');			
			break;
		case 112620:
			urlString = "http://slovniky.centrum.cz/?q=" + text.replace(' ', '+') + "&lang=1";			
			break;
		case 112621:
			urlString = "http://www.online-slovnik.cz/?word=" + text.replace(' ', '+') + "&translate-type=en-cz&match-type=start&ignore-diacritic=1";
			break;
		// English to Thai
		case 112711:
			urlString = "http://english-thai-dictionary.com/index.php?q=" + text;			
			break;
		case 112712:
			urlString = "http://www.thaitux.info/dict/?words=" + text;			
			break;
		case 112713:
			// Same API-gated custom agent as the earlier case.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {getSettings().setUserAgentString("silly");}
			urlString = "http://dict.longdo.com/mobile/?search=" + text;			
			break;
		case 112714:
			text = text.replace(' ', '+');			
			urlString = "http://www.thai-language.com/default.aspx";
			postUrlString = "search=" + text + "&emode=1&tmode=2";
			postArrayType = true;
			break;
		case 112715:
			urlString = "http://www.thai2english.com/search.aspx?q=" + text;
			break;
		case 112716:
			text = text.replace(' ', '+');			
			urlString = "http://m.tamilcube.com/dictionary/thai/";
			postUrlString = "__EVENTTARGET=&__EVENTARGUMENT=&__VIEWSTATE=%2FwEPDwUKLTkxMzc1NTM2NmRkWkD2VgVWCqT%2BSw7ePooE4gNmloPPljo55JojfgzeKjw%3D&__EVENTVALIDATION=%2FwEWBAL0kNTbBgLGqa2VBgL7uPQdAtWjxq8OPbpfaC8yYALh5C0n7fk3wdGCRzVAEw0oceuB78sLGTM%3D&txtInvisible=&"
					+ "name=" + text + "&Submit1=%EC%A0%9C%EC%B6%9C&lang=E";
			postArrayType = true;
			break;
		case 112717:
			try {
				// Spaces become '+' first, and the result is then encoded in TIS-620 within the
				// same expression.
				text = URLEncoder.encode(text.replace(' ', '+'), "TIS_620");
				urlString = "http://www.palungjit.com/dict/search.php?search_sid=&kword=" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 112718:
			urlString = "http://www.online-english-thai-dictionary.com/?word=" + text.replace(' ', '+') + "&d=1&m=0&p=1";
			break;
		case 112719:
			urlString = "http://www.wooword.com/";
			// The body is a path-style string rather than key=value pairs. It is posted as given
			// to the site root.
			postUrlString = "index.php/search/word/" + text;
			postArrayType = true;
			break;
		// English to Dutch
		case 112811:
			text = text.replace(' ', '+');
			// lang=en here, while the reverse and monolingual cases post to the same path with
			// other lang values.
			urlString = "http://www.vandale.nl/opzoeken?pattern=" + text + "&lang=en";			 
			break;
		case 112812:
			urlString = "http://www.systranet.com/dictionary/english-dutch/" + text;
			break;
		case 112813:
			urlString = "http://m.interglot.com/en/nl/" + text;
			break;
		case 112814:
			text = text.replace(' ', '-');
			// Only the exact value "nl" picks the first host; anything else picks the second.
			if ("nl".equals(_targetLanguageString)) {
				urlString = "http://en.bab.la/dictionary/english-dutch/" + text;
			} else {
				urlString = "http://nl.bab.la/woordenboek/engels-nederlands/" + text;
			}
			break;
		case 112815:
			// src and des fix the direction, and the reverse case swaps them.
			urlString = "http://www.mijnwoordenboek.nl/vertalen.php?woord=" + text.replace(' ', '+') + "&src=EN&des=NL";
			break;
		case 112816:
			urlString = "http://ennl.touch.dict.cc/?s=" + text.replace(' ', '+');
			break;
		// English to Finnish
		case 112911:
			urlString = "http://kaannos.com/sanastot/haku/englanti-suomi/" + text;
			break;
		case 112912:
			urlString = "http://en.bab.la/dictionary/english-finnish/" + text.replace(' ', '-');
			break;
		case 112913:
			// Spaces become underscores, and the query goes after '#', so it stays in the page and
			// is not sent in the request.
			urlString = "http://www.suomienglantisanakirja.fi/english.php#/" + text.replace(' ', '_');
			break;
		case 112914:
			// The numeric language ids are fixed, and the reverse case swaps the two values.
			urlString = "http://www.lingvozone.com/main.jsp?action=translation&do=dictionary&language_id_from=23&language_id_to=34&word="
					+ text.replace(' ', '+');
			break;
		case 112915:
			urlString = "http://enfi.touch.dict.cc/?s=" + text.replace(' ', '+');
			break;
		case 112916:
			urlString = "http://eudict.com/mobile/index.php?lang=engfin&word=" + text.replace(' ', '+');
			break;
		case 112917:
			urlString = "http://m.suomisanakirja.fi/" + text;
			break;
		// English to Malay
		case 113011:
			urlString = "http://www.kamus.com/eng-indmay/" + text;
			break;
		case 113012:
			text = text.replace(' ', '+');
			urlString = "http://m.tamilcube.com/dictionary/malay/";
			// Same layout as the other form posts to this host; this one has its own hidden values
			// and a fixed Submit value.
			postUrlString = "__EVENTTARGET=&__EVENTARGUMENT=&__VIEWSTATE=%2FwEPDwUJNzM2ODE5OTQ5ZGQkUDCybIloMDoLinLI3wme6OvLO2ziXoAi59zhgzLSRg%3D%3D&__EVENTVALIDATION=%2FwEWBALA1v1pAsaprZUGAvu49B0C1aPGrw6dBZiTXv4qYrlLkPpoCcQfaoZBHbRz0zftGAdZLVGSPw%3D%3D&txtInvisible=&"
					+ "name=" + text + "&Submit1=Submit&lang=E";
			postArrayType = true;
			break;
		case 113013:
			text = text.replace(' ', '+');
			urlString = "http://www.citcat.mobi/dictionary.jsp?l=2";
			// lp_select=1 here, and the reverse case posts lp_select=2 to the same address.
			postUrlString = "dict_input=" + text + "&lp_select=1";
			postArrayType = true;
			break;
		// English to Vietnamese
		case 113111:
			// Spaces become hyphens here, while most neighbouring cases use '+'.
			urlString = "http://hnduc.kilu.de/TD/td/index.php?word=" + text.replace(' ', '-') + "&db=ev";
			break;
		case 113112:
			urlString = "http://m.vdict.com/?word=" + text.replace(' ', '-') + "&dict=1&searchaction=Lookup";
			break;
		case 113113:
			text = text.replace(' ', '+');			
			urlString = "http://www.vietdicts.com/search.php";
			postUrlString = "q=" + text + "&type=sec-prim";
			postArrayType = true;
			break;
		case 113114:
			text = text.replace(' ', '+');			
			urlString = "http://dict.vietfun.com/search2.php";
			postUrlString = "mv10js=on&diction=EV&word=" + text;
			postArrayType = true;
			break;
		case 113115:
			urlString = "http://m.vndic.org/?d=ev&q=" + text.replace(' ', '+');
			break;
		case 113116:
			// The host has an explicit port, 8080, and spaces become hyphens.
			urlString = "http://tudien.datviet.com:8080/?word=" + text.replace(' ', '-') + "&db=ev&fmt=u&Kbrd=viqr";
			break;
		case 113117:
			text = text.replace(' ', '+');
			// POST case with a two-field body; spaces were already swapped for '+'.
			urlString = "http://4.vndic.net/m/dict.php";
			postUrlString = "word=" + text + "&dict=1";
			postArrayType = true;
			break;
		case 113118:
			// Spaces become '+'; several parameters after dict are sent empty.
			urlString = "http://tratu.soha.vn/index.php?search=" + text.replace(' ', '+') + "&dict=en_vn&btnSearch=&chuyennganh=&tenchuyennganh=";			
			break;
		case 113119:
			urlString = "http://www.tlnet.com.vn/tu-dien-tieng-viet/?word=" + text.replace(' ', '+') + "&dictionary=ev&b.x=29&b.y=19&b=Lookup";			
			break;
		case 113120:
			urlString = "http://endic.naver.vn/search.nhn?query=" + text;			
			break;
		case 113121:
			urlString = "http://1tudien.com/?w=" + text.replace(' ', '+');
			break;
		case 113122:
			// The query is placed between a fixed path and the ".html" suffix.
			urlString = "http://tratu.coviet.vn/hoc-tieng-anh/tu-dien/lac-viet/A-V/" + text + ".html";
			break;
		// English to Latin
		case 113811:
			urlString = "http://www.albertmartin.de/latin/?q=" + text + "&more";
			break;
		case 113812:
			urlString = "http://www.latin-dictionary.net/search/english/" + text;			
			break;
		case 113813:
			// The query follows '?' directly, with no parameter name, and spaces become '+'.
			urlString = "http://cawley.archives.nd.edu/cgi-bin/lookdown.pl?" + text.replace(' ', '+');
			break;
		case 113814:
			urlString = "http://en-la.touch.dict.cc/?s=" + text;
			break;
		case 113815:
			// Parameters after '#' are read by the page, not sent to the server.
			urlString = "http://www.ultralingua.com/fr/onlinedictionary/dictionary#src_lang=English&dest_lang=Latin&query=" + text;
			break;
		// Spanish to English
		case 121111:
			// Same page as the English to Spanish case, kept under a separate label.
			urlString = "http://www.spanishdict.com/m/translate/" + text;
			break;
		case 121112:
			urlString = "http://www.wordreference.com/es/en/translation.asp?spen=" + text;
			break;
		case 121113:
			urlString = "http://mobile-dictionary.reverso.net/spanish-english/" + text;
			break;
		case 121114:
			urlString = "http://es-en.touch.dict.cc/?s=" + text;
			break;
		case 121115:
			text = text.replace(' ', '-');
			urlString = "http://www.collinsdictionary.com/dictionary/spanish-english/" + text;
			break;
		case 121116:
			try {
				text = URLEncoder.encode(text, "ISO8859_15");
				urlString = "http://www.linguee.com/english-spanish/search?source=spanish&query=" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 121117:
			text = text.replace(' ', '+');
			urlString = "http://www.larousse.com/en/dictionaries/search?q=" + text + "&l=english-spanish&culture=en";
			break;
		case 121118:
			urlString = "http://www.wordmagicsoft.com/dictionary/es-en/" + text + ".php";
			break;
		case 121119:
			text = text.replace(' ', '+');			
			// Same filter form as the earlier case, with filter set to to_english instead of
			// from_english.
			urlString = "https://es.oxforddictionaries.com/search?utf8=%E2%9C%93&filter=to_english&query=" + text;
			break;
		// Spanish
		case 121211:
			urlString = "http://mini.wordreference.com/definicion/" + text;
			break;
		case 121212:
			urlString = "http://www.wordreference.com/sinonimos/" + text;
			break;
		case 121213:
			urlString = "http://www.wordreference.com/conj/ESverbs.aspx?v=" + text;
			break;
		case 121214:
			urlString = "http://www.thefreedictionary.com/_/search.aspx?SearchBy=0&TFDBy=0&Word="
					+ text + "&tab=1";
			break;
		case 121215:
			// The trailing "#thesaurus" fragment only positions the page; the word goes in the
			// query string.
			urlString = "http://es.thefreedictionary.com/_/dict.aspx?word=" + text + "#thesaurus";
			break;
		case 121216:
			urlString = "http://www.diclib.com/cgi-bin/d.cgi?l=es&page=search&p=" + text + "&vkb=0&base=moliner&category=cat4";
			break;
		case 121217:
			urlString = "http://www.diclib.com/cgi-bin/d.cgi?l=es&page=search&p=" + text + "&vkb=0&base=signum&category=cat4";
			break;
		case 121218:
			urlString = "http://conjugator.reverso.net/conjugation-spanish-verb-" + text + ".html";
			break;
		case 121219:
			try {
				// Encoded in ISO-8859-1, with ".html" added after the encoded verb, so "añadir"
				// becomes "a%F1adir.html".
				text = URLEncoder.encode(text, "ISO8859_1");
				urlString = "http://www.elconjugador.com/conjugaison/verbe/espagnol/" + text + ".html";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 121227:
			urlString = "http://dirae.es/palabras/?q=" + text;
			break;
		case 121228:
			text = text.replace(' ', '+');
			// '+'-joined query with a fixed m value.
			urlString = "http://dle.rae.es/srv/search?w=" + text + "&m=form";
			break;
		case 121229:
			urlString = "http://lema.rae.es/dpd/?key=" + text;
			break;
		case 121230:
			urlString = "http://servicios.elpais.com/diccionarios/castellano/" + text;
			break;
		case 121231:
			urlString = "http://servicios.elpais.com/diccionarios/sinonimos-antonimos/" + text;
			break;
		case 121232:
			// The pages are named by the word without accents, grouped by its first letter
			String convertWord = text.replace('á','a').replace('Á','A')
								     .replace('é','e').replace('É','E')
									 .replace('í','i').replace('Í','I')
									 .replace('ó','o').replace('Ó','O')
									 .replace('ú','u').replace('ü','u')
									 .replace('Ú','U').replace('Ü','U')
									 .replace('ñ','n').replace('Ñ','N');
			// The folder letter is the upper-cased first character of the converted word, and the
			// page name is the converted word itself. Example: "Árbol" converts to "Arbol", which
			// gives folder "A" and page "Arbol.htm". The empty-text guard at the top of search
			// ensures charAt(0) has a character.
			urlString = "http://hhh.gavilan.edu/fmayrhofer/spanish/RAEdpd/dpdI/lemas/lemas_"
				     + convertWord.toUpperCase().charAt(0) + "/" + convertWord + ".htm";
			break;
		case 121233:
			urlString = "http://www.wikilengua.org/index.php/Especial:Buscar?search=" + text + "&fulltext=Buscar";
			break;
		// Spanish and Korean
		case 121311: case 131211:
			// With two labels on one body, both directions load the same search page.
			urlString = "http://m.spdic.naver.com/m/search.nhn?range=all&query=" + text;
			break;
		case 121312: case 131212:
			urlString = "http://m.spdic.naver.com/m/search.nhn?range=example&query=" + text;
			break;
		// Korean to English
		case 131111:
			urlString = "http://m.endic.naver.com/search.nhn?query=" + text + "&searchOption=all";
			break;
		case 131112:
			urlString = "http://m.endic.naver.com/search.nhn?query=" + text + "&searchOption=example";
			break;
		case 131113:
			urlString = "http://dic.daum.net/search.do?q=" + text + "&dic=eng";
			break;
		case 131115:
			try {
				text = URLEncoder.encode(text, "EUC-KR");
				urlString = "http://m.bluedic.com/redirect.php?keyword=" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 131116:
			// POST variant: the Search field is EUC-KR encoded into the body, along with the same
			// flag list that the GET variant puts in the URL.
			urlString = "http://m.kmle.co.kr/search.php";
			try {
				postUrlString = "Search=" + URLEncoder.encode(text, "EUC-KR")
						+ "&EbookTerminology=YES&DictAll=YES&DictAbbreviationAll=YES&DictDefAll=YES&DictNownuri=YES&DictWordNet=YES&Druginfo=YES&HTMLWebHtdig=YES";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			postArrayType = true;
			break;
		case 131117:
			urlString = "http://www.wordreference.com/koen/" + text;
			break;
		// Korean
		case 131311:
			// The query forms a path segment, followed by fixed format flags.
			urlString = "http://m.krdic.naver.com/search/all/0/" + text + "?format=HTML&isMobile=true";
			break;
		case 131312:
			urlString = "http://m.krdic.daum.net/dickr/mobile_search.do?q=" + text;
			break;
		case 131314:
			urlString = "http://m.search.naver.com/search.naver?query=" + text + "&where=m&sm=mtp_sug.pre";
			break;
		case 131315:
			urlString = "http://m.terms.naver.com/search.nhn?query=" + text + "&searchType=text";
			break;
		case 131316:
			urlString = "https://m.search.daum.net/search?w=tot&q=" + text;
			break;
		// Korean and Japanese
		case 131411: case 141311:
			urlString = "http://m.jpdic.naver.com/search.nhn?range=all&q=" + text + "&sm=jpd_hty";
			break;
		case 131412: case 141312:
			urlString = "http://m.jpdic.naver.com/search.nhn?range=example&page=1&q=" + text + "&sm=jpd_hty";
			break;
		case 131413: case 141313:
			urlString = "http://dic.daum.net/search.do?q=" + text + "&dic=jp";
			break;			
		// Korean to Chinese
		case 131511:
			urlString = "http://m.cndic.naver.com/search/all?q=" + text;
			break;
		case 131512:
			urlString = "http://m.cndic.naver.com/search/example?q=" + text;
			break;
		case 131513:
			urlString = "http://m.engdic.daum.net/search.do?q=" + text + "&dic=ch";
			break;
		case 131515:
			urlString = "http://www.cidianwang.com/search/kr/?q=" + text + "&y=1";
			break;
		case 131516:
			urlString = "http://m.youdao.com/dict?le=ko&q=" + text;			
			break;
		case 131517:
			urlString = "http://dict.hjenglish.com/kr/" + text;
			break;
		// Korean and French
		case 131811: case 181311:
			// The search parameters follow '#', so the page's script reads them, not the server.
			urlString = "http://m.frdic.naver.com/#search.nhn?range=all&query=" + text;
			break;
		case 131812: case 181312:
			urlString = "http://m.frdic.naver.com/#search.nhn?range=example&query=" + text;
			break;
		case 131813: case 181313:
			urlString = "http://dic.daum.net/search.do?q=" + text + "&dic=fr";
			break;
		// Korean and German
		case 131911: case 191311:
			urlString = "http://m.dedic.naver.com/#search/all/q=" + text + "&sm=de_key";
			break;
		case 131912: case 191312:
			urlString = "http://m.dedic.naver.com/#search/example/p1/q=" + text;
			break;
		// Korean to Russian
		case 132111:
			urlString = "http://m.rudic.naver.com/#search/all/" + text;
			break;
		case 132112:
			urlString = "http://m.rudic.naver.com/#search/example/" + text;
			break;
		case 132113:
			urlString = "http://dic.daum.net/search.do?q=" + text + "&dic=ru";
			break;
		// Korean and Indonesian
		case 132311: case 231311:
			urlString = "http://m.iddic.naver.com/#/search?query=" + text;
			break;
		case 132312: case 231312:
			// The sLn value appears both before and after '#'; only the part before is sent to the
			// server.
			urlString = "http://m.iddic.naver.com/?sLn=kr#search.nhn?sLn=kr&range=entry&query=" + text;
			break;
		case 132313: case 231313:
			urlString = "http://m.iddic.naver.com/kr/#search/example/" + text;
			break;
		case 132314: case 231314:
			urlString = "http://m.iddic.naver.com/?sLn=kr#search.nhn?sLn=kr&range=mean&query=" + text;
			break;
		case 132315: case 231315:
			urlString = "http://dic.daum.net/search.do?q=" + text + "&dic=id";
			break;
		// Hanja
		case 132411: case 241311:
			urlString = "http://m.hanja.naver.com/search/?mflag=1&query=" + text;
			break;
		case 132412: case 241312:
			urlString = "http://dic.daum.net/search.do?q=" + text + "&dic=hanja";
			break;
		// Korean to Vietnamese
		case 133111:
			urlString = "http://m.vndic.naver.com/#/search?query=" + text;
			break;
		case 133112:
			urlString = "http://m.vndic.naver.com/?sLn=kr#search.nhn?sLn=kr&range=example&query=" + text;
			break;
		case 133113:
			urlString = "http://dic.daum.net/search.do?q=" + text + "&dic=vi";
			break;
		case 133114:
			urlString = "http://koreandict.naver.com/vietnamese/#/search?query=" + text;
			break;
		case 133115:
			urlString = "http://koreandict.naver.com/vietnamese/#/search?query=" + text + "&range=example";
			break;
		// Japanese to English
		case 141111:
			urlString = "http://endic.naver.jp/m/srch/" + text;
			break;
		case 141112:
			urlString = "http://ejje.weblio.jp/content_find?query=" + text;
			break;
		case 141113:
			// Same host as the English to Japanese case, but with two extra fixed parameters.
			urlString = "http://dic.yahoo.co.jp/dsearch?p=" + text + "&stype=0&dtype=2";
			break;
		case 141114:
			urlString = "http://eow.alc.co.jp/sp/search.html?q=" + text;
			break;
		case 141115:
			urlString = "http://dictionary.goo.ne.jp/srch/en/" + text.replace(' ', '+') + "/m0u/";
			break;
		case 141116:
			urlString = "https://kotobank.jp/search?q=" + text.replace(' ', '+');
			break;
		case 141118:
			urlString = "http://tangorin.com/general/" + text;
			break;
		case 141119:
			urlString = "http://www.wordreference.com/jaen/" + text;
			break;
		// Japanese
		case 141411:
			urlString = "http://dic.yahoo.co.jp/dsearch?p=" + text + "&stype=0&dtype=2";
			break;
		case 141412:
			urlString = "https://www.weblio.jp/content_find?query=" + text;
			break;
		case 141413:
			urlString = "https://thesaurus.weblio.jp/content_find?query=" + text;
			break;
		case 141414:
			urlString = "http://dictionary.goo.ne.jp/srch/jn/" + text + "/m0u/";
			break;
		case 141415:
			urlString = "http://dictionary.goo.ne.jp/srch/thsrs/" + text + "/m0u/";
			break;
		case 141417:
			urlString = "https://kotobank.jp/search?q=" + text.replace(' ', '+');
			break;
		case 141424:
			urlString = "http://search.yahoo.co.jp/search?ei=UTF-8&p=" + text;
			break;
		case 141425:
			urlString = "http://search.goo.ne.jp/web.jsp?MT=" + text + "&IE=UTF-8&OE=UTF-8&mode=0&from=gootop_sp&PT=";
			break;
		case 141426:
			urlString = "http://search.naver.jp/m/search?q=" + text + "&sm=mtp_hty";
			break;
		case 141427:
			urlString = "http://www.kanjipedia.jp/search/?k=" + text + "&kt=1&wt=1&ky=1&wy=1&sk=leftHand&t=kanji";
			break;
		// Japanese to Chinese
		case 141511:
			urlString = "http://cjjc.weblio.jp/content?query=" + text;
			break;
		case 141513:
			urlString = "http://cndic.naver.jp/srch/all/1/" + text + "?sm=dtJA_CN_chh";
			break;
		case 141514:
			urlString = "http://dictionary.goo.ne.jp/srch/jc/" + text + "/m0u/";
			break;
		case 141515:
			urlString = "http://www.ctrans.org/search.php?word=" + text + "&opts=jp";
			break;
		case 141516:
			// le selects the language on this shared mobile page; other cases on the same host use
			// other le values.
			urlString = "http://m.youdao.com/dict?le=jap&q=" + text;
			break;
		case 141517:
			urlString = "http://dict.hjenglish.com/jp/jc/" + text;
			break;
		case 141518:
			urlString = "http://bitex-cn.com/search_result.php?currentpage=1&keywords=" + text + "&x=0&y=0";
			break;
		case 141519:
			urlString = "http://m.cidianwang.com/search/jp/?q=" + text + "&y=1";
			break;
		// Japanese to French
		case 141811:
			urlString = "http://dictionnaire.reverso.net/japonais-francais/" + text;
			break;
		// Chinese to English
		case 151111:
			// Text is appended unchanged here, while the matching English to Chinese case swaps
			// spaces for '+'.
			urlString = "http://www.bing.com/dict/search?q=" + text + "&FORM=Z9FD1&mkt=zh-CN";
			break;
		case 151112:
			urlString = "http://m.dict.cn/" + text;
			break;
		case 151113:
			urlString = "http://m.youdao.com/dict?le=eng&q=" + text;
			break;
		case 151114:
			urlString = "http://ce.linedict.com/dict.html#/cnen/search?query=" + text;
			break;
		case 151115:
			urlString = "http://m.iciba.com/" + text;
			break;
		case 151116:
			urlString = "http://dict.baidu.com/s?wd=" + text;
			break;
		case 151117:
			urlString = "http://m.hujiang.com/d/" + text;
			break;
		case 151118:
			urlString = "http://tw.dictionary.yahoo.com/dictionary?p=" + text;
			break;
		// Chinese to Korean
		case 151311:
			urlString = "http://m.cndic.naver.com/search/all?q=" + text;
			break;
		case 151312:
			urlString = "http://m.cndic.naver.com/search/example?q=" + text;
			break;
		case 151313:
			urlString = "http://m.engdic.daum.net/search.do?q=" + text + "&dic=ch";
			break;
		case 151315:
			urlString = "http://www.cidianwang.com/search/kr/?q=" + text + "&y=0";
			break;
		case 151316:
			urlString = "http://m.youdao.com/dict?le=ko&q=" + text;
			break;
		case 151317:
			urlString = "http://dict.hjenglish.com/kr/" + text;
			break;
		// Chinese to Japanese
		case 151411:
			urlString = "http://cjjc.weblio.jp/content?query=" + text;
			break;
		case 151413:
			urlString = "http://cndic.naver.jp/srch/all/1/" + text + "?sm=dtCN_JA_chh";
			break;
		case 151414:
			urlString = "http://dictionary.goo.ne.jp/srch/cj/" + text + "/m0u/";
			break;
		case 151415:
			urlString = "http://www.ctrans.org/search.php?word=" + text + "&opts=fw";
			break;
		case 151416:
			urlString = "http://m.youdao.com/dict?le=jap&q=" + text;
			break;
		case 151417:
			urlString = "http://m.hujiang.com/d/jp/cj/" + text;
			break;
		case 151418:
			// A literal '+' comes before the query in keywords.
			urlString = "http://bitex-cn.com/search_result.php?currentpage=1&keywords=+" + text + "&x=0&y=0";
			break;
		case 151419:
			urlString = "http://m.cidianwang.com/search/jp/?q=" + text + "&y=0";
			break;
		// Chinese
		case 151511:
			urlString = "http://wapbaike.baidu.com/search?word=" + text;
			break;
		case 151512:
			urlString = "http://cidian.911cha.com/q_" + text;
			break;
		case 151513:
			urlString = "http://www.chazidian.com/ci/?q=" + text;
			break;
		case 151514:
			// Words go to the word dictionary, single characters to the character dictionary
			if (1 < text.length()) {
				urlString = "http://cidian.eduu.com/search?action=1&name=" + text;
			} else {
				urlString = "http://zidian.eduu.com/search?action=1&name=" + text;
			}
			break;
		case 151515:
			urlString = "http://www.hanzizidian.com/lookup.php?w=" + text;
			break;
		case 151516:
			// Same length rule as the case above, with different hosts and parameter names.
			if (1 < text.length()) {
				urlString = "http://cd.hwxnet.com/search.do?wd=" + text;
			} else {
				urlString = "http://zd.hwxnet.com/search.do?keyword=" + text;
			}
			break;
		case 151517:
			urlString = "http://www.ichacha.net/hy/" + text + ".html";
			break;
		case 151518:
			urlString = "http://hanyu.iciba.com/hy/" + text;
			break;
		case 151519:
			urlString = "http://tool.xdf.cn/ch/search_" + text + "_1.html";
			break;
		case 151520:
			urlString = "http://www.zdic.net/sousuo/";
			// Only q carries the query; the other fields are fixed.
			postUrlString = "lb_a=hp&lb_b=mh&lb_c=mh&tp=tp1&q=" + text;
			postArrayType = true;
			break;
		// French to English
		case 181111:
			urlString = "http://www.wordreference.com/fren/" + text;
			break;
		case 181112:
			urlString = "http://mobile-dictionary.reverso.net/francais-anglais/" + text;
			break;
		case 181113:
			urlString = "http://en.bab.la/dictionary/french-english/" + text;
			break;	
		case 181114: 
			text = text.replace(' ', '-');
			urlString = "https://www.collinsdictionary.com/dictionary/french-english/" + text;
			break;	
		case 181115:
			text = text.replace(' ', '+');
			urlString = "http://www.larousse.fr/dictionnaires/rechercher?q=" + text + "&l=francais-anglais&culture=";
			break;
		case 181116:
			try {
				text = URLEncoder.encode(text, "ISO8859_15");
				urlString = "http://www.linguee.com/english-french/search?source=auto&query=" + text + "&cw=330";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 181117:
			urlString = "http://www.babla.fr/francais-anglais/" + text;
			break;
		// French to Japanese
		case 181411:
			urlString = "http://dictionnaire.reverso.net/francais-japonais/" + text;
			// Loaded here rather than in the closing step, because a second load has to follow it.
			loadUrl(urlString);
			// Runs script in the current page through a javascript: URL, calling the page's
			// setCookie with fixed arguments. It is issued straight after the first load, without
			// waiting for that page to finish.
			loadUrl("javascript:setCookie('mobileredirect', 'no', 30);");
			// Returns so that the shared dispatch at the end does not load the URL a second time.
			return;
		// French
		case 181811:
			urlString = "http://mobile-dictionary.reverso.net/francais-definition/" + text;
			break;
		case 181812:
			urlString = "http://mobile-dictionary.reverso.net/francais-synonymes/" + text;
			break;
		case 181813:
			urlString = "http://littre.reverso.net/dictionnaire-francais/definition/" + text;
			break;
		case 181814:
			urlString = "http://fr.thefreedictionary.com/_/dict.aspx?word=" + text;
			break;
		case 181815:
			// The query fills v, with t fixed.
			urlString = "http://mobile.leconjugueur.lefigaro.fr/php5/index.php?t=P&v=" + text;
			break;
		case 181816:
			urlString = "http://www.larousse.fr/dictionnaires/rechercher?q=" + text.replace(' ', '+') + "&l=francais&culture=";
			break;
		case 181817:
			urlString = "http://www.larousse.fr/encyclopedie/rechercher?q=" + text.replace(' ', '+');
			break;
		case 181818:
			urlString = "http://www.larousse.fr/archives/rechercher?q=" + text.replace(' ', '+');
			break;
		case 181819:
			urlString = "http://www.cnrtl.fr/definition/" + text;
			break;
		case 181820:
			urlString = "http://www.cnrtl.fr/definition/dmf/" + text;				
			break;
		case 181821:
			text = text.replace(' ', '+');
			try {
				// Spaces become '+' first, and the encoder then runs on that result in cp1252.
				urlString = "http://portail.atilf.fr/cgi-bin/dico1look.pl?strippedhw=" + URLEncoder.encode(text, "cp1252");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 181822:
			urlString = "http://www.crisco.unicaen.fr/des/synonymes/" + text;				
			break;
		case 181823:
			try {
				text = URLEncoder.encode(text, "ISO8859_1");
				urlString = "http://orthonet.sdv.fr/php/rech_mot.php?mot=" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 181824:
			// The query sits between a fixed path and a fixed valider value.
			urlString = "http://dictionnaire1905.u-cergy.fr/index2.php?entree=" + text + "&valider=Valider";
			break;		
		case 181825:
			urlString = "http://artflx.uchicago.edu/cgi-bin/dicos/pubdico1look.pl?strippedhw=" + text;				
			break;
		case 181826:
			urlString = "https://dvlf.uchicago.edu/mot/" + text;
			break;
		case 181827:
			urlString = "http://micmap.org/dicfro/search/dictionnaire-godefroy/" + text;
			break;
		case 181828:
			urlString = "http://fr.search.yahoo.com/mobile/s?ei=UTF-8&r=web_filter&fr2=p&p=" + text;
			break;
		case 181829:
			urlString = "http://www.mediadico.com/dictionnaire/definition/" + text;
			break;
		case 181830:
			urlString = "http://www.linternaute.com/dictionnaire/fr/definition/" + text + "/";				
			break;
		case 181831:
			urlString = "http://www.academie-francaise.fr/search/node/" + text;				
			break;
		case 181832:
			// Fixed submit coordinates follow the verb.
			urlString = "http://www.les-verbes.com/conjuguer.php?verbe=" + text + "&submit.x=13&submit.y=6";
			break;
		case 181833:
			urlString = "http://www.panoccitan.org/diccionari.aspx?diccion=" + text + "&lenga=fr";
			break;
		case 181834:
			urlString = "http://www.le-dictionnaire.com/definition.php?mot=" + text;
			break;
		case 181835:
			try {
				text = URLEncoder.encode(text, "ISO8859_1");
				urlString = "http://www.synonymes.com/synonyme.php?mot=" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 181836:
			urlString = "http://www.conjugaison.com/verbe/" + text + ".html";				
			break;
		case 181837:
			urlString = "http://www.iladit.com/citation/" + text + ".html";				
			break;
		// German to English
		case 191111:
			urlString = "http://www.wordreference.com/deen/" + text;
			break;
		case 191112:
			urlString = "http://mobile-dictionary.reverso.net/deutsch-englisch/" + text;
			break;
		case 191113:
			urlString = "http://en.bab.la/dictionary/german-english/" + text;
			break;
		case 191114:
			urlString = "http://deen.touch.dict.cc/?s=" + text;
			break;
		case 191115:
			// Same parameters as the English to German case on this host, which shows that l does
			// not change between directions here.
			urlString = "http://mobile.pons.com/dict/search/mobile-results/?q=" + text + "&l=deen#results";
			break;
		case 191116:
			urlString = "http://pda.leo.org/?lp=ende&lang=de&searchLoc=0&cmpType=relaxed&relink=off\u00a7Hdr=on&spellToler=&search=" + text;
			break;
		case 191117: 
			// Lower-cases the whole query, using the default locale, before it joins the path.
			// "Haus" becomes "haus".
			urlString = "http://www.collinsdictionary.com/dictionary/german-english/" + text.toLowerCase();
			break;
		case 191118:
			urlString = "http://www.larousse.com/de/worterbucher/deutsch-englisch/" + text;
			break;
		case 191119:
			try {
				// ISO-8859-1 encoding, so "Straße" becomes "Stra%DFe".
				text = URLEncoder.encode(text, "ISO8859_1");
				urlString = "http://www.linguee.de/deutsch-englisch/search?source=deutsch&query=" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 191120:
			urlString = "http://de.bab.la/woerterbuch/deutsch-englisch/" + text;
			break;
		case 191121:
			urlString = "http://dict.tu-chemnitz.de/dings.cgi?lang=en&service=de-en&opterrors=0&optpro=0&query="
					+ text + "&iservice=&comment=&email=";
			break;
		// German
		case 191911:
			urlString = "http://m.dwds.de/?qu=" + text;
			break;
		case 191912:
			urlString = "http://www.duden.de/suchen/dudenonline/" + text;
			break;
		case 191913:
			urlString = "http://de.thefreedictionary.com/_/dict.aspx?word=" + text;
			break;
		case 191914:
			urlString = "http://www.openthesaurus.de/synonyme/" + text;
			break;
		case 191915:
			urlString = "http://www.zeno.org/Zeno/0/Suche?q=" + text;
			break;
		case 191916:
			urlString = "http://www.retrobibliothek.de/retrobib/suchtreffer.html?suchtext=" + text;
			break;
		case 191917:
			urlString = "http://wortschatz.uni-leipzig.de/abfrage/";
			// The Submit value is fixed and already percent-escaped; only Wort changes.
			postUrlString = "site=1&Wort=" + text + "&Submit=Suche%21";
			postArrayType = true;
			break;
		case 191918:
			urlString = "http://www.owid.de/suche/wort?wort=" + text;			
			break;
		case 191919:
			// The escaped brackets in the fixed column parameters are part of the literal; the
			// query goes last.
			urlString = "http://www.redensarten-index.de/suche.php?bool=relevanz&suchspalte%5B%5D=rart_ou&suchspalte%5B%5D=bsDE_DE_ou&suchbegriff=" + text;
			break;
		case 191920:
			urlString = "http://dict.tu-chemnitz.de/dings.cgi?lang=de&service=dict-de&opterrors=0&optpro=0&query="
					+ text + "&iservice=&comment=&email=";
			break;
		case 191921:
			urlString = "http://dict.tu-chemnitz.de/dings.cgi?lang=de&service=fortune-de&opterrors=0&optpro=0&query="
					+ text + "&iservice=&comment=&email=";
			break;
		case 191922:
			try {
				text = URLEncoder.encode(text, "ISO8859_1");
				// This case and the three after it share the same ISO-8859-1 encoding and differ
				// in dispatch and features values.
				urlString = "http://www.canoo.net/services/Controller?dispatch=spelling&input="
						+ text + "&features=%28Cat+Interj%29&country=D&lookup=caseInSensitive";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 191923:
			try {
				text = URLEncoder.encode(text, "ISO8859_1");
				urlString = "http://www.canoo.net/services/Controller?dispatch=inflection&input="
						+ text + "&features=%28Cat+V%29%28Aux+haben%29&country=D&lookup=caseInSensitive";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 191924:
			try {
				text = URLEncoder.encode(text, "ISO8859_1");
				urlString = "http://www.canoo.net/services/Controller?dispatch=wordformation&input="
						+ text + "&features=%28Cat+V%29%28Aux+haben%29&country=D&lookup=caseInSensitive";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 191925:
			try {
				text = URLEncoder.encode(text, "ISO8859_1");
				// Same encoding as the three cases above, sent to the general search entry point.
				urlString = "http://www.canoo.net/services/Controller?input=" + text + "&MenuId=Search&service=canooNet&lang=de";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		// Portuguese
		case 202011:
			try {
				// ISO-8859-1 encoding, so "ação" becomes "a%E7%E3o".
				text = URLEncoder.encode(text, "ISO8859_1");
				urlString = "http://michaelis.uol.com.br/moderno/portugues/index.php?lingua=portugues-portugues&palavra="
						+ text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 202012:
			urlString = "http://www.priberam.pt/dlpo/definir_resultados.aspx?pal=" + text;
			break;
		case 202013:
			urlString = "http://iphone.infopedia.pt/definition.jsp?area=lingua-portuguesa&termo="
					+ text + "&homografia=0";
			break;
		case 202014:
			try {
				text = URLEncoder.encode(text, "ISO8859_1");
				urlString = "http://www.lexico.pt/pesquisa.php?q=" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 202015:
			try {
				text = URLEncoder.encode(text, "ISO8859_1");
				urlString = "http://aulete.uol.com.br/site.php?mdl=aulete_digital&op=loadVerbete&pesquisa=1&palavra=" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 202016:
			try {
				text = URLEncoder.encode(text, "ISO8859_1");
				urlString = "http://www.kinghost.com.br/vocabulario/?busca=" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 202017:
			try {
				text = URLEncoder.encode(text, "ISO8859_1");
				urlString = "http://www.conjuga-me.net/verbo-" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 202018:
			urlString = "http://pt.thefreedictionary.com/_/dict.aspx?word=" + text;
			break;
		// Russian to English
		case 211111:
			// lang=ru-en here, compared with lang=en in the opposite case.
			urlString = "http://m.slovari.yandex.ru/translate.xml?text=" + text + "&lang=ru-en";
			break;		 
		case 211112:
			urlString = "http://www.wordreference.com/ruen/" + text;
			break;
		case 211113:
			urlString = "https://www.lingvolive.com/en-us/translate/ru-en/" + text;
			break;
		case 211114:
			urlString = "http://mobile.pons.com/dict/search/mobile-results/?q=" + text + "&l=enru#results";
			break;
		case 211115:
			text = text.replace(' ', '+');
			urlString = "https://go.mail.ru/msearch?fr=mt&rch=l&q=" + text + "&fm=1";
			break;
		case 211116:
			// l1 and l2 are swapped relative to the English to Russian case.
			urlString = "http://www.multitran.ru/c/M.exe?l1=2&l2=1&s=" + text;
			break;
		case 211117:
			urlString = "http://dictionary.imtranslator.net/russian-english-medical/" + text + "/";
			break;
		case 211118:
			urlString = "http://en.bab.la/dictionary/russian-english/" + text;
			break;
		case 211119:
			urlString = "https://m.dict.cc/ruen/?s=" + text.replace(' ', '+');
			break;
		case 211120:
			urlString = "http://www.yxo.com/m/slovo/trn/" + text;
			break;
		case 211121:
			text = text.replace(' ', '+');
			urlString = "http://www.mydictionary.net/?word=" + text + "&from=russian&to=english";
			break;
		// Russian to Korean
		case 211311:
			urlString = "http://m.rudic.naver.com/#search/all/" + text;
			break;
		case 211312:
			urlString = "http://m.rudic.naver.com/#search/example/" + text;
			break;
		case 211313:
			urlString = "http://dic.daum.net/search.do?q=" + text + "&dic=ru";
			break;
		// Russian
		case 212111:
			urlString = "http://ru.thefreedictionary.com/_/dict.aspx?word=" + text;
			break;
		case 212112:
			urlString = "https://yandex.ru/search/touch/?text=" + text;
			break;
		case 212113:
			urlString = "http://m.gramota.ru/?action=dic&word=" + text;			
			break;
		case 212114:
			urlString = "http://dic.academic.ru/searchall.php?SWord=" + text + "&s=1&d=1";			
			break;
		case 212115:
			urlString = "http://www.bravica.ws/ru/search/" + text;			
			break;
		case 212116:
			urlString = "http://yandex.ru/touchsearch?text=" + text;
			break;
		case 212117:
			urlString = "http://m.search.rambler.ru/search?query=" + text;
			break;
		// Arabic to English
		case 221111:
			urlString = "http://www.arabdict.com/ar/english-arabic/" + text;
			break;			 
		case 221112:
			urlString = "http://www.wordreference.com/aren/" + text;
			break;
		case 221113:
			text = text.replace(' ', '-');
			// Hyphens replace spaces, and a slash closes the path.
			urlString = "https://www.almaany.com/en/dict/ar-en/" + text + "/";
			break;
		case 221114:
			urlString = "http://dictionary.bau.edu.jo/searchResult.aspx?word=" + text;
			break;
		case 221115:
			urlString = "http://www.dicts.info/ud.php?w=" + text + "&l1=Arabic";
			break;
		case 221116:
			urlString = "http://www.lisaanmasry.com/online/search.php?language=EG&key=" + text + "&action=s";
			break;
		case 221117:
			urlString = "http://en.bab.la/dictionary/arabic-english/" + text;
			break;
		case 221118:
			urlString = "http://www.mydictionary.net/?word=" + text + "&from=arabic&to=english";
			break;
		case 221119:
			urlString = "http://www.aljazem.com/" + text;
			break;
		case 221120:
			text = text.replace(' ', '+');			
			urlString = "http://eudict.com/mobile/index.php?lang=araeng&word=" + text;
			break;
		case 221121:
			text = text.replace(' ', '+');
			urlString = "http://m.tamilcube.com/dictionary/arabic/";
			postUrlString = "__EVENTTARGET=&__EVENTARGUMENT=&__VIEWSTATE=%2FwEPDwUKLTkxMzc1NTM2Ng9kFgICBQ9kFgQCCw8WBB4LXyFJdGVtQ291bnQCAx4KRGF0YU1lbWJlcgUKRGljdGlvbmFyeRYGAgEPZBYCZg8VASZPdmVydmlldyA6INin2YTZhti42LHYqSDYp9mE2LnYp9mF2ZHYqWQCAg9kFgJmDxUBIlBlZWsgOiDYp9mE2YbYuNix2Kkg2KfZhNiu2KfYt9mB2KlkAgMPZBYCZg8VAU1XZWx0YW5zY2hhdXVuZyA6INin2YTZhti42LHYqSDYp9mE2LnYp9mF2ZHYqSDZhNmE2LnYp9mE2YUg2KfZiCDYp9mE2YXYrNiq2YXYuWQCDQ8PFgIeBFRleHRlZGRk4GfGn3paAyRkCaSivZm%2B7byaKIm8Rq3400QTl7X%2FBwA%3D&__EVENTVALIDATION=%2FwEWBAL4%2BMiYDQLGqa2VBgL7uPQdAtWjxq8OO1VG0yXmF1%2BpOk%2BFoy2hGa0bqnblVcl221kF5Crssfw%3D&txtInvisible=&"
					+ "name=" + text + "&Submit1=%EC%A0%9C%EC%B6%9C&lang=E";
			postArrayType = true;
			break;
		// Arabic
		case 222211:
			// The path segment after the host is a fixed, already-escaped string. The query is
			// appended after it unescaped.
			urlString = "http://www.arabdict.com/ar/%D8%B9%D8%B1%D8%A8%D9%8A-%D8%B9%D8%B1%D8%A8%D9%8A/" + text;
			break;
		case 222212:
			// The query is sent twice: in the term parameter of the URL and in the search field of
			// the posted body, which also lists fixed selectedSources values.
			urlString = "http://www.baheth.info/all.jsp?term=" + text;
			postUrlString = "search=" + text + "&selectedSources=%D9%84%D8%B3%D8%A7%D9%86+%D8%A7%D9%84%D8%B9%D8%B1%D8%A8&selectedSources=%D9%85%D9%82%D8%A7%D9%8A%D9%8A%D8%B3+%D8%A7%D9%84%D9%84%D8%BA%D8%A9&selectedSources=%D8%A7%D9%84%D8%B5%D9%91%D8%AD%D9%91%D8%A7%D8%AD+%D9%81%D9%8A+%D8%A7%D9%84%D9%84%D8%BA%D8%A9&selectedSources=%D8%A7%D9%84%D9%82%D8%A7%D9%85%D9%88%D8%B3+%D8%A7%D9%84%D9%85%D8%AD%D9%8A%D8%B7&selectedSources=%D8%A7%D9%84%D8%B9%D8%A8%D8%A7%D8%A8+%D8%A7%D9%84%D8%B2%D8%A7%D8%AE%D8%B1";
			// Because the flag is set, the URL carrying term is used as a POST target, not fetched
			// with a GET.
			postArrayType = true;
			break;
		case 222213:
			urlString = "http://ar.thefreedictionary.com/" + text.replace(' ', '+');			
			break;
		case 222220:
			urlString = "https://www.almaany.com/ar/dict/ar-ar/" + text + "/";
			break;
		// Indonesian to English
		case 231111:
			urlString = "http://firefox.sederet.com/translate.php?from_to=indo2eng&kata=" + text;
			break;			 
		case 231112:
			try {
				text = URLEncoder.encode(text, "ISO8859_1");
				urlString = "http://kamus.orisinil.com/indonesia-english/" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 231113:
			urlString = "http://www.kamus.net/indonesia/" + text.replace(' ', '+');
			break;
		case 231114:
			urlString = "http://en.bab.la/dictionary/indonesian-english/" + text;
			break;
		case 231116:
			text = text.replace(' ', '+');
			urlString = "http://www.studyindonesian.com/dictionaries/v2dictionary_ie.html";
			// Same form as the English to Indonesian case, with different fixed values and a
			// different page.
			postUrlString = "searchToken=" + text + "&searchMethod=similar&search=Cari%2FSearch&searchID=1369211025&currentLink=1&hits=0&exactHits=0&similarHits=0&hitsPerPage=10&searchSecs=0.000";
			postArrayType = true;
			break;
		case 231117:
			urlString = "http://eudict.com/?lang=indeng&word=" + text;
			break;
		case 231120:
			text = text.replace(' ', '+');
			try {
				// '+'-joined text encoded in ISO-8859-1, with the direction fixed in the i
				// parameter.
				urlString = "http://kamusbahasainggris.org/?k=" + URLEncoder.encode(text, "ISO8859_1") + "&i=Indonesia+ke+Inggris";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 231121:
			text = text.replace(' ', '+');
			urlString = "http://m.xamux.com/online-translator.php";
			postUrlString = "var=708ebfc63cdc210521d34882bb1f8d7b&keyword=" + text + "&from_to=ind-eng";
			postArrayType = true;
			break;
		// Indonesian
		case 232311:
			// This case and the next two hit the same page and differ only in mod.
			urlString = "http://kateglo.com/?phrase=" + text.replace(' ', '+') + "&mod=dictionary";
			break;
		case 232312:
			urlString = "http://kateglo.com/?phrase=" + text.replace(' ', '+') + "&mod=glossary";
			break;
		case 232313:
			urlString = "http://kateglo.com/?phrase=" + text.replace(' ', '+') + "&mod=proverb";
			break;
		case 232314:
			urlString = "http://alkitab.mobi/kamus/id/" + text.replace(' ', '+');
			break;
		case 232315:
			urlString = "https://kbbi.kemdikbud.go.id/entri/" + text;
			break;
		case 232316:
			urlString = "http://kamusbahasaindonesia.org/" + text;
			break;
		// Italian to English
		case 251111:
			text = text.replace(' ', '+');			
			urlString = "http://dizionari.corriere.it/cgi-bin/sansing/find";
			try {
				// Same form as the English to Italian POST case, with lingua=ita and different
				// fixed button coordinates.
				postUrlString = "lemma=" + URLEncoder.encode(text, "ISO8859_1") + "&cerca.x=22&cerca.y=15&lingua=ita";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			postArrayType = true;
			break;
		case 251112:
			urlString = "http://mobile-dictionary.reverso.net/italian-english/" + text;
			break;
		case 251113:
			text = text.replace(' ', '-');
			urlString = "http://www.collinsdictionary.com/dictionary/italian-english/" + text;
			break;
		case 251114:
			urlString = "http://www.larousse.com/en/dictionaries/italian-english/" + text;
			break;
		case 251115:
			urlString = "http://www.grandidizionari.it/Dizionario_Italiano-Inglese/cerca.aspx?query=" + text.replace(' ', '+');
			break;
		case 251116:
			urlString = "http://www.wordreference.com/iten/" + text;
			break;
		case 251117:
			urlString = "http://en.bab.la/dictionary/italian-english/" + text;
			break;
		case 251118:
			urlString = "http://www.ultralingua.com/onlinedictionary/dictionary#src_lang=Italian&dest_lang=English&query=" 
					+ text.replace(' ', '+');
			break;
		case 251119:
			urlString = "http://mobile.pons.eu/dict/search/mobile-results/?q=" + text.replace(' ', '+') + "&l=enit#results";
			break;
		case 251120:
			urlString = "http://en.bab.la/dictionary/italian-english/" + text;
			break;
		case 251121:
			urlString = "http://iten.touch.dict.cc/?s=" + text.replace(' ', '+');
			break;
		case 251122:
			text = text.replace(' ', '-');
			try {
				// Hyphenated and then cp1252-encoded, the same as the English to Italian case on
				// this host.
				urlString = "http://en.dicios.com/iten/" + URLEncoder.encode(text, "cp1252");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 251123:
			urlString = "http://dictionary.imtranslator.net/italian-english/" + text.replace(' ', '_') + "/";
			break;
		// Italian
		case 252511:
			urlString = "http://www.treccani.it/vocabolario/tag/" + text;
			break;
		case 252512:
			urlString = "http://www.grandidizionari.it/dizionario_italiano/cerca.aspx?query=" + text;
			break;
		case 252513:
			try {
				text = URLEncoder.encode(text, "ISO8859_1");
				// The encoded word follows '?' directly, with no parameter name.
				urlString = "http://dizionari.repubblica.it/cgi-bin/italiano/trova?" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 252514:
			urlString = "http://www.treccani.it/enciclopedia/ricerca/" + text;			
			break;
		case 252515:
			urlString = "http://www.sapere.it/sapere/search.html?q1=" + text + "&x.x=0&x.y=0&srch=enciclopedia";			
			break;
		case 252516:
			text = text.replace(' ', '+');			
			try {
				// Spaces become '+', and the result is encoded in ISO-8859-1 inline.
				urlString = "http://www.etimo.it/?term=" + URLEncoder.encode(text, "ISO8859_1") + "&find=Cerca";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 252517:
			urlString = "http://www.italian-verbs.com/verbes-italiens/conjugaison.php?verbo=" + text;			
			break;
		case 252518:
			urlString = "http://it.thefreedictionary.com/_/dict.aspx?word=" + text.replace(' ', '+');			
			break;
		case 252519:
			urlString = "http://www.dizionario-italiano.it/dizionario-italiano.php?rs=&lemma=" + text;			
			break;
		// Czech to English
		case 261111:
			urlString = "http://m.slovnik.seznam.cz/search?sznu=gH1kQgQVY4GnDl2h&query=" + text.replace(' ', '+') + "&dict=cz_en";
			break;
		case 261112:
			urlString = "http://slovnik.cz/bin/mld.fpl?vcb=" + text + "&dictdir=encz.cz";
			break;
		case 261113:
			try {
				text = URLEncoder.encode(text, "cp1250");
				urlString = "http://web.volny.cz/vyhledavani/slovnik/?search=" + text + "&lang=cz2en";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 261114:
			urlString = "http://www.wordreference.com/czen/" + text;
			break;
		case 261115:
			text = text.replace(' ', '-');			
			if ("cs".equals(_targetLanguageString)) {
				urlString = "http://en.bab.la/dictionary/czech-english/" + text;
			} else {
				urlString = "http://cs.bab.la/slovnik/cesky-anglicky/" + text;
			}
			break;
		case 261116:
			text = text.replace(' ', '+');			
			urlString = "http://www.wordbook.cz/index.php";
			// fsmer=1 reverses the direction of the same form.
			postUrlString = "fslovo=" + text + "&fslovnik=enu&fsmer=1&fnap=on";
			postArrayType = true;
			break;
		case 261117:
			urlString = "http://csen.touch.dict.cc/?s=" + text.replace(' ', '+');
			break;
		case 261118:
			urlString = "http://www.dictionaryczechenglish.com/en/dictionary-czech-english/" + text;
			break;
		case 261119:
			urlString = "http://eudict.com/mobile/index.php?lang=czeeng&word=" + text.replace(' ', '+');			
			break;
		case 261120:
			urlString = "http://slovniky.centrum.cz/?q=" + text.replace(' ', '+') + "&lang=2";			
			break;
		case 261121:
			urlString = "http://www.online-slovnik.cz/?word=" + text.replace(' ', '+') + "&translate-type=cz-en&match-type=start&ignore-diacritic=1";
			break;
		// Czech
		case 262611:
			try {
				text = URLEncoder.encode(text, "cp1250");
				urlString = "http://www.cojeco.cz/index.php?zal=1&s_term=" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 262612:
			try {
				// ISO-8859-2 encoding, so "é" becomes "%E9".
				text = URLEncoder.encode(text, "ISO8859_2");
				urlString = "http://www.slovnik-synonym.cz/web.php/hledat?typ_hledani=substr&cizi_slovo=" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 262613:
			urlString = "http://ssjc.ujc.cas.cz/search.php";
			// The query goes into the body unescaped; this case does no space replacement.
			postUrlString = "heslo=" + text + "&sti=EMPTY&where=full_text&hsubstr=no";
			postArrayType = true;
			break;
		case 262614:
			text = text.replace(' ', '+');
			urlString = "http://slovniky.lingea.cz/Home.aspx";
			// The query fills both data and word, while the coordinates and set names are fixed.
			postUrlString = "set=czcz&type=U&data=" + text + "&word=" + text + "&x=-607&y=-79&SetList=czcz";
			postArrayType = true;
			break;
		case 262615:
			text = text.replace(' ', '+');
			try {
				urlString = "http://www.synonyma-online.cz/synonymum.php?synonymum=" + URLEncoder.encode(text, "cp1250");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		// Thai to English
		case 271111:
			urlString = "http://english-thai-dictionary.com/index.php?q=" + text;			
			break;
		case 271112:
			urlString = "http://www.thaitux.info/dict/?words=" + text;			
			break;
		case 271113:
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {getSettings().setUserAgentString("silly");}
			urlString = "http://dict.longdo.com/mobile/?search=" + text;			
			break;
		case 271114:
			text = text.replace(' ', '+');			
			urlString = "http://www.thai-language.com/default.aspx";
			postUrlString = "search=" + text + "&emode=1&tmode=2";
			postArrayType = true;
			break;
		case 271115:
			urlString = "http://www.thai2english.com/search.aspx?q=" + text;
			break;
		case 271116:
			text = text.replace(' ', '+');			
			urlString = "http://m.tamilcube.com/dictionary/thai/";
			// Same form layout as the English to Thai case, with its own hidden values and lang=T.
			postUrlString = "__EVENTTARGET=&__EVENTARGUMENT=&__VIEWSTATE=%2FwEPDwUKLTkxMzc1NTM2Ng9kFgICBQ9kFgQCCw8WBB4LXyFJdGVtQ291bnQCBx4KRGF0YU1lbWJlcgUKRGljdGlvbmFyeRYOAgEPZBYCZg8VAU1jYXN0IGFib3V0IDsg4LiE4LmJ4LiZ4Lir4LiyIDsg4LiE4Li04LiU4Lir4LiyICwg4Lih4Lit4LiH4Lir4LiyIDsgYmVhdCBhYm91dGQCAg9kFgJmDxUBaWNhc3QgYXJvdW5kIDsg4LiE4LmJ4LiZ4Lir4LiyIDsg4LiE4Li04LiU4Lir4LiyICwg4Lih4Lit4LiH4Lir4LiyICwg4Lie4Lii4Liy4Lii4Liy4Lih4Lir4LiyIDsgYmVhdCBhYm91dGQCAw9kFgJmDxUBTWNhc3Qgcm91bmQgOyDguITguYnguJnguKvguLIgOyDguITguLTguJTguKvguLIgLCDguKHguK3guIfguKvguLIgOyBiZWF0IGFib3V0ZAIED2QWAmYPFQEpY29tYiBvdXQgOyDguITguYnguJnguKvguLIgOyBjb21iIHRocm91Z2hkAgUPZBYCZg8VAW5jb21iIHRocm91Z2ggOyDguITguYnguJnguKvguLIgKOC4lOC5ieC4p%2BC4ouC4hOC4p%2BC4suC4oeC4nuC4ouC4suC4ouC4suC4oeC4reC4ouC5iOC4suC4h%2BC4oeC4suC4gSkgOyBjb21iIG91dGQCBg9kFgJmDxUBUmRlbHZlIDsg4Lil4LmJ4Lin4LiH4Lir4LiyIDsg4LiE4Li44LmJ4Lii4Lir4LiyICwg4LiE4LmJ4LiZ4Lir4LiyIDsgc2VhcmNoIDsgcHJvYmVkAgcPZBYCZg8VAZUBZGV0ZWN0IDsg4LiE4LmJ4LiZ4Lir4LiyIDsg4LiV4Lij4Lin4LiI4Liq4Lit4LiaICwg4Liq4Li34Lia4Lir4LiyICwg4LiV4Lij4Lin4LiI4LiI4Lix4LiaICwg4Liq4Li34Lia4LiE4LmJ4LiZIDsgYXNjZXJ0YWluIDsgZmluZCBvdXQgOyBoZWFyIDsgbGVhcm5kAg0PDxYCHgRUZXh0ZWRkZJcHEY8dcN8%2Fe7riLZhPog1CADYjg7fNKWiRcNIcrU3b&__EVENTVALIDATION=%2FwEWBAL2gYCgCALGqa2VBgL7uPQdAtWjxq8ODIPJ0XmCzr2Ok5w4oXG%2Fw6kUjSbf2mHWizkIvIMraGc%3D&txtInvisible=&"
					+ "name=" + text + "&Submit1=%EC%A0%9C%EC%B6%9C&lang=T";
			postArrayType = true;
			break;
		case 271117:
			try {
				// Spaces become '+' first, then the text is encoded in TIS-620 in one expression.
				text = URLEncoder.encode(text.replace(' ', '+'), "TIS_620");
				urlString = "http://www.palungjit.com/dict/search.php?search_sid=&kword=" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 271118:
			urlString = "http://www.online-english-thai-dictionary.com/?word=" + text.replace(' ', '+') + "&d=1&m=0&p=1";
			break;
		case 271119:
			urlString = "http://www.wooword.com/";
			// Path-style body posted to the site root, the same as the English to Thai case.
			postUrlString = "index.php/search/word/" + text;
			postArrayType = true;
			break;
		// Thai
		case 272711:
			urlString = "http://www.thaitux.info/dict/?words=" + text + "&wstart=1&lang=roydict";			
			break;		
		case 272712:
			urlString = "http://dictionary.sanook.com/search/" + text;			
			break;		
		case 272719:
			urlString = "http://www.online-english-thai-dictionary.com/?word=" + text.replace(' ', '+') + "&d=2&m=0&p=1";
			break;
		// Dutch to English
		case 281111:
			text = text.replace(' ', '+');
			urlString = "http://www.vandale.nl/opzoeken?pattern=" + text + "&lang=ne";			 
			break;
		case 281112:
			urlString = "http://www.systranet.com/dictionary/dutch-english/" + text;
			break;
		case 281113:
			urlString = "http://m.interglot.com/nl/en/" + text;
			break;
		case 281114:
			text = text.replace(' ', '-');
			if ("nl".equals(_targetLanguageString)) {
				urlString = "http://en.bab.la/dictionary/dutch-english/" + text;
			} else {
				urlString = "http://nl.bab.la/woordenboek/nederlands-engels/" + text;
			}
			break;
		case 281115:
			urlString = "http://www.mijnwoordenboek.nl/vertalen.php?woord=" + text.replace(' ', '+') + "&src=NL&des=EN";
			break;
		case 281116:
			urlString = "http://nlen.touch.dict.cc/?s=" + text.replace(' ', '+');
			break;
		// Dutch
		case 282811:
			urlString = "http://www.woorden.org/zoek.php?woord=" + text;			
			break;		
		case 282812:
			urlString = "http://www.vandale.nl/opzoeken?pattern=" + text + "&lang=nn";			 
			break;
		case 282813:
			urlString = "http://etymologiebank.nl/zoeken/" + text;			
			break;		
		case 282814:
			urlString = "http://synoniemen.net/index.php?zoekterm=" + text;			
			break;		
		case 282815:
			urlString = "http://www.rijmwoordenboek.net/zoek/lijst.php?zw=" + text;			
			break;		
		case 282816:
			urlString = "http://www.woorden-boek.nl/index.php?woord=" + text;			
			break;		
		case 282817:
			urlString = "http://nl.thefreedictionary.com/_/dict.aspx?word=" + text;
			break;		
		case 282818:
			urlString = "http://www.woordenboeken.nu/betekenis?q=" + text + "&dict=nl";			
			break;			
			// Finnish to English
			case 291111:
				// The same path as the English to Finnish case is used for this direction.
				urlString = "http://kaannos.com/sanastot/haku/englanti-suomi/" + text;
				break;
			case 291112:
				urlString = "http://en.bab.la/dictionary/finnish-english/" + text.replace(' ', '-');
				break;
			case 291113:
				// Spaces are kept here, while the English to Finnish case swaps them for
				// underscores; the query still sits after '#'.
				urlString = "http://www.suomienglantisanakirja.fi/english.php#/" + text;
				break;
			case 291114:
				urlString = "http://www.lingvozone.com/main.jsp?action=translation&do=dictionary&language_id_from=34&language_id_to=23&word="
						+ text.replace(' ', '+');
				break;
			case 291115:
				urlString = "http://fien.touch.dict.cc/?s=" + text.replace(' ', '+');
				break;
			case 291116:
				urlString = "http://eudict.com/mobile/index.php?lang=fineng&word=" + text.replace(' ', '+');
				break;
			// Finnish
			case 292911:
				urlString = "http://m.suomisanakirja.fi/" + text;
				break;		
			case 292912:
				urlString = "http://synonyymit.fi/" + text;
				break;		
			case 292913:
				urlString = "http://www.verbix.com/webverbix/Finnish/" + text + ".html";
				break;		
				
			// Malay to English
			case 301111:
				urlString = "http://www.kamus.com/indmay-eng/" + text;
				break;
			case 301112:
				text = text.replace(' ', '+');
				urlString = "http://m.tamilcube.com/dictionary/malay/";
				// Same layout as the other form posts to this host; only the hidden values, name
				// and lang vary.
				postUrlString = "__EVENTTARGET=&__EVENTARGUMENT=&__VIEWSTATE=%2FwEPDwUJNzM2ODE5OTQ5D2QWAgIFD2QWBAINDxYEHgtfIUl0ZW1Db3VudAIPHgpEYXRhTWVtYmVyBQpEaWN0aW9uYXJ5Fh4CAQ9kFgJmDxUBKnNvcnJ5IDEgbWVueWVzYWwgLiAyIG1lbnllZGloa2FuIC4gMyBtYWFmIGQCAg9kFgJmDxUBEXNvcnJ5IDogZHVrYWNpdGEgZAIDD2QWAmYPFQEOc29ycnkgOiBpbnNhZiBkAgQPZBYCZg8VARBzb3JyeSA6IGthc2loYW4gZAIFD2QWAmYPFQEOc29ycnkgOiBtYSdhZiBkAgYPZBYCZg8VAQ1zb3JyeSA6IG1hYWYgZAIHD2QWAmYPFQEPc29ycnkgOiBtYWxhbmcgZAIID2QWAmYPFQEUc29ycnkgOiBtZW55ZWRpaGthbiBkAgkPZBYCZg8VARZiZXJzaW1wYXRpIGZhbHQgc29ycnkgZAIKD2QWAmYPFQEWYmVyc2ltcGF0aSBmZWVsIHNvcnJ5IGQCCw9kFgJmDxUBGWJlcnNpbXBhdGkgZmVlbGluZyBzb3JyeSBkAgwPZBYCZg8VARZiZXJzaW1wYXRpIGZlbHQgc29ycnkgZAIND2QWAmYPFQGZAWRpc3R1cmIgbWVuZ2dhbmdndSAuIFNvcnJ5IHRvIGQgLiB5b3UgTWFhZiBzYXlhIG1lbmdnYW5ndSBzYXVkYXJhIC4gLWRpc3R1cmJpbmcga3MgLiBtZW5nZ2FuZ2d1ICwgbWVuZ2dlbGlzYWhrYW4gLiBkIC4gbmV3cyBiZXJpdGEgeWFuZyBtZW5nZ2VsaXNhaGthbiAuIGQCDg9kFgJmDxUBpgFkcmVhZGZ1bCB5YW5nIG1lbmdlcmlrYW4gLyBtZW5ha3V0a2FuIC4gZCAuIGFjY2lkZW50IGtlY2VsYWthYW4geWFuZyBtZW5nZXJpa2FuIC4gLWRyZWFkZnVsbHkga2sgLiBzYW5nYXQgLiBkIC4gc2xvdyBzYW5nYXQgcGVsYW4gLiBJbSBkIC4gc29ycnkgU2F5YSBzYW5nYXQgbWVueWVzYWwgZAIPD2QWAmYPFQGLAWR1a2EgOiBncmllZiAsIHNvcnJvdyAuIEJFUi0gOiBiZSBzYWQgb3Igc29ycm93ZnVsIC4gS0UtLUFOIDogc29ycm93ICwgbWlzZXJ5IC4gLS1DSVRBIDogY29uZG9sZXNlbmNlICwgc29ycm93ICwgc29ycnkgLCBzYWRuZXNzICwgZ3JpZWYgLiBkAg8PDxYCHgRUZXh0BacMTWFsYXkgdHJhbnNsYXRpb24gZnJvbSBNb2Rlcm4gRW5nbGlzaCB0byBNYWxheSBkaWN0aW9uYXJ5IG9ubGluZSBmb3IgdGhlIHdvcmQgPFNUUk9ORz48ST5zb3JyeTo8L0k%2BPC9TVFJPTkc%2BPGEgaHJlZj0iaHR0cDovL3d3dy5leWVwbGVlemVycy5jb20vYWFhc3BlbGwvd3dzL3NvcnJ5Lm1wMyI%2BPGltZyBzcmM9Ii9pbWFnZS9hdWRpby5naWYiIGFsaWduPSJtaWRkbGUiIGJvcmRlcj0iMCIgaHNwYWNlPSIyIiBhbHQ9IkhlYXIgdGhlIEVuZ2xpc2ggd29yZCBhdWRpbyI%2BPC9hPjxCUj48U01BTEw%2BW0NsaWNrIHRoZSBhdWRpbyBpY29uIHRvIGhlYXIgdGhlIHByb251bmNpYXRpb24gb2YgRW5nbGlzaCB3b3Jkcy5dPC9TTUFMTD48QlI%2BPEJSPjxGT05UIGNvbG9yPSIjZmY2NjAwIj5EaWQgeW91IG1lYW4gOiAgIDxTVFJPTkc%2BPC9GT05UPjxGT05UIGNvbG9yPSIjMDAwMEZGIj48ST48YSBocmVmPSJodHRwOi8vbS50YW1pbGN1YmUuY29tL2RpY3Rpb25hcnkvbWFsYXkvP3Rlcm09d29ycnkiPndvcnJ5PC9hPjwvST48L0ZPTlQ%2BPC9TVFJPTkc%2BPGEgaHJlZj0iaHR0cDovL3d3dy5leWVwbGVlemVycy5jb20vYWFhc3BlbGwvd3d3L3dvcnJ5Lm1wMyI%2BIDxpbWcgc3JjPSIvaW1hZ2UvYXVkaW8uZ2lmIiBhbGlnbj0idG9wIiBib3JkZXI9IjAiIGhzcGFjZT0iNCIgYWx0PSJIZWFyIHRoZSBFbmdsaXNoIHdvcmQgYXVkaW8iPjwvYT4gICA8U1RST05HPjwvRk9OVD48Rk9OVCBjb2xvcj0iIzAwMDBGRiI%2BPEk%2BPGEgaHJlZj0iaHR0cDovL20udGFtaWxjdWJlLmNvbS9kaWN0aW9uYXJ5L21hbGF5Lz90ZXJtPXNvcnQiPnNvcnQ8L2E%2BPC9JPjwvRk9OVD48L1NUUk9ORz48YSBocmVmPSJodHRwOi8vd3d3LmV5ZXBsZWV6ZXJzLmNvbS9hYWFzcGVsbC93d3Mvc29ydC5tcDMiPiA8aW1nIHNyYz0iL2ltYWdlL2F1ZGlvLmdpZiIgYWxpZ249InRvcCIgYm9yZGVyPSIwIiBoc3BhY2U9IjQiIGFsdD0iSGVhciB0aGUgRW5nbGlzaCB3b3JkIGF1ZGlvIj48L2E%2BICAgPFNUUk9ORz48L0ZPTlQ%2BPEZPTlQgY29sb3I9IiMwMDAwRkYiPjxJPjxhIGhyZWY9Imh0dHA6Ly9tLnRhbWlsY3ViZS5jb20vZGljdGlvbmFyeS9tYWxheS8%2FdGVybT1zdG9yeSI%2Bc3Rvcnk8L2E%2BPC9JPjwvRk9OVD48L1NUUk9ORz48YSBocmVmPSJodHRwOi8vd3d3LmV5ZXBsZWV6ZXJzLmNvbS9hYWFzcGVsbC93d3Mvc3RvcnkubXAzIj4gPGltZyBzcmM9Ii9pbWFnZS9hdWRpby5naWYiIGFsaWduPSJ0b3AiIGJvcmRlcj0iMCIgaHNwYWNlPSI0IiBhbHQ9IkhlYXIgdGhlIEVuZ2xpc2ggd29yZCBhdWRpbyI%2BPC9hPiAgIDxTVFJPTkc%2BPC9GT05UPjxGT05UIGNvbG9yPSIjMDAwMEZGIj48ST48YSBocmVmPSJodHRwOi8vbS50YW1pbGN1YmUuY29tL2RpY3Rpb25hcnkvbWFsYXkvP3Rlcm09c291ciI%2Bc291cjwvYT48L0k%2BPC9GT05UPjwvU1RST05HPjxhIGhyZWY9Imh0dHA6Ly93d3cuZXllcGxlZXplcnMuY29tL2FhYXNwZWxsL3d3cy9zb3VyLm1wMyI%2BIDxpbWcgc3JjPSIvaW1hZ2UvYXVkaW8uZ2lmIiBhbGlnbj0idG9wIiBib3JkZXI9IjAiIGhzcGFjZT0iNCIgYWx0PSJIZWFyIHRoZSBFbmdsaXNoIHdvcmQgYXVkaW8iPjwvYT4gZGRkitU%2FVIPf8UOb6yF8rBnU6W2RRi7k%2ByXmOZNnVrUx0tw%3D&__EVENTVALIDATION=%2FwEWBAKU1Nn1AQLGqa2VBgL7uPQdAtWjxq8OJJycqWqMGpIos9oF8yB1X2ToukrdxwIa1xlJWh6Q8SA%3D&txtInvisible=&"
					+ "name=" + text + "&Submit1=Submit&lang=T";
				postArrayType = true;
				break;
			case 301113:
				text = text.replace(' ', '+');
				urlString = "http://www.citcat.mobi/dictionary.jsp?l=2";
				postUrlString = "dict_input=" + text + "&lp_select=2";
				// The page is loaded once before the form is posted
				loadUrl(urlString);
				// Both the GET above and the POST from the closing step are issued in this call,
				// one straight after the other.
				postArrayType = true;
				break;
			case 301114:
				text = text.replace(' ', '+');
				urlString = "http://dictionary.bhanot.net/csvsearch.pl?field1=" + text;
				break;
			// Malay
			case 303011:
				// This case and the next use the same host and differ only in path.
				urlString = "http://prpm.dbp.gov.my/Search.aspx?k=" + text.replace(' ', '+');
				break;
			case 303012:
				urlString = "http://prpm.dbp.gov.my/SearchDbp.aspx?k=" + text.replace(' ', '+');
				break;
		// Vietnamese to English
		case 311111:
			urlString = "http://hnduc.kilu.de/TD/td/index.php?word=" + text + "&db=ve";			 
			break;
		case 311112:
			urlString = "http://m.vdict.com/?word=" + text.replace(' ', '+') + "&dict=2";			 
			break;
		case 311113:
			text = text.replace(' ', '+');			
			urlString = "http://www.vietdicts.com/search.php";
			// Fixed search coordinates follow the query and type.
			postUrlString = "q=" + text + "&type=prim-sec&search.x=38&search.y=19";
			postArrayType = true;
			break;
		case 311114:
			text = text.replace(' ', '+');			
			urlString = "http://dict.vietfun.com/search2.php";
			postUrlString = "mv10js=on&diction=VE&word=" + text;
			postArrayType = true;
			break;
		case 311115:
			urlString = "http://m.vndic.org/?d=ve&q=" + text.replace(' ', '+');
			break;
		case 311116:
			// db is sent twice, with two different values.
			urlString = "http://tudien.datviet.com:8080/?word=" + text.replace(' ', '+') + "&db=ev&db=ve&fmt=u&Kbrd=viqr";
			break;
		case 311117:
			urlString = "http://1.vndic.net/index.php?word=" + text.replace(' ', '+') + "&dict=vi_en";
			break;
		case 311118:
			urlString = "http://tratu.soha.vn/index.php?search=" + text.replace(' ', '+') + "&dict=vn_en&btnSearch=&chuyennganh=&tenchuyennganh=";			
			break;
		case 311119:
			urlString = "http://www.tlnet.com.vn/tu-dien-tieng-viet/?word=" + text.replace(' ', '+') + "&dictionary=ve&b.x=19&b.y=16&b=Lookup";			
			break;
		case 311120:
			urlString = "http://endic.naver.vn/search.nhn?query=" + text;			
			break;
		case 311121:
			urlString = "http://1tudien.com/?w=" + text.replace(' ', '+');
			break;
		case 311122:
			urlString = "http://tratu.coviet.vn/hoc-tieng-anh/tu-dien/lac-viet/V-A/" + text + ".html";
			break;
		// Vietnamese to Korean
		case 311311:
			urlString = "http://m.vndic.naver.com/#/search?query=" + text;
			break;
		case 311312:
			urlString = "http://m.vndic.naver.com/?sLn=kr#search.nhn?sLn=kr&range=example&query=" + text;
			break;
		case 311313:
			urlString = "http://dic.daum.net/search.do?q=" + text + "&dic=vi";
			break;
		case 311314:
			urlString = "http://koreandict.naver.com/vietnamese/#/search?query=" + text;
			break;
		case 311315:
			urlString = "http://koreandict.naver.com/vietnamese/#/search?query=" + text + "&range=example";
			break;
		// Vietnamese
		case 313111:
			urlString = "http://hnduc.kilu.de/TD/td/index.php?word=" + text + "&db=vv";
			break;
		case 313112:
			urlString = "http://m.vdict.com/?word=" + text + "&dict=3";
			break;
		case 313113:
			// The '+' swap is inline in the word parameter.
			urlString = "http://dict.vietfun.com/search2.php?diction=VV&word=" + text.replace(' ', '+');
			break;
		case 313114:
			urlString = "http://tratu.soha.vn/index.php?search=" + text + "&dict=vn_vn&btnSearch=&chuyennganh=&tenchuyennganh=";			
			break;
		case 313115:
			urlString = "http://www.tlnet.com.vn/tu-dien-tieng-viet/?word=" + text.replace(' ', '+') + "&dictionary=vv&b.x=0&b.y=0&b=Lookup";
			break;
		case 313116:
			urlString = "http://vndic.naver.vn/search.nhn?sLn=vn&query=" + text;			
			break;
		case 313123:
			urlString = "http://tratu.coviet.vn/hoc-tieng-anh/tu-dien/lac-viet/V-V/" + text + ".html";			
			break;
		// Swedish
		case 323211:
			urlString = "http://www.saob.se/artikel/?seek=" + text.replace(' ', '+') + "&pz=1";			
			break;
		case 323212:
			// The query is placed after '#' with no space replacement, so the page reads it in the
			// browser.
			urlString = "http://lexin.nada.kth.se/lexin/#searchinfo=both,swe_swe," + text;			
			break;
		case 323213:
			urlString = "http://spraakbanken.gu.se/cgi-bin/lexin/lexin.cgi?word=" + text + "&mode=0";			
			break;
		case 323214:
			urlString = "http://www.synonymer.se/mobil/?query=" + text + "&lang=";			
			break;
		case 323215:
			// The path contains a non-ASCII letter written as a Java escape.
			urlString = "https://www.ne.se/s\u00f6k/?t=uppslagsverk&q=" + text;			
			break;
		case 323216:
			urlString = "http://sok.saol.se/Saol13_Sidor2.pl";
			// ord appears twice, the second time empty, and grad appears twice with the same
			// value.
			postUrlString = "ord=" + text + "&grad=M&grad=M&ord=";
			postArrayType = true;
			break;
		// Polish
		case 333311:
			// The raw query forms the whole path.
			urlString = "http://sjp.pl/" + text;
			break;
		case 333312:
			urlString = "http://sjp.pwn.pl/szukaj/" + text + ".html";			
			break;
		case 333313:
			urlString = "http://so.pwn.pl/lista.php?co=" + text;			
			break;
		case 333314:
			urlString = "https://dobryslownik.pl/wyszukaj/?t=1&q=" + text.replace(' ', '+');	
			break;
		case 333315:
			urlString = "http://encyklopedia.pwn.pl/szukaj/" + text + ".html";			
			break;
		case 333316:
			urlString = "http://m.ling.pl/m.php?word=" + text + "&chooseLang=0";			
			break;
		case 333317:
			urlString = "http://www.wsjp.pl/index.php?szukaj=" + text + "&pwh=0&l=1&ind=0&wz=0";			
			break;
		case 333318:
			urlString = "http://pl.thefreedictionary.com/_/dict.aspx?word=" + text;			
			break;
		// Hindi
		case 343411:
			urlString = "https://www.thewisedictionary.com/hindi/" + text;			
			break;
		// Ukrainian
		case 353511:
			urlString = "http://hrinchenko.com/search";
			// entered_word carries the query, and hidden marks the form as sent.
			postUrlString = "entered_word=" + text + "&submit=&hidden=form_sent";
			postArrayType = true;
			break;
		case 353512:
			urlString = "http://uktdic.appspot.com/?q=" + text;			
			break;
		case 353513:
			urlString = "http://slovnyk.ua/index.php?swrd=" + text;			
			break;
		// Catalan
		case 363611:
			try {
				text = URLEncoder.encode(text, "ISO8859_1");
				// ISO-8859-1 encoding, so "català" becomes "catal%E0".
				urlString = "http://www.diccionari.cat/cgi-bin/AppDLC3.exe?APP=CERCADLC&GECART=" + text;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case 363612:
			try {
				text = URLEncoder.encode(text, "ISO8859_1");
				urlString = "http://dlc.iec.cat/results.asp?txtEntrada=" + text + "&operEntrada=0";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} 
			break;
		case 363613:
			urlString = "http://www.enciclopedia.cat/search/site/" + text;			
			break;
		// Norwegian
		case 373711:
			urlString = "http://no.thefreedictionary.com/_/dict.aspx?word=" + text;
			break;
		case 373712:
			urlString = "http://no2014.uio.no/perl/ordbok/no2014.cgi?soek=" + text;			
			break;
		case 373713:
			// The query fills OPP, and the other two parameters are fixed.
			urlString = "http://ordbok.uib.no/perl/ordbok.cgi?OPP=" + text + "&begge=+&ordbok=begge";			
			break;
		// Latin
		case 381111:
			urlString = "http://www.albertmartin.de/latin/?q=" + text + "&more";
			break;
		case 381112:
			urlString = "http://www.latin-dictionary.net/search/latin/" + text;			
			break;
		case 381113:
			urlString = "http://www.archives.nd.edu/cgi-bin/lookup.pl?stem=" + text.replace(' ', '+');
			break;
		case 381114:
			urlString = "http://la-en.touch.dict.cc/?s=" + text;
			break;
		case 381115:
			urlString = "http://www.ultralingua.com/fr/onlinedictionary/dictionary#src_lang=Latin&dest_lang=English&query=" + text;
			break;
		case 381116:
			urlString = "http://athirdway.com/glossa/php/get.php";
			// The body is a single field holding the query unescaped.
			postUrlString = "q=" + text;
			postArrayType = true;
			break;
		case 381117:
			urlString = "http://www.perseus.tufts.edu/hopper/resolveform?type=begin&lookup=" + text + "&lang=la";
			break;
		default:
			break;
		}
		// Final dispatch for every case except the one that returned early. postUrl sends the
		// bytes as the request body. getBytes uses the platform default charset, UTF-8 on Android,
		// so characters left unescaped in the body go out as UTF-8 bytes.
		if (postArrayType) {
			postUrl(urlString, postUrlString.getBytes());
		} else {
			// GET path: loadUrl navigates to urlString, using whatever user agent this search left
			// in the settings.
			loadUrl(urlString);
		}
	}

}
