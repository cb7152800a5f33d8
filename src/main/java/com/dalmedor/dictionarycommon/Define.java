/*
 * Keeps one process-wide Define that holds a Settings built for the chosen dictionary type.
 * Settings answers with fixed values: the A/B word split and its boundary, language codes, feature
 * switches, the engine codes for the A and B lists, and the screen strings. getInstance() returns
 * null until getInstance(type) has run, so nothing may read settings before that call.
 */
package com.dalmedor.dictionarycommon;

/**
 * Holds the dictionary type the Application selects and the settings that follow from it. The
 * Application creates it with getInstance(type); every other part reads getInstance().getSettings().
 */
public class Define {
	public enum DICTIONARY_TYPE {
		DICTIONARY_ENGLISH_JAPANESE,
		DICTIONARY_ENGLISH_KOREAN,
		DICTIONARY_ENGLISH_KOREAN_MINI,
		DICTIONARY_FRENCH_JAPANESE,
		DICTIONARY_FRENCH_KOREAN,
		DICTIONARY_GERMAN_KOREAN,
		DICTIONARY_INDONESIAN_KOREAN,
		DICTIONARY_JAPANESE_JAPANESE,
		DICTIONARY_JAPANESE_KOREAN,
		DICTIONARY_KOREAN_ENGLISH,
		DICTIONARY_KOREAN_FRENCH,
		DICTIONARY_KOREAN_INDONESIAN,
		DICTIONARY_KOREAN_KOREAN,
		DICTIONARY_KOREAN_VIETNAMESE,
		DICTIONARY_SPANISH_KOREAN,
		DICTIONARY_SWEDISH_SWEDISH
	}

	/** How isAWord splits words into A and B by the boundary words. */
	public enum SEARCH_TYPE {
		SEARCH_AA, SEARCH_AnB, SEARCH_AeB, SEARCH_BnA, SEARCH_BeA, SEARCH_BAC, SEARCH_BeAC
	}

	public enum HANJA_INPUT_TYPE {
		HANJA_KOREAN, HANJA_JAPANESE, HANJA_CHINESE
	}

	private static Define _instance;
	private Settings _settings;

	private Define(DICTIONARY_TYPE dictionaryType) {
		_settings = new Settings(dictionaryType);
	}

	/**
	 * Each call builds a new Define and replaces the stored one, so a Define read earlier through
	 * getInstance() is the older object. Both getters share the class lock, so another thread sees
	 * the latest instance assigned.
	 */
	public static synchronized Define getInstance(DICTIONARY_TYPE dictionaryType) {
		_instance = new Define(dictionaryType);
		return _instance;
	}

	/**
	 * Null before the first getInstance(type) call.
	 */
	public static synchronized Define getInstance() {
		return _instance;
	}

	public Settings getSettings() {
		return _settings;
	}

	/**
	 * Values of the selected dictionary. Only DICTIONARY_KOREAN_INDONESIAN is ever selected by this
	 * program, so these are its values.
	 */
	public static class Settings {
		private DICTIONARY_TYPE _dictionaryType;

		public Settings(DICTIONARY_TYPE dictionaryType) {
			_dictionaryType = dictionaryType;
		}

		public DICTIONARY_TYPE getDictionaryType() {
			return _dictionaryType;
		}

		// 한글 자모 "ㄱ" 이상이면 A 단어(한국어), 그 밖(라틴 문자, 빈 문자열)은 B 단어(인도네시아어).
		public SEARCH_TYPE getSearchType() {
			return SEARCH_TYPE.SEARCH_BeA;
		}

		public String getFirstBoundaryWord() {
			return "\u3131";
		}

		public String getSecondBoundaryWord() {
			return null;
		}

		public String getPronunciationLanguageString() {
			return "ko";
		}

		public String getUserLanguageString() {
			return "ko";
		}

		public boolean getUsingPronunciation() {
			return true;
		}

		public boolean getUsingHanjaInput() {
			return false;
		}

		public HANJA_INPUT_TYPE getHanjaInputType() {
			return HANJA_INPUT_TYPE.HANJA_KOREAN;
		}

		// 이 사전의 완성어는 웹에서 가져오므로 DB 파일이 없음.
		public String getDBFile() {
			return null;
		}

		// 애드몹 대신 광고 버튼을 씀.
		public String getAdMobId() {
			return null;
		}

		/** Engines a list of A words (Korean) may hold, in the order the settings screen offers them. */
		public int[] getABEngineCodes() {
			// Seventeen codes, so the A page of the settings screen shows 17 rows when every saved
			// code is also in this list. Each code needs a case in SearchEngine, or its row and
			// button show only the bare number.
			return new int[] { 132311, 132312, 132313, 132314, 132315, 131311, 131312, 131314, 131315, 131316,
					101011, 101012, 101013, 101014, 101015, 101016, 101017 };
		}

		/** Engines a list of B words (Indonesian) may hold. */
		public int[] getBAEngineCodes() {
			// Eleven codes, the row count of the B page. The first five share their SearchEngine
			// names with the first five A codes.
			return new int[] { 231311, 231312, 231313, 231314, 231315, 232311, 232312, 232313, 232314, 232315, 232316 };
		}

		public String getAppName() {
			return "한국어 인도네시아어 사전";
		}

		public String getPackageName() {
			return "com.dalmedor.koreanindonesiandictionaries";
		}

		public String getStringSearchBarHintA() {
			return "한국어 또는 인도네시아어 단어";
		}

		public String getStringMainMenuDictionaries() {
			return "사전 선택";
		}

		public String getStringMainMenuSettings() {
			return "설정";
		}

		public String getStringAskCloseApp() {
			return "사전을 종료하시겠습니까?";
		}

		public String getStringYes() {
			return "예";
		}

		public String getStringNo() {
			return "아니오";
		}

		public String getStringLoadingWordComplete() {
			return "완성어 목록을 불러오는 중입니다...";
		}

		public String getStringSettingTitleA() {
			return "한국어 단어 검색 사전";
		}

		public String getStringSettingTitleB() {
			return "인도네시아어 단어 검색 사전";
		}

		public String getStringNoEngineChecked() {
			// The settings screen shows this as a toast when a page is left with nothing checked.
			// That page's saved list is then kept unchanged.
			return "사전을 하나 이상 선택해야 합니다. 이 목록은 바뀌지 않았습니다.";
		}
	}
}
