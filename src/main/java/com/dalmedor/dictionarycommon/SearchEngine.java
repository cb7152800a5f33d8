/*
 * Maps an engine code to its three labels, all chosen once in the constructor by a single switch.
 * An A code and a B code for the same site share a case, so both lists show the same labels. A
 * code with no case falls back to its decimal digits for both names and an empty favicon name.
 */
package com.dalmedor.dictionarycommon;

/**
 * One dictionary site, known by its six-digit code (the code SearchWebView turns into a request).
 * The short name labels its favicon button, the long name its row on the settings screen, and the
 * favicon name is the drawable shown on the button.
 */
public class SearchEngine {
	private int _code;
	private String _shortName;
	private String _longName;
	private String _faviconName;

	/**
	 * Example: code 131311 gets short name "국어사전" and favicon "favicon_naver"; an unlisted code
	 * such as 999999 gets "999999" for both names and "" for the favicon.
	 */
	public SearchEngine(int code, boolean isOneSearch, Define.DICTIONARY_TYPE dictionaryType) {
		_code = code;
		switch (code) {
		// Korean and Indonesian (both directions use the same sites)
		case 132311: case 231311:
			setNames("네이버", "네이버 인도네시아어사전", "favicon_naver");
			break;
		case 132312: case 231312:
			setNames("네이버 표제어", "네이버 인도네시아어사전 표제어", "favicon_naver");
			break;
		case 132313: case 231313:
			setNames("네이버 예문", "네이버 인도네시아어사전 예문", "favicon_naver");
			break;
		case 132314: case 231314:
			setNames("네이버 뜻풀이", "네이버 인도네시아어사전 뜻풀이", "favicon_naver");
			break;
		case 132315: case 231315:
			setNames("다음", "다음 인도네시아어사전", "favicon_daum");
			break;
		// Korean
		case 131311:
			setNames("국어사전", "네이버 국어사전", "favicon_naver");
			break;
		case 131312:
			setNames("다음 국어", "다음 국어사전", "favicon_daum");
			break;
		case 131314:
			setNames("네이버 검색", "네이버 통합검색", "favicon_naver");
			break;
		case 131315:
			setNames("지식백과", "네이버 지식백과", "favicon_naver");
			break;
		case 131316:
			setNames("다음 검색", "다음 통합검색", "favicon_daum");
			break;
		// Common
		case 101011:
			setNames("위키낱말", "위키낱말사전 (Wiktionary)", "favicon_wiktionary");
			break;
		case 101012:
			setNames("위키백과", "위키백과 (Wikipedia)", "favicon_wikipedia");
			break;
		case 101013:
			setNames("구글", "구글 웹 검색", "favicon_google");
			break;
		case 101014:
			setNames("구글 뉴스", "구글 뉴스 검색", "favicon_google");
			break;
		case 101015:
			setNames("구글 이미지", "구글 이미지 검색", "favicon_google");
			break;
		case 101016:
			setNames("구글 도서", "구글 도서 검색", "favicon_google");
			break;
		case 101017:
			setNames("구글 블로그", "구글 블로그 검색", "favicon_google");
			break;
		// Indonesian
		case 232311:
			setNames("Kateglo", "Kateglo 사전 (kamus)", "favicon_kateglo");
			break;
		case 232312:
			setNames("Kateglo 용어", "Kateglo 용어집 (glosarium)", "favicon_kateglo");
			break;
		case 232313:
			setNames("Kateglo 속담", "Kateglo 속담 (peribahasa)", "favicon_kateglo");
			break;
		case 232314:
			setNames("Alkitab", "Alkitab.mobi 사전", "favicon_alkitab");
			break;
		case 232315:
			setNames("KBBI", "KBBI 인도네시아어 대사전", "favicon_kbbi");
			break;
		case 232316:
			setNames("Kamus BI", "Kamus Bahasa Indonesia", "favicon_kamus");
			break;
		default:
			// A saved code that has no case here still gets a row and a button, labelled by its
			// digits.
			setNames(Integer.toString(code), Integer.toString(code), "");
			break;
		}
	}

	/**
	 * The only place the three name fields are set, so every path through the switch fills all of
	 * them.
	 */
	private void setNames(String shortName, String longName, String faviconName) {
		_shortName = shortName;
		_longName = longName;
		_faviconName = faviconName;
	}

	public int getCode() {
		return _code;
	}

	public String getShortName() {
		return _shortName;
	}

	public String getLongName() {
		return _longName;
	}

	public String getFaviconName() {
		return _faviconName;
	}
}
