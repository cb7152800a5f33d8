/*
 * Looks up the package's launch intent through the package manager and builds whatever activity it
 * names, so the output follows the manifest rather than a fixed class. It prints the Application
 * class, the activity class, the search box hint and the favicon bar labels. It then prints the
 * resource names of those listed controls that are VISIBLE. The proxy started at the beginning is
 * stopped after printing.
 */
package com.dalmedor.dictionarycommon;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.DictionaryServicesStandIn;

/**
 * The start command (mvn -q test -Dtest=StartApp): Robolectric is the Android host. It creates the
 * Application named in the manifest, then the launcher activity, and this prints what the screen
 * shows. The stand-in for the web services runs meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		DictionaryServicesStandIn standIn = DictionaryServicesStandIn.startAsHttpProxy();
		Application application = RuntimeEnvironment.getApplication();

		Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start and resume, so the views are read in their first-run state.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		System.out.println("Application: " + application.getClass().getName());
		System.out.println("Screen: " + activity.getClass().getName());
		System.out.println("Search box hint: " + ((EditText) activity.findViewById(R.id.searchEditText)).getHint());
		LinearLayout bar = activity.findViewById(R.id.bottomLinearLayout);
		StringBuilder labels = new StringBuilder();
		for(int i=0; i<bar.getChildCount(); ++i) {
			labels.append("[").append(((Button) bar.getChildAt(i)).getText().toString().trim()).append("] ");
		}
		System.out.println("Favicon bar: " + labels);
		// Every id here must exist in the launched activity's layout; otherwise findViewById
		// returns null and the visibility loop throws.
		int[] ids = { R.id.menuButton, R.id.searchEditText, R.id.speakerButton, R.id.topHanjaButton, R.id.progressBar,
				R.id.progressCircle, R.id.hanjaWebView, R.id.wordCompleteListView, R.id.viewPager, R.id.upButton,
				R.id.hideTopButton, R.id.backButton, R.id.forwardButton, R.id.bottomScrollView, R.id.adButton };
		StringBuilder visible = new StringBuilder();
		for(int id : ids) {
			if(View.VISIBLE == activity.findViewById(id).getVisibility()) {
				// getResourceEntryName gives the id's name from the layout, such as speakerButton,
				// rather than its number.
				visible.append(activity.getResources().getResourceEntryName(id)).append(" ");
			}
		}
		System.out.println("Visible controls: " + visible);
		standIn.stop();
	}
}
