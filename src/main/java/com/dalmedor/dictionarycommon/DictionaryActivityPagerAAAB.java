/*
 * Runs a search screen that sends one word to several dictionary engines. The typed text is first
 * sorted as an A-side or B-side word by comparing it with configured boundary words. That choice
 * picks which ordered engine list drives the pager, the bottom row of engine buttons and the page
 * loads. Five SearchWebView instances are reused across pager positions by position modulo five,
 * and loadSearchWord reloads a view only when its assigned engine changes. While the search box
 * has focus, a timer polls the text and fetches suggestions from a local database or a web
 * endpoint on a background thread, then posts them to the main-thread handler. onCreate must set
 * the pager adapter before the engine buttons are built, because building them notifies that
 * adapter.
 */
package com.dalmedor.dictionarycommon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class DictionaryActivityPagerAAAB extends Activity {

	/** private **/
	private DictionaryActivityPagerAAAB _activity = this;
	
	/**
	 * Opened on WordCompleteDBThread and null until then. The focus listener shows a loading
	 * dialog while it is null, and the timer task queries it only once it is set.
	 */
	private SystemDBAdapter _dbAdapter;
	private GoogleAnalytics _gaInstance;
	private Tracker _gaTotalTracker;
	private Tracker _gaCategoryTracker;
	
	/**
	 * A-side engines in display order. While _isAWordNow is true, index i here is pager page i and
	 * favicon button i. setSearchEngineList rebuilds it from preferences.
	 */
	private LinkedList<SearchEngine> _abSearchEngineList = new LinkedList<SearchEngine>();	
	/**
	 * B-side counterpart, used for pages and buttons while _isAWordNow is false.
	 */
	private LinkedList<SearchEngine> _baSearchEngineList = new LinkedList<SearchEngine>();
	/**
	 * Holds five views after onCreate. A pager position maps to view position % 5, so pages 0 and
	 * 5 share one view.
	 */
	private LinkedList<SearchWebView> _webViewList = new LinkedList<SearchWebView>();
	private LinkedList<Button> _abFaviconButtonList = new LinkedList<Button>();
	private LinkedList<Button> _baFaviconButtonList = new LinkedList<Button>();

	private LinearLayout _parent;
	private LinearLayout _upperLinearLayout;
	private LinearLayout _bottomLinearLayout;
	/**
	 * The same list object backs _wordCompleteDataAdapter, so the handler refills it in place
	 * rather than replacing it.
	 */
	private LinkedList<String> _wordCompleteData;

	private Button _backButton;
	private Button _forwardButton;
	private WebView _hanjaWebView;
	private ImageButton _adButton;
	private AdView _admobView;
	private ProgressBar _progressBar;
	private ProgressBar _progressCircle;
	private HorizontalScrollView _bottomScrollView;
	private ListView _wordCompleteListView;
	private ArrayAdapter<String> _wordCompleteDataAdapter;
	private ExViewPager _viewPager;
	private ExEditText _searchEditText;
	ImageButton _speakerButton;
	ProgressDialog _progressDialog;
	
	/**
	 * Exists only while the search box is focused. It is cancelled and set to null when focus
	 * leaves, on Enter or on a handled Back, so a new one is built on the next focus.
	 */
	private Timer _wordCompleteTimer;
	private WordCompleteDBThread _wordCompleteDBThread;
	
	/**
	 * -1 means no button is drawn as selected, which makes drawSelectedFavicon repaint for any
	 * index, including 0.
	 */
	private int _selectedFaviconIndex;
	/**
	 * Decides which of _adButton and _admobView onCreate assigns; the other stays null, so each
	 * visibility change tests this flag first.
	 */
	private boolean _usingAdmob;
	/**
	 * Read from and written to the preference key exactly as spelled. Until the first search
	 * completes, focusing the search box does not show the ad area.
	 */
	private boolean _isFirstSearch;
	/**
	 * Chooses between the A and B lists for the page count, the button row, page loads,
	 * pronunciation and analytics actions.
	 */
	private boolean _isAWordNow;
	private boolean _autodeleteWord;
	private boolean _autoplayPronunciation;
	private boolean _vibrateOnClick;
	/**
	 * Set once the touch listener has cleared the box, so auto-delete happens once per search.
	 * search resets it, and opening an ad sets it so returning from the ad keeps the text.
	 */
	private boolean _clearedSearchText;
	
	/**
	 * Captured in setFaviconButtonList and used by instantiateItem to centre the selected engine
	 * button.
	 */
	private int _deviceWidth;
	private int _deviceHeight;
	
	/** public **/
	public Define _define;
	
	/**
	 * Sent by WordCompleteDBThread after its open attempt, whether or not it succeeded.
	 */
	public static final int MESSAGE_DID_COPY_WORDCOMPLETE_DB = 1000;
	/**
	 * Carries a LinkedList<String> of suggestions in the message's obj field.
	 */
	public static final int MESSAGE_REFRESH_WORDCOMPLETE_LIST = 1001;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_pager_aaab);
		
		_define = Define.getInstance();
		
		SharedPreferences preference = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Defaults to true, so a fresh install counts as not yet having searched.
		_isFirstSearch = preference.getBoolean("FIRST_SAERCH", true);
		_selectedFaviconIndex = -1;
		_clearedSearchText = false;
		_dbAdapter = null;

		_isAWordNow = true;
		
		// A null ad unit id turns the banner off and the local ad button on.
		if(null == _define.getSettings().getAdMobId()) {
			_usingAdmob = false;
		} else {
			_usingAdmob = true;
		}
		
		_upperLinearLayout = (LinearLayout) findViewById(R.id.upperLinearLayout);
		_progressBar = (ProgressBar) findViewById(R.id.progressBar);
		_searchEditText = (ExEditText) findViewById(R.id.searchEditText);
		_searchEditText.setHint(_define.getSettings().getStringSearchBarHintA());

		ImageButton menuButton = (ImageButton) findViewById(R.id.menuButton);
		menuButton.setVisibility(View.VISIBLE);
        menuButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both items get item id 0, so the click handler tells them apart by their order
				// values 1 and 2, the same scheme as the options menu.
				PopupMenu popup = new PopupMenu(getApplicationContext(), v);
				popup.getMenu().add(Menu.NONE, 0, 1,
						_define.getSettings().getStringMainMenuDictionaries());
				popup.getMenu().add(Menu.NONE, 0, 2,
						_define.getSettings().getStringMainMenuSettings());
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						Intent intent;
						// Order 1 opens the dictionary settings screen that matches the search
						// type; SEARCH_AA has its own screen and all other types share one.
						if (1 == item.getOrder()) {
							if (Define.SEARCH_TYPE.SEARCH_AA == _define
									.getSettings().getSearchType()) {
								intent = new Intent(_activity,
										SettingActivityPagerAA.class);
							} else {
								intent = new Intent(_activity,
										SettingActivityPagerABAZ.class);
							}
							startActivity(intent);
						} else if (2 == item.getOrder()) {
							intent = new Intent(_activity,
									MainPreferenceActivity.class);
							startActivity(intent);
						}
						return false;
					}
				});
				popup.show();
			}
		});
		
		// For these dictionary types the search box asks the keyboard for the URI text variation;
		// other types keep the layout's input type.
		switch(_define.getSettings().getDictionaryType()) {
		case DICTIONARY_ENGLISH_KOREAN:
		case DICTIONARY_ENGLISH_KOREAN_MINI:
		case DICTIONARY_FRENCH_KOREAN:
		case DICTIONARY_GERMAN_KOREAN:
		case DICTIONARY_INDONESIAN_KOREAN:
		case DICTIONARY_SPANISH_KOREAN:
			_searchEditText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
			break;
		default:
			break;
		}
		
		_progressCircle = (ProgressBar) findViewById(R.id.progressCircle);
		_bottomScrollView = (HorizontalScrollView) findViewById(R.id.bottomScrollView);
		_bottomLinearLayout = (LinearLayout) findViewById(R.id.bottomLinearLayout);
		
		// 전화 기능이 없거나 xlarge 화면이면 태블릿 모드.
       	boolean isTabletDevice = false;
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if(manager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE
           || Configuration.SCREENLAYOUT_SIZE_XLARGE == (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
        	isTabletDevice = true;
        }
		
		// Builds the five reusable search views with the tablet flag computed above. All of them
		// share the same client classes, so load and progress callbacks from any view pass through
		// SmartWebViewClient and SmartWebChromeClient. A long press forwards a shift key to the
		// current view through selectAndCopyText.
		for(int i=0; i<5; ++i) {
			SearchWebView searchWebView = new SearchWebView(this, _define.getSettings().getPronunciationLanguageString());
			searchWebView.setTabletMode(isTabletDevice);
			searchWebView.setWebViewClient(new SmartWebViewClient());
			searchWebView.setWebChromeClient(new SmartWebChromeClient());
			searchWebView.getSettings().setJavaScriptEnabled(true);
			searchWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			searchWebView.getSettings().setBuiltInZoomControls(true);
			searchWebView.getSettings().setSupportZoom(true);
			searchWebView.getSettings().setDefaultFontSize(13);
			searchWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			searchWebView.setIndex(i);
			searchWebView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					selectAndCopyText();
					return false;
				}
			});
			_webViewList.add(searchWebView);
		}
		
		_viewPager = (ExViewPager) findViewById(R.id.viewPager);
		// Read here for the first layout and read again in onStart, so a change made in the
		// settings screen applies on return.
		_viewPager.setUsingPaging(preference.getBoolean("USING_PAGING", true));
		// Must come before setFaviconButtonList, which calls notifyDataSetChanged on this adapter.
		_viewPager.setAdapter(new ExPagerAdapter(getApplicationContext()));
		
		_speakerButton = (ImageButton) findViewById(R.id.speakerButton);
		// setAlpha(int) takes 0 to 255, so 80 draws the speaker about one third opaque.
		_speakerButton.setAlpha(80);
		if(false == _define.getSettings().getUsingPronunciation()) {
			_speakerButton.setVisibility(View.GONE);
		}
		
		// _hanjaWebView is looked up only here and stays null when handwriting input is off.
		// onBackPressed and shouldOverrideUrlLoading test getUsingHanjaInput before they touch it.
		if(true == _define.getSettings().getUsingHanjaInput()) {
			_hanjaWebView = (WebView) findViewById(R.id.hanjaWebView);
			_hanjaWebView.setWebViewClient(new SmartWebViewClient());
			_hanjaWebView.setWebChromeClient(new SmartWebChromeClient());
			_hanjaWebView.getSettings().setJavaScriptEnabled(true);
			_hanjaWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			_hanjaWebView.getSettings().setBuiltInZoomControls(true);
			_hanjaWebView.getSettings().setSupportZoom(true);
			_hanjaWebView.getSettings().setDefaultFontSize(12);
			
			// Loads the handwriting input page for the configured script; onBackPressed and
			// shouldOverrideUrlLoading load the same page again to reset it.
			switch(_define.getSettings().getHanjaInputType()) {
			case HANJA_KOREAN:
				_hanjaWebView.loadUrl("http://m.hanja.naver.com/html/mobile/hanja_writing.html");
				break;
			case HANJA_JAPANESE:
				_hanjaWebView.loadUrl("http://m.jpdic.naver.com/ime.nhn?imeSelect=_hirakataImeSelect");
				break;
			case HANJA_CHINESE:
				_hanjaWebView.loadUrl("http://m.cndic.naver.com/html/writing.html");
				break;
			}
			
			Button topHanjaButton = (Button) findViewById(R.id.topHanjaButton);
			topHanjaButton.setVisibility(View.VISIBLE);
			switch(_define.getSettings().getHanjaInputType()) {
			case HANJA_CHINESE:
				topHanjaButton.setText("汉");
				break;
			default:
				break;
			}
			topHanjaButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Clicks the page's clear element through JavaScript to wipe earlier strokes.
					// It then hides the keyboard and swaps the top bar and engine row for the
					// handwriting panel.
					_hanjaWebView.loadUrl("javascript:document.getElementById('clear_input').click()");
					startVibrator();

					InputMethodManager inputManager = (InputMethodManager)
							getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(
							_searchEditText.getWindowToken(), 0);
					// setFocusable(false) drops focus from the box, and
					// setFocusableInTouchMode(true) lets the next touch focus it again; this pair
					// recurs wherever the box should lose focus.
					_searchEditText.setFocusable(false);
					_searchEditText.setFocusableInTouchMode(true);

					_upperLinearLayout.setVisibility(View.GONE);
					_bottomScrollView.setVisibility(View.GONE);
					_hanjaWebView.setVisibility(View.VISIBLE);
				}
			});
		}
		
        Button upButton = (Button) findViewById(R.id.upButton);
        Button hideTopButton = (Button) findViewById(R.id.hideTopButton);
        _backButton = (Button) findViewById(R.id.backButton);
        _forwardButton = (Button) findViewById(R.id.forwardButton);

        upButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The current page maps to its view by position % 5, the same rule the adapter
				// uses.
				_webViewList.get(_viewPager.getCurrentItem() % _webViewList.size()).pageUp(true);
				startVibrator();
			}
		});
        
        _speakerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(_define.getSettings().getUsingPronunciation()) {
					playPronunciation(_searchEditText.getText().toString());
					startVibrator();
				}
			}
		});

        hideTopButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (_upperLinearLayout.getVisibility() == View.VISIBLE) {
					_upperLinearLayout.setVisibility(View.GONE);
				} else {
					_upperLinearLayout.setVisibility(View.VISIBLE);
				}
				startVibrator();
			}
		});

        _backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				_webViewList.get(_viewPager.getCurrentItem() % _webViewList.size()).goBack();
				startVibrator();
			}
		});

        _forwardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				_webViewList.get(_viewPager.getCurrentItem() % _webViewList.size()).goForward();
				startVibrator();
			}
		});
        
        // Without an ad unit, a fixed button opens a notice page in the browser. With one, a smart
        // banner is appended to the parent layout.
        if(!_usingAdmob) {
	        _adButton = (ImageButton) findViewById(R.id.adButton);
	        _adButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					Uri u = Uri.parse("http://blog.example/notice");
					i.setData(u);
					startActivity(i);
				}
			});
        } else {
    		// 애드몹 보이기
	        _admobView = new AdView(this);
	        _admobView.setAdUnitId(_define.getSettings().getAdMobId());
	        _admobView.setAdSize(AdSize.SMART_BANNER);
	        _admobView.setAdListener(new AdListener() {
	        	@Override
	        	public void onAdLoaded() {
	        		Log.d("admob", getCurrentMethodName());
	        	}

	        	@Override
	        	public void onAdFailedToLoad(int errorCode) {
	        		Log.d("admob", getCurrentMethodName());
	        	}

	        	@Override
	        	public void onAdOpened() {
	        		Log.d("admob", getCurrentMethodName());
	        		_clearedSearchText = true; // 광고에서 돌아왔을 때 SearchText가 지워지지 않도록.
	        	}

	        	@Override
	        	public void onAdClosed() {
	        		Log.d("admob", getCurrentMethodName());
	        		_searchEditText.setFocusable(true);
	        		_searchEditText.requestFocus();
	        		
	    			// After the ad closes, a touch down and up at x=1000, y=0 reach the box 200 ms
	    			// later, so its touch listener runs and it takes focus. Because onAdOpened set
	    			// _clearedSearchText, the text is kept.
	    			new Handler().postDelayed(new Runnable() {
	    				public void run() {
	    					_searchEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1000, 0, 0));
	    					_searchEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1000, 0, 0));
	    				}
	    			}, 200);
	        	}

	        	@Override
	        	public void onAdLeftApplication() {
	        		Log.d("admob", getCurrentMethodName());
	        		// Dropping focus here fires the focus listener, which stops the suggestion
	        		// timer and hides the list while the user is away.
	        		_searchEditText.setFocusable(false);
	        		_searchEditText.setFocusableInTouchMode(true);
	        	}
	        });

	        _parent = (LinearLayout) findViewById(R.id.parent);
	        _parent.addView(_admobView, new ViewGroup.LayoutParams(
	            ViewGroup.LayoutParams.MATCH_PARENT,
	            ViewGroup.LayoutParams.WRAP_CONTENT));
	        
	        AdRequest adRequest = new AdRequest.Builder().build();
	        _admobView.loadAd(adRequest);
	        // Loaded at once but kept hidden. The focus listener shows it once the first search
	        // has been made, and every exit from the search box hides it again.
	        _admobView.setVisibility(View.GONE);
        }

        _wordCompleteListView = (ListView) findViewById(R.id.wordCompleteListView);
    	_wordCompleteData = new LinkedList<String>();
		_wordCompleteDataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, _wordCompleteData);
		_wordCompleteListView.setAdapter(_wordCompleteDataAdapter);
		_wordCompleteListView.setVisibility(View.GONE);
		_wordCompleteListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public synchronized void onItemClick(AdapterView<?> parent,
							View view, int position, long id) {

						// The timer task's results refill this list, so position is checked against
						// the current size before reading.
						if (false == _wordCompleteData.isEmpty()
								&& position < _wordCompleteData.size()) {
							// Some dictionaries give suggestions as "word  meaning" joined by two
							// spaces. Splitting on the same separator keeps only the word, so
							// "term  gloss" gives "term".
							String suggestion[] = _wordCompleteData.get(
									position).split("  ");
							if (1 <= suggestion.length) {
								_searchEditText.setText(suggestion[0]);
							}

							// search reads the box, so the text has to be set before this call.
							_activity.search();

							InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							inputManager
									.hideSoftInputFromWindow(
											_searchEditText.getWindowToken(), 0);
							_searchEditText.setFocusable(false);
							_searchEditText.setFocusableInTouchMode(true);
						}
					}
				});
		
		// The button rows are built from the engine lists, so setSearchEngineList has to run
		// before setFaviconButtonList.
		setSearchEditTextListener();
		setSearchEngineList();			// 검색 엔진 리스트를 만들어 줌.
		setFaviconButtonList();			// 엔진들의 faviconButton을 만들어 줌. 
		
    	// Two trackers receive the same screen views. search sends events to both, and the second
    	// is keyed by the configured package name with an A or B action.
    	_gaInstance = GoogleAnalytics.getInstance(this);
    	_gaTotalTracker = _gaInstance.getTracker(getString(R.string.ga_trackingId));
    	_gaTotalTracker.setAppId(getPackageName());
    	_gaTotalTracker.setAppName(_define.getSettings().getAppName());
		_gaCategoryTracker = _gaInstance.getTracker("UA-XXXXXXXX-XX");
		_gaCategoryTracker.setAppId(getPackageName());
		_gaCategoryTracker.setAppName(_define.getSettings().getAppName());
		
		// The word database is opened off the main thread only when one is configured; otherwise
		// _dbAdapter stays null and all suggestions come from the web.
		if(_define.getSettings().getDBFile() != null) {
			_wordCompleteDBThread = new WordCompleteDBThread();
			_wordCompleteDBThread.start();
		}
	}
	
	public void selectAndCopyText() {		// 현재 웹뷰에 shift 키 입력을 보냄.
		// Any failure in building or dispatching the key event is rethrown unchecked as an
		// AssertionError.
		try {
			KeyEvent shiftPressEvent = new KeyEvent(0,0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0);
			shiftPressEvent.dispatch(_webViewList.get(_viewPager.getCurrentItem() % _webViewList.size()));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
	
	/**
	 * Element 0 of a fresh stack trace is this method, so element 1 is its caller. Its toString
	 * carries the class, method, file and line, which the ad listener logs use to show which
	 * callback fired.
	 */
	public String getCurrentMethodName() {
	    final StackTraceElement[] ste = new Throwable().getStackTrace();
	    return ste[1].toString();
	}
	
	/**
	 * Rebuilds both engine lists from preferences; a missing preference leaves that side empty.
	 * removeAll with the list itself empties it.
	 */
	private void setSearchEngineList() {
		_abSearchEngineList.removeAll(_abSearchEngineList);
		_baSearchEngineList.removeAll(_baSearchEngineList);

		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
		String abEngineCodeListString = preference.getString("NEW_A_B_ENGINE_CODE_LIST", null);
		if(null != abEngineCodeListString) {
	    	// Codes are stored back to back as six-digit chunks, so a twelve-character string
	    	// yields engines from characters 0–5 and 6–11. A length not divisible by six makes the
	    	// last substring throw, and a non-digit chunk makes parseInt throw. The same six
	    	// characters are the preference key for that engine's one-search flag.
	    	for(int i=0; i<abEngineCodeListString.length(); i += 6) {
	    		int code = Integer.parseInt(abEngineCodeListString.substring(i, i+6));
	    		boolean isOneSearch = preference.getBoolean(abEngineCodeListString.substring(i, i + 6), false);
	    		_abSearchEngineList.addLast(new SearchEngine(code, isOneSearch, _define.getSettings().getDictionaryType()));
	    	}
		}
        // Same six-character format as the A list.
        String baEngineCodeListString = preference.getString("NEW_B_A_ENGINE_CODE_LIST", null);
		if(null != baEngineCodeListString) {
	    	for(int i=0; i<baEngineCodeListString.length(); i += 6) {
	    		int code = Integer.parseInt(baEngineCodeListString.substring(i, i+6));
	    		boolean isOneSearch = preference.getBoolean(baEngineCodeListString.substring(i, i + 6), false);
	    		_baSearchEngineList.addLast(new SearchEngine(code, isOneSearch, _define.getSettings().getDictionaryType()));
	    	}		
		}
	}

	@Override
	protected void onStart() {
    	// Creates the cookie sync manager singleton before pages in this activity load.
    	CookieSyncManager.createInstance(this);
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
		// These can change in the preference screen opened from the menu, so they are reread each
		// time the activity starts.
		_autodeleteWord = preference.getBoolean("AUTODELETE_WORD", true);
		_autoplayPronunciation = preference.getBoolean("AUTOPLAY_PRONUNCIATION", false);
		_vibrateOnClick = preference.getBoolean("VIBRATE_ON_CLICK", true);
		_viewPager.setUsingPaging(preference.getBoolean("USING_PAGING", true));
		
		// When this flag is set, the lists and buttons are rebuilt and the current word is
		// searched again. The flag is then cleared, so the rebuild runs once per change.
		if(true == preference.getBoolean("MODIFIED_SEARCH_ENGINE_LIST", false)) {
			setSearchEngineList();
			setFaviconButtonList();
			search();
            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean("MODIFIED_SEARCH_ENGINE_LIST", false);
            editor.commit();
		}

		super.onStart();
		
		// Both trackers record the main screen view on every start.
		_gaTotalTracker.sendView("VIEW_MAIN_SEARCH");
		_gaCategoryTracker.sendView("VIEW_MAIN_SEARCH");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
    	// Releases what onCreate and the DB thread acquired. Each one is checked because the ad
    	// view, adapter and timer may never have been created.
    	if(_usingAdmob && null != _admobView) {
    		_admobView.destroy();
    	}
		if(null != _dbAdapter) {
			_dbAdapter.close();
		}
		if(null != _wordCompleteTimer) {
			_wordCompleteTimer.cancel();
		}
		
		super.onDestroy();
	}
	
    protected boolean onPreCreateOptionsMenu(Menu menu) {
        return true;
    }
    // Hardware button 메뉴 클릭 시 menu 돌출
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Same two items as the popup menu, both with item id 0, so onOptionsItemSelected
		// dispatches on their order.
		menu.add(Menu.NONE, 0, 1,
				_define.getSettings().getStringMainMenuDictionaries())
		.setIcon(R.drawable.dictsetting);
		menu.add(Menu.NONE, 0, 2,
				_define.getSettings().getStringMainMenuSettings())
		.setIcon(R.drawable.setting);
		return true;
	}
	// menu 클릭엔트리
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		// Order 1 picks the settings screen by search type and order 2 opens the preferences; any
		// other item does nothing.
		if (1 == item.getOrder()) {
			if (Define.SEARCH_TYPE.SEARCH_AA == _define.getSettings()
					.getSearchType()) {
				intent = new Intent(this, SettingActivityPagerAA.class);
			} else {
				intent = new Intent(this, SettingActivityPagerABAZ.class);
			}
			startActivity(intent);
		} else if (2 == item.getOrder()) {
			intent = new Intent(this, MainPreferenceActivity.class);
			startActivity(intent);
		}
		return false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * Sorts a word by String.compareTo against the boundary words, which is UTF-16 code unit
	 * order. The n variants exclude the boundary and the e variants include it. With first
	 * boundary "m", "apple" is A under SEARCH_AnB and SEARCH_AeB, "m" is A only under SEARCH_AeB,
	 * and "zoo" is A under SEARCH_BnA. SEARCH_BAC needs first < word < second, and SEARCH_BeAC
	 * also accepts word equal to first. Any type not listed yields false.
	 */
	private boolean isAWord(String word) {
		boolean isAWord = false;
		switch (_define.getSettings().getSearchType()) {
		case SEARCH_AA:
			isAWord = true;
			break;
		case SEARCH_AnB:
			if (0 > word.compareTo(_define.getSettings()
					.getFirstBoundaryWord())) {
				isAWord = true;
			}
			break;
		case SEARCH_AeB:
			if (0 >= word.compareTo(_define.getSettings()
					.getFirstBoundaryWord())) {
				isAWord = true;
			}
			break;
		case SEARCH_BnA:
			if (0 < word.compareTo(_define.getSettings().getFirstBoundaryWord())) {
				isAWord = true;
			}
			break;
		case SEARCH_BeA:
			if (0 <= word.compareTo(_define.getSettings().getFirstBoundaryWord())) {
				isAWord = true;
			}
			break;
		case SEARCH_BAC:
			if (0 < word.compareTo(_define.getSettings()
					.getFirstBoundaryWord())
					&& 0 > word.compareTo(_define.getSettings()
							.getSecondBoundaryWord())) {
				isAWord = true;
			}
			break;
		case SEARCH_BeAC:
			if (0 <= word.compareTo(_define.getSettings()
					.getFirstBoundaryWord())
					&& 0 > word.compareTo(_define.getSettings()
							.getSecondBoundaryWord())) {
				isAWord = true;
			}
			break;
		}
		return isAWord;
	}
	
	/**
	 * Ignores indexes outside the active list, such as the neighbour -1 or the count itself. It
	 * reuses view index % 5 and skips the reload when that view already shows the same engine
	 * code, so swiping back to a page does not search again.
	 */
	private void loadSearchWord(int index) {
		if(0 <= index) {
			if(true == _isAWordNow && index < _abSearchEngineList.size()) {
				SearchWebView searchWebView = _webViewList.get(index % _webViewList.size());
				// A null engine, as search sets on every view, always counts as a change.
				if(null == searchWebView.getSearchEngine() || searchWebView.getSearchEngine().getCode() != _abSearchEngineList.get(index).getCode()) {
					searchWebView.setSearchEngine(_abSearchEngineList.get(index));
					searchWebView.search(_searchEditText.getText().toString());
				}
			} else if(false == _isAWordNow && index < _baSearchEngineList.size()) {
				SearchWebView searchWebView = _webViewList.get(index % _webViewList.size());
				if(null == searchWebView.getSearchEngine() || searchWebView.getSearchEngine().getCode() != _baSearchEngineList.get(index).getCode()) {
					searchWebView.setSearchEngine(_baSearchEngineList.get(index));
					searchWebView.search(_searchEditText.getText().toString());
				}
			}
		}
	}
	
	private void loadSearchWordByForce(int index) {		// 엔진이 같아도 강제로 load함.
		if(0 <= index) {
			if(true == _isAWordNow && index < _abSearchEngineList.size()) {
				SearchWebView searchWebView = _webViewList.get(index % _webViewList.size());
				searchWebView.setSearchEngine(_abSearchEngineList.get(index));
				searchWebView.search(_searchEditText.getText().toString());
			} else if(false == _isAWordNow && index < _baSearchEngineList.size()) {
				SearchWebView searchWebView = _webViewList.get(index % _webViewList.size());
				searchWebView.setSearchEngine(_baSearchEngineList.get(index));
				searchWebView.search(_searchEditText.getText().toString());
			}
		}
	}
	
	protected void search() {
		// An empty box does nothing, so the pages keep their previous results.
		if(null == _searchEditText.getText().toString() || 0 == _searchEditText.getText().toString().length()) {
			return;
		}
		
		_clearedSearchText = false;
		_selectedFaviconIndex = -1;
		// Stops every view and detaches its engine and index. The loadSearchWord calls below and
		// in instantiateItem then see a change and load the new word, even when the engines are
		// the same.
		for(int i=0; i<_webViewList.size(); ++i) {
			_webViewList.get(i).stopLoading();
			_webViewList.get(i).setSearchEngine(null);
			_webViewList.get(i).setIndex(-1);
		}
		// Must run before the pager is reset. It swaps the bottom bar and sets _isAWordNow, which
		// also decides getCount, so the pager is told that its data changed.
		changeFaviconButtonList();
		_viewPager.getAdapter().notifyDataSetChanged();

		// Jumps to the first engine without animation, then loads it and its right neighbour;
		// further pages load as the pager instantiates them.
		_viewPager.setCurrentItem(0, false);
		if(true == isAWord(_searchEditText.getText().toString())) {
			_isAWordNow = true;
		} else {
			_isAWordNow = false;
		}
		loadSearchWord(0);
		loadSearchWord(1);
        // Because _selectedFaviconIndex was reset to -1, this always repaints and highlights the
        // first button.
        drawSelectedFavicon(0);

        // The speaker shows only for A words. For B words it becomes INVISIBLE, keeping its space,
        // and autoplay is skipped.
        if(true == _isAWordNow) {		// 재생버튼 활성화
            if(true == _define.getSettings().getUsingPronunciation()) {
            	_speakerButton.setVisibility(View.VISIBLE);
            }
            if(true == _autoplayPronunciation) {
            	playPronunciation(_searchEditText.getText().toString());
            }
            
    		_gaTotalTracker.sendEvent("VIEW_MAIN_SEARCH", "ACTION_SEARCH", _searchEditText.getText().toString(), null);
    		_gaCategoryTracker.sendEvent(_define.getSettings().getPackageName(), "ACTION_SEARCH_A", _searchEditText.getText().toString(), null);
        } else {					// 재생버튼 비활성화
            if(true == _define.getSettings().getUsingPronunciation()) {
            	_speakerButton.setVisibility(View.INVISIBLE);
            }
            
    		_gaTotalTracker.sendEvent("VIEW_MAIN_SEARCH", "ACTION_SEARCH", _searchEditText.getText().toString(), null);
    		_gaCategoryTracker.sendEvent(_define.getSettings().getPackageName(), "ACTION_SEARCH_B", _searchEditText.getText().toString(), null);
        }
        
		// Cleared once, in preferences and in memory. From then on, focusing the box shows the ad
		// area.
		if(true == _isFirstSearch) {	//_isFirstSearch를 업데이트 해줌.
	        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean("FIRST_SAERCH", false);
            editor.commit();

            _isFirstSearch = false;
		}

        _viewPager.requestFocus();		// 검색이 시작되면 viewpager에 포커스를 세팅해줌.
	}

	protected void didSelectSearchEngine(int searchEngineIndex) {
		// Reached from engine buttons with their tag index. It jumps without animation only when
		// the page differs, but the highlight, progress and navigation buttons update either way.
		if(searchEngineIndex != _viewPager.getCurrentItem()) {
			_viewPager.setCurrentItem(searchEngineIndex, false);
			// For the English-Korean dictionaries, two engine codes get a short toast asking the
			// user to press the search button on that page.
			if(Define.DICTIONARY_TYPE.DICTIONARY_ENGLISH_KOREAN == _define.getSettings().getDictionaryType() || Define.DICTIONARY_TYPE.DICTIONARY_ENGLISH_KOREAN_MINI == _define.getSettings().getDictionaryType()) {
				if(true == _isAWordNow) {
					if(111316 == _abSearchEngineList.get(searchEngineIndex).getCode() || 131116 == _abSearchEngineList.get(searchEngineIndex).getCode()) {
						Toast.makeText(getApplicationContext(), "KMLE의 검색 버튼을 눌러주세요.", Toast.LENGTH_SHORT).show();
					}
				} else {
					if(111316 == _baSearchEngineList.get(searchEngineIndex).getCode() || 131116 == _baSearchEngineList.get(searchEngineIndex).getCode()) {
						Toast.makeText(getApplicationContext(), "KMLE의 검색 버튼을 눌러주세요.", Toast.LENGTH_SHORT).show();
					}
				}
			}
		}
		
		drawSelectedFavicon(searchEngineIndex);		// PagerAdapter.startUpdate에서도 호출됨.
		checkWebViewLoading();
		checkGoBackForward();
	}
	
	private void drawSelectedFavicon(int index) {
		if(_selectedFaviconIndex != index) {							// 같은 index면 다시 그리지 않음.
			_selectedFaviconIndex = index;
			if(true == _isAWordNow) {
				// Every button is reset to the unselected look (17sp, translucent grey) before the
				// chosen one is enlarged to 20sp with black text. index must lie within the active
				// list, or get throws.
				for(int i=0; i<_abFaviconButtonList.size(); ++i) {
					_abFaviconButtonList.get(i).setTextSize(17);
					_abFaviconButtonList.get(i).setTextColor(0xAA555555);
					_abFaviconButtonList.get(i).setBackgroundColor(0x22555555);
				}
				_abFaviconButtonList.get(index).setTextSize(20);
				_abFaviconButtonList.get(index).setTextColor(0xFF000000);
				_abFaviconButtonList.get(index).setBackgroundColor(0x44FFFFFF);
			} else {
				for(int i=0; i<_baFaviconButtonList.size(); ++i) {
					_baFaviconButtonList.get(i).setTextSize(17);
					_baFaviconButtonList.get(i).setTextColor(0xAA555555);
					_baFaviconButtonList.get(i).setBackgroundColor(0x22555555);
				}
				_baFaviconButtonList.get(index).setTextSize(20);
				_baFaviconButtonList.get(index).setTextColor(0xFF000000);
				_baFaviconButtonList.get(index).setBackgroundColor(0x44FFFFFF);
			}

			// Returning to the first engine scrolls the button row to its start; instantiateItem
			// centres other positions.
			if(index == 0) {
				_bottomScrollView.smoothScrollTo(0, 0);
			}
		}
	}
	
	/**
	 * Rebuilds both button rows from the engine lists but attaches only the one that matches the
	 * current text, and sets _isAWordNow to match.
	 */
	protected void setFaviconButtonList() {
		_bottomLinearLayout.removeAllViews();
		_abFaviconButtonList.removeAll(_abFaviconButtonList);
		_baFaviconButtonList.removeAll(_baFaviconButtonList);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        _deviceWidth = outMetrics.widthPixels;
        _deviceHeight = outMetrics.heightPixels;
        // 50 density-independent pixels in pixels, truncated; for example 100 px at density 2.0.
        int faviconButtonHeight = (int) (50 * outMetrics.density);
        
        for(int i=0; i<_abSearchEngineList.size(); ++i) {
			Button faviconButton = new Button(this);
			
			faviconButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, faviconButtonHeight));
			// getIdentifier returns 0 when no drawable has the engine's favicon name, and 0 here
			// means no icon.
			int resID = getResources().getIdentifier(_abSearchEngineList.get(i).getFaviconName(), "drawable", getPackageName());
			faviconButton.setCompoundDrawablesWithIntrinsicBounds(resID, 0, 0, 0);
			faviconButton.setText(" " + _abSearchEngineList.get(i).getShortName());
			// The tag is the index within its own list, which _faviconButtonListener passes to
			// didSelectSearchEngine as the page number.
			faviconButton.setTag(Integer.valueOf(i));
			faviconButton.setTextSize(17);
			faviconButton.setBackgroundColor(0x22555555);
			faviconButton.setOnClickListener(_faviconButtonListener);
			
			_abFaviconButtonList.add(faviconButton);
        }
        for(int i=0; i<_baSearchEngineList.size(); ++i) {
			Button faviconButton = new Button(this);
			
			faviconButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, faviconButtonHeight));
			int resID = getResources().getIdentifier(_baSearchEngineList.get(i).getFaviconName(), "drawable", getPackageName());
			faviconButton.setCompoundDrawablesWithIntrinsicBounds(resID, 0, 0, 0);
			faviconButton.setText(" " + _baSearchEngineList.get(i).getShortName());
			faviconButton.setTag(Integer.valueOf(i));
			faviconButton.setTextSize(17);
			faviconButton.setBackgroundColor(0x22555555);
			faviconButton.setOnClickListener(_faviconButtonListener);
			
			_baFaviconButtonList.add(faviconButton);
        }
        
        if(true == isAWord(_searchEditText.getText().toString())) {
        	for(int i=0; i<_abFaviconButtonList.size(); ++i) {
        		_bottomLinearLayout.addView(_abFaviconButtonList.get(i));
        	}
        	_isAWordNow = true;
        } else {
        	for(int i=0; i<_baFaviconButtonList.size(); ++i) {
        		_bottomLinearLayout.addView(_baFaviconButtonList.get(i));
        	}
        	_isAWordNow = false;
        }
        // The page count follows _isAWordNow, so the pager is told after it may have changed.
        _viewPager.getAdapter().notifyDataSetChanged();
	}
	
	/**
	 * Swaps the attached row only when the side actually changes. The buttons are reused, not
	 * rebuilt, so their tags and styles carry over.
	 */
	protected void changeFaviconButtonList() {
		if(false == _isAWordNow && true == isAWord(_searchEditText.getText().toString())) {
			_bottomLinearLayout.removeAllViews();
        	for(int i=0; i<_abFaviconButtonList.size(); ++i) {
        		_bottomLinearLayout.addView(_abFaviconButtonList.get(i));
        	}
        	_isAWordNow = true;
		} else if(true == _isAWordNow && false == isAWord(_searchEditText.getText().toString())) {
			_bottomLinearLayout.removeAllViews();
        	for(int i=0; i<_baFaviconButtonList.size(); ++i) {
        		_bottomLinearLayout.addView(_baFaviconButtonList.get(i));
        	}
        	_isAWordNow = false;
		}
	}
	
	private View.OnClickListener _faviconButtonListener = new View.OnClickListener() {
		public void onClick(View view) {
			// Unboxes the Integer tag set in setFaviconButtonList.
			_activity.didSelectSearchEngine((Integer) view.getTag());
		}
	};
	
	protected void checkWebViewLoading() {
		// Reads the current page's progress from 0 to 100. The bar shows below 100 and the circle
		// below 80, so 85 shows the bar at 85 with the circle hidden, and 100 hides both.
		if(100 > _webViewList.get(_viewPager.getCurrentItem() % _webViewList.size()).getProgress()) {
			_progressBar.setVisibility(View.VISIBLE);
			_progressBar.setProgress(_webViewList.get(_viewPager.getCurrentItem() % _webViewList.size()).getProgress());
		} else {
			_progressBar.setVisibility(View.INVISIBLE);
		}
		
		if(80 > _webViewList.get(_viewPager.getCurrentItem() % _webViewList.size()).getProgress()) {
			_progressCircle.setVisibility(View.VISIBLE);
		} else {
			_progressCircle.setVisibility(View.INVISIBLE);
		}
	}
	
	protected void setSearchEditTextListener() {
		_searchEditText.setOnTouchListener(new ExEditText.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent ) {

				// The first touch after a search empties the box when auto-delete is on. Returning
				// false lets the edit text still handle the touch for the cursor and keyboard.
				if(true == _autodeleteWord && false == _clearedSearchText) {
					_searchEditText.setText("");						// 한번만 지워줘야 함.
					_clearedSearchText = true;
					Log.d("dictapp_EditText", "Clear EditText");
				}
				_searchEditText.setFocusable(true);
				_searchEditText.requestFocus();
				return false;
			}
		});
		
		_searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean isFocused) {
				// Gaining focus swaps the engine row for the suggestion list; the ad area appears
				// only after the first search.
				if(true == isFocused) {
					_wordCompleteListView.setVisibility(View.VISIBLE);
					_bottomScrollView.setVisibility(View.GONE);
					if(false == _isFirstSearch) {
						if(false == _usingAdmob) {
							_adButton.setVisibility(View.GONE);
						} else {
							_admobView.setVisibility(View.VISIBLE);
						}
					}
					// Shows a loading dialog while the word database is still opening; the handler
					// cancels it on MESSAGE_DID_COPY_WORDCOMPLETE_DB.
					if(null != _define.getSettings().getDBFile() && null == _dbAdapter) {
						_progressDialog = new ProgressDialog(_activity, 0);
						_progressDialog.setMessage(_define.getSettings().getStringLoadingWordComplete());
						_progressDialog.show();
					}

					// One timer per focus session. The task starts holding the current text and
					// runs every 150 ms after an initial 150 ms, querying only when the text has
					// changed since its last run. The timer thread is a daemon.
					if (null == _wordCompleteTimer) {
						_wordCompleteTimer = new Timer("WordComplete"
								+ _searchEditText.getText().toString(), true);
						WordCompleteTimerTask task = new WordCompleteTimerTask(
								_searchEditText.getText().toString());
						_wordCompleteTimer.schedule(task, 150, 150);
					}
				} else {
					// A cancelled Timer cannot be scheduled again, so it is dropped and a fresh
					// one is built on the next focus.
					if(null != _wordCompleteTimer) {
						_wordCompleteTimer.cancel();
						_wordCompleteTimer = null;
					}
					_wordCompleteListView.setVisibility(View.GONE);
					_bottomScrollView.setVisibility(View.VISIBLE);
					if(false == _usingAdmob) {
						_adButton.setVisibility(View.GONE);
					} else {
						_admobView.setVisibility(View.GONE);
					}
				}
			}
		});

		_searchEditText.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Enter on key down closes the suggestions, restores the engine row and runs the
				// search; returning true consumes the key.
				if (event.getAction() == KeyEvent.ACTION_DOWN
						&& keyCode == KeyEvent.KEYCODE_ENTER) {
					
					InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
					
					if (null != _wordCompleteTimer) {
						_wordCompleteTimer.cancel();
						_wordCompleteTimer = null;
					}
					_wordCompleteListView.setVisibility(View.GONE);
					_bottomScrollView.setVisibility(View.VISIBLE);
					if (false == _usingAdmob) {
						_adButton.setVisibility(View.GONE);
					} else {
						_admobView.setVisibility(View.GONE);
					}
					
					_activity.search();
					
					// Back while the box has focus only closes the keyboard and suggestions.
					// Returning true consumes it, so onBackPressed and its exit dialog are not
					// reached. Back without focus returns false and reaches onBackPressed.
					return true;
				} else if (true == v.isFocused() && KeyEvent.KEYCODE_BACK == keyCode /*BACK버튼*/) {
					Log.d("dictapp", "pressed Back key 1");
					
					InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
					_searchEditText.setFocusable(false);
					_searchEditText.setFocusableInTouchMode(true);
					
					if (null != _wordCompleteTimer) {
						_wordCompleteTimer.cancel();
						_wordCompleteTimer = null;
					}
					_wordCompleteListView.setVisibility(View.GONE);
					_bottomScrollView.setVisibility(View.VISIBLE);
					if (false == _usingAdmob) {
						_adButton.setVisibility(View.GONE);
					} else {
						_admobView.setVisibility(View.GONE);
					}
					
					return true;
				} else if (KeyEvent.KEYCODE_BACK == keyCode /*BACK버튼*/) {
					Log.d("dictapp", "pressed Back key 2");
					return false;
				} else {
					return false;
				}
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		// If the handwriting panel is open, Back closes it and reloads its input page to clear it;
		// otherwise the exit dialog opens. _hanjaWebView is read only after getUsingHanjaInput is
		// true, because it is null otherwise.
		if(true == _define.getSettings().getUsingHanjaInput() && View.VISIBLE == _hanjaWebView.getVisibility()) {
			_upperLinearLayout.setVisibility(View.VISIBLE);
			_hanjaWebView.setVisibility(View.GONE);
			_bottomScrollView.setVisibility(View.VISIBLE);
			_wordCompleteListView.setVisibility(View.GONE);
			if(false == _usingAdmob) {
				_adButton.setVisibility(View.GONE);
			} else {
				_admobView.setVisibility(View.GONE);
			}

			switch(_define.getSettings().getHanjaInputType()) {
			case HANJA_KOREAN:
				_hanjaWebView.loadUrl("http://m.hanja.naver.com/html/mobile/hanja_writing.html");
				break;
			case HANJA_JAPANESE:
				_hanjaWebView.loadUrl("http://m.jpdic.naver.com/ime.nhn?imeSelect=_hirakataImeSelect");
				break;
			case HANJA_CHINESE:
				_hanjaWebView.loadUrl("http://m.cndic.naver.com/html/writing.html");
				break;
			}
		} else {
			confirmExit();
		}
	}
	
	protected void confirmExit() {
		// The negative button has no listener, so choosing it only closes the dialog.
		new AlertDialog.Builder(this)
		.setTitle(_define.getSettings().getAppName())
		.setMessage(_define.getSettings().getStringAskCloseApp())
		.setPositiveButton(_define.getSettings().getStringYes(),
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,
					int which) {
				finish();
			}
		})
		.setNegativeButton(_define.getSettings().getStringNo(), null)
		.show();
	}

	private void checkGoBackForward() {
		// INVISIBLE rather than GONE keeps the top bar layout fixed when a button hides.
		if(_webViewList.get(_viewPager.getCurrentItem() % _webViewList.size()).canGoBack()) {
			_backButton.setVisibility(View.VISIBLE);
		} else {
			_backButton.setVisibility(View.INVISIBLE);
		}
		if(_webViewList.get(_viewPager.getCurrentItem() % _webViewList.size()).canGoForward()) {
			_forwardButton.setVisibility(View.VISIBLE);
		} else {
			_forwardButton.setVisibility(View.INVISIBLE);
		}
	}
	
	/** PlayPronunciation으로 단어의 발음을 재생한다. */
	private void playPronunciation( String originalWord ) {
		// Null or empty words are ignored, and only A-side words are pronounced, so B words never
		// trigger it, even through the speaker button.
		if( false == ( ( null == originalWord ) || ( 0 == originalWord.length() ) ) ){
			if( (true == isAWord( originalWord ) ) && (true == _define.getSettings().getUsingPronunciation() ) ) {
					// Hands the package name, the pronunciation language and the word to
					// PlayPronunciation.execute.
					new PlayPronunciation( this ).execute(	getPackageName(),
															_define.getSettings().getPronunciationLanguageString(),
															originalWord);
			}
		}
	}
	
	private void startVibrator() {		// 진동을 주기위해
		if(_vibrateOnClick) {
			// The first value is the delay before vibrating and the second is the on time, so this
			// waits 22 ms, vibrates for 22 ms, and -1 means no repeat.
			long intervals[] = {22, 22};
	        Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	        vibe.vibrate(intervals, -1);
		}
	}

	/**
	 * Installed only on the five search views and the handwriting view, so any view here that is
	 * not _hanjaWebView is a SearchWebView.
	 */
	private class SmartWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// A link from the handwriting page carries the recognised text in its query. The text
			// is cut out, decoded and searched, then the panel closes and url is replaced by the
			// input page, so the panel reloads that page instead of following the link.
			if(true == _define.getSettings().getUsingHanjaInput() && view == _hanjaWebView) {
				int index = 0;
				String hanja = null;
				switch(_define.getSettings().getHanjaInputType()) {
				case HANJA_KOREAN:
					// The value starts right after "query=", hence index + 6 (or index + 2 after
					// "q="), and ends a fixed number of characters before the URL's end; that
					// number differs by script.
					index = url.lastIndexOf("query=");
					hanja = url.substring(index + 6, url.length() - 8);
					break;
				case HANJA_JAPANESE:
					index = url.lastIndexOf("q=");
					hanja = url.substring(index + 2, url.length() - 11);
					break;
				case HANJA_CHINESE:
					index = url.lastIndexOf("query=");
					hanja = url.substring(index + 6, url.length() - 15);
					break;
				}
				try {
					// If decoding throws, hanja keeps the still-encoded text.
					hanja = URLDecoder.decode(hanja, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				// A search runs only when the marker was found after position 0 and the text is
				// non-empty.
				if(0 < index && 0 < hanja.length()) {
					_searchEditText.setText(hanja);
					_activity.search();
				}
				_upperLinearLayout.setVisibility(View.VISIBLE);
				_hanjaWebView.setVisibility(View.GONE);
				_bottomScrollView.setVisibility(View.VISIBLE);
				_wordCompleteListView.setVisibility(View.GONE);
				if(false == _usingAdmob) {
					_adButton.setVisibility(View.GONE);
				} else {
					_admobView.setVisibility(View.GONE);
				}

				_searchEditText.setFocusable(false);
				_searchEditText.setFocusableInTouchMode(true);
				
				switch(_define.getSettings().getHanjaInputType()) {
				case HANJA_KOREAN:
					url = "http://m.hanja.naver.com/html/mobile/hanja_writing.html";
					break;
				case HANJA_JAPANESE:
					url = "http://m.jpdic.naver.com/ime.nhn?imeSelect=_hirakataImeSelect";
					break;
				case HANJA_CHINESE:
					url = "http://m.cndic.naver.com/html/writing.html";
					break;
				}
			} 
			
			if(view != _hanjaWebView) {
				SearchWebView searchWebView = (SearchWebView) view;
				// For two engine codes, links containing "mobile-dictionary" are rewritten to
				// "dictionnaire" after all cookies are cleared. In the French-Japanese dictionary,
				// a long toast also tells the user to press the cancel button if moving to a
				// mobile page causes trouble.
				if(null != searchWebView.getSearchEngine() && (181411 == searchWebView.getSearchEngine().getCode() || 141811 == searchWebView.getSearchEngine().getCode()) && true == url.contains("mobile-dictionary")) {
					CookieManager.getInstance().removeAllCookie();		// url을 바꿀 때 쿠키를 초기화
					url = url.replace("mobile-dictionary", "dictionnaire");
					if(Define.DICTIONARY_TYPE.DICTIONARY_FRENCH_JAPANESE == _define.getSettings().getDictionaryType()) {
						Toast.makeText(getApplicationContext(), "モバイルページに移動すると問題が発生します。 [キャンセル]ボタンを押してください。", Toast.LENGTH_LONG).show();
					}
				}
			}
			// Every URL is loaded here and true is returned, so each link stays inside the WebView
			// that received it.
			view.loadUrl(url);

			return true;
		}
		
		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
			
			// Returning null lets the WebView fetch the request normally; only the three
			// Japanese-related dictionary types filter anything.
			WebResourceResponse response = null;
			switch(_define.getSettings().getDictionaryType()) {
			case DICTIONARY_ENGLISH_JAPANESE:
			case DICTIONARY_JAPANESE_JAPANESE:
			case DICTIONARY_JAPANESE_KOREAN:
				if(view != _hanjaWebView && (SearchWebView.class.isInstance(view)) && (null != ((SearchWebView) view).getSearchEngine()) ) {
					boolean willBlock = false;
					// Two groups of engine codes. The first blocks URLs that contain any of four
					// ad-request fragments and now and then hides two page elements by script. The
					// second blocks only the first fragment.
					switch(((SearchWebView) view).getSearchEngine().getCode()) {
					case 111412:
					case 141112:
					case 141412:
					case 141413:
						if(-1 != url.indexOf("yads.") || -1 != url.indexOf("/jsad/cp886.js") || -1 != url.indexOf("/jsad/cp889.js") || -1 != url.indexOf("/jsad/cp892.js")) {		// 광고 요청 차단
							Log.d("dictapp_url2", "Blocked : " + ((SearchWebView) view).getSearchEngine().getLongName() + " : " + url);
							willBlock = true;
						}
						
						// nextInt(15) returns 0 to 14, so matching 1 happens for about one request
						// in fifteen.
						int rand = new Random().nextInt(15);		// 약 1/15 확률로 광고 요소를 숨김.
						if(1 == rand) {
							// This callback runs off the UI thread, so the script is posted to the view.
							view.post(new Runnable() {
								public void run() {
									view.loadUrl("javascript:document.getElementsByClassName('ad_fixed_imgHigh')[0].style.visibility='hidden';document.getElementsByClassName('adBkOverlayClr adBkOverlayClrHigh')[0].style.visibility='hidden';");
								}
							});
						}
						break;
					case 111414:
					case 111415:
					case 111416:
					case 141114:
					case 141115:
					case 141116:
					case 141414:
					case 141417:
						if(-1 != url.indexOf("yads.")) {		// yads 광고만 차단
							willBlock = true;
						}
						break;
					}
					
					if(true == willBlock) {
						// Answers a blocked request with an empty text/plain body instead of
						// fetching it.
						response = new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
					}
				}
				break;
			}
			
			return response;
		}

		@Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// For the French-Japanese dictionary, JavaScript is turned off for two engine codes
			// and back on for all others as each page starts.
			if(Define.DICTIONARY_TYPE.DICTIONARY_FRENCH_JAPANESE == _define.getSettings().getDictionaryType()) {
				SearchWebView searchWebView = (SearchWebView) view;
				if(null != searchWebView.getSearchEngine() && (181411 == searchWebView.getSearchEngine().getCode() || 141811 == searchWebView.getSearchEngine().getCode())) {
					view.getSettings().setJavaScriptEnabled(false);
				} else {
					view.getSettings().setJavaScriptEnabled(true);
				}
			}
			
            super.onPageStarted(view, url, favicon);
            // The progress bar and the back and forward buttons are refreshed on every page start
            // and finish, whichever view reported it, since both read the current page's view.
            checkWebViewLoading();
    		checkGoBackForward();
        }
		
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			view.refreshDrawableState();
			checkWebViewLoading();
    		checkGoBackForward();
		}
	}
	
	private class SmartWebChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView webview, int progress) {
			// Only the visible page moves the bar and circle, but the back and forward buttons are
			// rechecked on progress from any view.
			if(webview == _webViewList.get(_viewPager.getCurrentItem() % _webViewList.size())) {
				_progressBar.setProgress(progress);
				
				if(80 > progress) {
					_progressCircle.setVisibility(View.VISIBLE);
				} else {
					_progressCircle.setVisibility(View.INVISIBLE);
				}
			}
			checkGoBackForward();
		}
	}
	
	/**
	 * Pages are the engines of the active list, and the object returned for each page is the
	 * reused SearchWebView itself.
	 */
	private class ExPagerAdapter extends PagerAdapter {
		public ExPagerAdapter(Context context) {
		}
		@Override
		public int getCount() {
			int count;
			// Switches with _isAWordNow, which is why callers that change it notify the adapter.
			if(true == _isAWordNow) {
				count = _abSearchEngineList.size();
			} else {
				count = _baSearchEngineList.size();
			}
			return count;
		}
		
		@Override
		public Object instantiateItem(View pager, int position) {
			Log.d("dictapp", "instantiateItemcurrent : " + ((ExViewPager) pager).getCurrentItem() + "position : " + position);
			
			int currentPosition = ((ExViewPager) pager).getCurrentItem();
			// Loads the current page and both neighbours before attaching the view; out-of-range
			// neighbours are ignored by loadSearchWord.
			loadSearchWord(currentPosition);
			loadSearchWord(currentPosition+1);
			loadSearchWord(currentPosition-1);
			
			// view를 붙여줌
			boolean needToFocus = false;
			// A reused view still attached for another position is detached first, then re-added
			// at child index 0 and given focus again.
			int webViewIndex = position % _webViewList.size();
			if(_webViewList.get(webViewIndex).getParent() != null) {
				((ExViewPager) pager).removeView(_webViewList.get(webViewIndex));
				needToFocus = true;
			}
			((ExViewPager) pager).addView(_webViewList.get(webViewIndex), 0);
			if(needToFocus == true) {
				_webViewList.get(webViewIndex).requestFocus();
			}
			
			// After layout, scrolls the engine row so the current button sits mid-screen. It sums
			// the widths of the buttons before it, subtracts half the stored screen width, and
			// adds half the button plus 5 px. With 100 px buttons, item 3 and width 720, that is
			// 300 - 360 + 55 = -5. Landscape uses the stored height in place of the width, and
			// item 0 scrolls to the start.
			HorizontalScrollView scrollView = (HorizontalScrollView) findViewById(R.id.bottomScrollView);
			scrollView.post(new Runnable() {
				@Override
				public void run() {
					int scrollTo = 0;
					int childCount = ((LinearLayout) scrollView.getChildAt(0)).getChildCount();
					int i;
					for(i=0; i<_viewPager.getCurrentItem(); ++i) {
						View view = ((LinearLayout) scrollView.getChildAt(0)).getChildAt(i);
						scrollTo = scrollTo + view.getWidth();
					}
					View view = ((LinearLayout) scrollView.getChildAt(0)).getChildAt(i);
					int offset = (view.getWidth() / 2) + 5;
					if(0 == _viewPager.getCurrentItem()) {
						scrollView.smoothScrollTo(0, 0);
					} else if(Configuration.ORIENTATION_PORTRAIT == getResources().getConfiguration().orientation) {
						scrollView.smoothScrollTo(scrollTo - (_deviceWidth / 2) + offset, 0);
					} else if(Configuration.ORIENTATION_LANDSCAPE == getResources().getConfiguration().orientation) {
						scrollView.smoothScrollTo(scrollTo - (_deviceHeight / 2) + offset, 0);
					}

				}
			});
			
			checkWebViewLoading();
			checkGoBackForward();
			
			return _webViewList.get(webViewIndex);
		}
		
		@Override
		public void destroyItem(View pager, int position, Object view) {
			// The view is removed only when its slot is none of the current, next or previous
			// slots, since a reused view may already show a nearby page. With current item 6,
			// slots 1, 2 and 0 are kept.
			int webViewIndex = position % _webViewList.size();
			
			if(((View) view).getParent() == null) {
				Log.d("dictapp", "destroyItem : view's parent is null");
			} else
			if(((ExViewPager) pager).getCurrentItem() % _webViewList.size() != webViewIndex &&
					(((ExViewPager) pager).getCurrentItem()+1) % _webViewList.size() != webViewIndex &&
					(((ExViewPager) pager).getCurrentItem()-1) % _webViewList.size() != webViewIndex)
			{
				((ExViewPager) pager).removeView((View) view);
				Log.d("dictapp", "destroyItem : " + position + "is removed.");
			} else {
				Log.d("dictapp", "destroyItem : view's parent is null");
			}
		}
		
		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// instantiateItem returns the view itself, so identity is the match.
			return view == obj;
		}

		@Override
		public void startUpdate(View container) {
			// Each pager update repaints the highlight for the current page; drawSelectedFavicon
			// skips the work when nothing changed.
			drawSelectedFavicon(_viewPager.getCurrentItem());
		}		
		
		@Override
		public void finishUpdate(View container) {}		
		
		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {}
		
		@Override
		public Parcelable saveState() {
			// Nothing is saved, so restoreState has nothing to apply.
			return null;
		}
	}
	
	/**
	 * Runs on the timer's background thread; suggestions reach the UI only through handler
	 * messages.
	 */
	class WordCompleteTimerTask extends TimerTask {
		private String _word;

		public WordCompleteTimerTask(String word) {
			_word = word;
		}
		@Override
		public synchronized void run() {
			// 단어가 달라졌을 경우에만 실행
			if(null != _word && 0 != _word.compareTo(_searchEditText.getText().toString())) 
			{
				_word = _searchEditText.getText().toString();
				// Empty text is recorded but not queried, and the list keeps its last contents.
				if(null == _word || 0 == _word.length()) {
					return;
				}
				// A 단어이고 DB가 열려 있으면 DB에서 완성어를 가져옴
				if (true == isAWord(_word)
						&& null != _define.getSettings().getDBFile()
						&& null != _dbAdapter) {
					// Database suggestions serve A-side words once the database is open. An empty
					// result sends nothing, so the previous list stays.
					try {
						LinkedList<String> data = _dbAdapter.getWordComplete(_word);
						
						if(false == data.isEmpty()) {
							handler.obtainMessage(
									DictionaryActivityPagerAAAB.MESSAGE_REFRESH_WORDCOMPLETE_LIST, data).sendToTarget();
						}
					} catch (SQLiteException e) {
						Log.d("dictapp", e.toString());
					}
				} else {		// 그 외에는 웹에서 완성어를 가져옴.
					// Other words, and A words before the database opens, go to a web endpoint
					// chosen by dictionary type; an unlisted type returns without any request.
					try {
						String encoded;
						try {
							encoded = URLEncoder.encode(_word, "utf-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
							return;
						}
						
						URL url = null;
						switch(_define.getSettings().getDictionaryType()) {
						case DICTIONARY_ENGLISH_JAPANESE:
							if(true == isAWord(_word)) {
								url = new URL("http://ac.endic.naver.com/endic/ac?q=" + encoded + "&q_enc=utf-8&st=1100&r_format=json&r_enc=utf-8&r_lt=1000&r_unicode=0&r_escape=1");
							} else {
								url = new URL("http://m.jpdic.naver.com/ac?q=" + encoded + "&st=111&r_lt=111" + "&n_kojpdic=1");
							}
							break;
						case DICTIONARY_ENGLISH_KOREAN:
						case DICTIONARY_ENGLISH_KOREAN_MINI:
						case DICTIONARY_KOREAN_ENGLISH:
							url = new URL("http://ac.endic.naver.com/endic/ac?q=" + encoded + "&q_enc=utf-8&st=1100&r_format=json&r_enc=utf-8&r_lt=1000&r_unicode=0&r_escape=1");
							break;
						case DICTIONARY_FRENCH_KOREAN:
						case DICTIONARY_KOREAN_FRENCH:
							url = new URL("http://frdic.naver.com/ac?q=" + encoded + "&st=11&r_lt=10");
							break;
						case DICTIONARY_JAPANESE_JAPANESE:
						case DICTIONARY_JAPANESE_KOREAN:
							url = new URL("http://m.jpdic.naver.com/ac?q=" + encoded + "&st=111&r_lt=111" + "&n_kojpdic=1");
							break;
						case DICTIONARY_KOREAN_INDONESIAN:
							url = new URL("http://ac.dic.naver.net/iddic/ac?st=1111&r_lt=1111&q=" + encoded);
							break;
						case DICTIONARY_KOREAN_KOREAN:
							url = new URL("http://ac.dic.naver.net/mkrdic/ac?q=" + encoded + "&oe=UTF-8&st=111&r_lt=111");
							break;
						case DICTIONARY_KOREAN_VIETNAMESE:
							url = new URL("http://ac.dic.naver.net/vndic/ac?q=" + encoded + "&st=1111&r_lt=1111");
							break;
						case DICTIONARY_SWEDISH_SWEDISH:
							String lang;
							// The Swedish dictionary uses Wikipedia's prefix search, in the
							// pronunciation language for A words and the user language otherwise,
							// asking for seven results.
							if(true == isAWord(_word)) {
								lang = _define.getSettings().getPronunciationLanguageString();
							} else {
								lang = _define.getSettings().getUserLanguageString();
							}
							url = new URL("https://" + lang + ".wikipedia.org/w/api.php?action=query&format=json&generator=prefixsearch&gpslimit=7&gpssearch=" + encoded);
							break;
						default:
							return;
						}
			            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			            conn.connect();
			            // Only an HTTP 200 response is read, and the whole body is joined line by
			            // line before JSON parsing.
			            if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
			                InputStream instream = conn.getInputStream();
			                StringBuffer buffer = new StringBuffer();
			                if (null != instream) {
			                    BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
			                    
			                    while(true) {
			                        String str = reader.readLine();
			                        if(null == str) { break; }
			                        buffer.append(str + "\n");
			                    }
			                    
			                    if(0 < buffer.length()) {		// 값이 들어 있으면 완성어 리스트를 만들어 줌.
			                    	LinkedList<String> data = new LinkedList<String>();
			                    	String jsonStr = buffer.toString();
			                    	JSONObject jsonObj = new JSONObject(jsonStr);
			                    	
			                    	JSONArray items;
			                    	switch(_define.getSettings().getDictionaryType()) {
			            			case DICTIONARY_ENGLISH_JAPANESE:
			            			case DICTIONARY_ENGLISH_KOREAN:
			            			case DICTIONARY_ENGLISH_KOREAN_MINI:
			            			case DICTIONARY_FRENCH_KOREAN:
			            			case DICTIONARY_JAPANESE_JAPANESE:
			            			case DICTIONARY_JAPANESE_KOREAN:
			            			case DICTIONARY_KOREAN_ENGLISH:
			            			case DICTIONARY_KOREAN_FRENCH:
				    					// These types share one layout: items[0] holds entries
				    					// whose first element's first string is the word. The
				    					// break after index 6 caps the list at seven entries.
				    					items = jsonObj.optJSONArray("items");
				    					if(items.length() > 0) {
				    						items = items.getJSONArray(0);
				    						for (int i = 0; i < items.length(); i++) {
				    							data.add(items.getJSONArray(i).getJSONArray(0).getString(0));

				    							if(6 <= i) {
				    								break;
				    							}
				    						}
				    					}
			            				break;
			            			case DICTIONARY_KOREAN_INDONESIAN:
				    					items = jsonObj.optJSONArray("items");
				    					if(items.length() > 0) {
				    						// Korean-Indonesian joins word and meaning with two
				    						// spaces, which the item click handler splits off
				    						// again. A words read items[0] and others read
				    						// items[2], each capped at seven.
				    						if(isAWord(_word)) {
					    						items = items.getJSONArray(0);
					    						for (int i = 0; i < items.length(); i++) {
			    									String word = items.getJSONArray(i).getJSONArray(0).getString(0);
			    									String meaning = items.getJSONArray(i).getJSONArray(1).getString(0);
			    									data.add(word + "  " + meaning);

					    							if(6 <= i) {
					    								break;
					    							}
			    								}
			    								break;
						    				} else {
					    						items = items.getJSONArray(2);
					    						for (int i = 0; i < items.length(); i++) {
			    									String word = items.getJSONArray(i).getJSONArray(0).getString(0);
			    									String meaning = items.getJSONArray(i).getJSONArray(1).getString(0);
			    									data.add(word + "  " + meaning);
						    						
					    							if(6 <= i) {
					    								break;
					    							}
			    								}
			    							}
				    					}
			            				break;
			            			case DICTIONARY_KOREAN_KOREAN:
				    					items = jsonObj.optJSONArray("items");
				    					if(items.length() > 0) {
				    						// Korean-Korean reads items[1] and takes the first
				    						// string of each entry, capped at seven.
				    						items = items.getJSONArray(1);
				    						for (int i = 0; i < items.length(); i++) {
				    							String word = items.getJSONArray(i).getString(0);
				    							data.add(word);
				    							
				    							if(6 <= i) {
				    								break;
				    							}
				    						}
				    					}
			            				break;
			            			case DICTIONARY_KOREAN_VIETNAMESE:
				    					items = jsonObj.optJSONArray("items");
				    					if(items.length() > 0) {
				    						items = items.getJSONArray(0);
				    						for (int i = 0; i < items.length(); i++) {
				    							String word = items.getJSONArray(i).getJSONArray(0).getString(0);
				    							String meaning = items.getJSONArray(i).getJSONArray(1).getString(0);
				    							data.add(word + "  "  + meaning);

				    							if(6 <= i) {
				    								break;
				    							}
				    						}
				    					}
			            				break;
			            			case DICTIONARY_SWEDISH_SWEDISH:
					                	// Results are keyed by page id under query.pages. A
					                	// missing query or pages object ends the run without a
					                	// message, and the order follows the key iterator.
					                	JSONObject jsonQuery = jsonObj.optJSONObject("query");
					                	if(null == jsonQuery) { return; }
					                	JSONObject jsonPages = jsonQuery.optJSONObject("pages");
					                	if(null == jsonPages) { return; }
					                	
					                	Iterator<String> iter = jsonPages.keys();
					                	while(iter.hasNext()) {
					                		JSONObject jsonData = jsonPages.getJSONObject(iter.next());
					                		data.add(jsonData.getString("title"));
					                	}
					                	break;
		        				default:
		        					return;
			                    	}
			                    	
			                    	if(false == data.isEmpty()) {
			    						// Posting hands the list to the main thread, which owns
			    						// the adapter.
			    						handler.obtainMessage(
			    								DictionaryActivityPagerAAAB.MESSAGE_REFRESH_WORDCOMPLETE_LIST, data).sendToTarget();
			    					}
			                    }
			                }
			            }
			            conn.disconnect();
					} catch (Exception e) {
						// Network, parse and index failures are only logged. Because _word was
						// already updated, the next tick retries only after the text changes
						// again.
						Log.d("dictapp", e.toString());
					}
				}
			}
		}
	}
	
	// DB를 열고 완료 메시지를 보냄. SQLiteException은 로그만 남김.
	class WordCompleteDBThread extends Thread {
		public WordCompleteDBThread() {
		}
		@Override
		public synchronized void run() {
			// If construction throws, _dbAdapter stays null and the timer keeps using the web.
			try {
				_dbAdapter = new SystemDBAdapter(_activity);
				_dbAdapter.open();
			} catch (SQLiteException e) {
				Log.d("checkDatabase", e.toString());
			}
			
			// Sent after the open attempt whether it succeeded or not, so the loading dialog is
			// always cancelled.
			handler.sendEmptyMessage(
					DictionaryActivityPagerAAAB.MESSAGE_DID_COPY_WORDCOMPLETE_DB);
		}		
	}


	/**
	 * Created while the activity is constructed on the main thread, so messages from the timer and
	 * database threads are handled on the main thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public synchronized void handleMessage(Message msg) {
			switch(msg.what) {
			case DictionaryActivityPagerAAAB.MESSAGE_REFRESH_WORDCOMPLETE_LIST:		// 리스트 갱신
				// Cleared and refilled in place because the adapter holds this same list.
				_wordCompleteData.clear();
				_wordCompleteData.addAll((LinkedList<String>) msg.obj);
				_wordCompleteDataAdapter.notifyDataSetChanged();
				break;
			case DictionaryActivityPagerAAAB.MESSAGE_DID_COPY_WORDCOMPLETE_DB:
				if(null != _progressDialog) {
					_progressDialog.cancel();
				}

				// 200 ms after the database is ready, a synthetic touch at x=1000, y=0 goes to the
				// search box so it takes focus. With auto-delete on and the box not yet cleared,
				// the touch listener also empties it.
				new Handler().postDelayed(new Runnable() {	
    				public void run() {
    					_searchEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1000, 0, 0));
    					_searchEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1000, 0, 0));
    				}
    			}, 200);
				break;
			}
		}
	};
}
