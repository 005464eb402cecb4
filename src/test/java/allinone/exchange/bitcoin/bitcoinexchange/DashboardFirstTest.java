/*
 * Robolectric tests of the dashboard: the launch intent must start DashboardFirst, its nine rows
 * must be labelled, laid out and clickable, and each tap must start MainActivity with that row's
 * url_ field, which MainActivity then loads. The stubbed ad SDK logs each call under the tag
 * StartApp, so the last two tests compare that log with the expected order of ad calls through the
 * lifecycle.
 */
package allinone.exchange.bitcoin.bitcoinexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardFirstTest {
	
	/**
	 * Each name must be a view id in the layout and, after url_, a field of DashboardFirst.
	 */
	static final String[] NAMES = {"bitbay", "bitpanda", "cex", "coinbase", "coinsecure", "cryptopay", "indacoin",
			"iqoption", "localbitcoins"};
	
	/** Starts the activity that the manifest's launch intent names, as the launcher does. */
	private ActivityController<DashboardFirst> launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("allinone.exchange.bitcoin.bitcoinexchange");
		// Fails if the manifest's launcher names another activity.
		assertEquals(DashboardFirst.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(DashboardFirst.class, intent).setup();
	}
	
	private LinearLayout row(DashboardFirst dashboard, String name) {
		// An unknown name gives id 0, so no row is found.
		return dashboard.findViewById(dashboard.getResources().getIdentifier(name, "id", dashboard.getPackageName()));
	}
	
	private List<String> adLog() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartApp")) {
			messages.add(item.msg);
		}
		return messages;
	}
	
	@Test
	public void startShowsNineNamedRowsThatCanBeTapped() {
		DashboardFirst dashboard = launch().get();
		for (String name : NAMES) {
			LinearLayout row = row(dashboard, name);
			assertEquals(name, ((TextView) row.getChildAt(0)).getText().toString());
			// A height above zero needs the layout pass that setup() runs.
			assertTrue(name, row.getHeight() > 0 && row.isClickable());
		}
	}
	
	@Test
	public void eachRowOpensMainActivityWithItsOwnUrl() throws Exception {
		DashboardFirst dashboard = launch().get();
		for (String name : NAMES) {
			row(dashboard, name).performClick();
			// Taking the intent off the queue leaves the next click's intent first.
			Intent web = shadowOf(dashboard).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), web.getComponent().getClassName());
			// Read by reflection, so every name needs a matching url_ field.
			assertEquals(DashboardFirst.class.getDeclaredField("url_" + name).get(dashboard), web.getStringExtra("url"));
		}
	}
	
	@Test
	public void mainActivityLoadsTheTappedRowsUrl() {
		DashboardFirst dashboard = launch().get();
		row(dashboard, "localbitcoins").performClick();
		Intent web = shadowOf(dashboard).getNextStartedActivity();
		MainActivity page = Robolectric.buildActivity(MainActivity.class, web).setup().get();
		assertEquals(dashboard.url_localbitcoins, shadowOf(page.web).getLastLoadedUrl());
	}
	
	@Test
	public void createdDashboardSendsTheNativeAdImpression() {
		launch();
		// setup() runs create, start and resume; the impression must be logged before the ad's
		// onResume.
		assertEquals(Arrays.asList("sendImpression", "onResume"), adLog());
	}
	
	@Test
	public void pauseAndBackReachTheAdAndBackClosesTheDashboard() {
		ActivityController<DashboardFirst> controller = launch().pause();
		controller.get().onBackPressed();
		assertEquals(Arrays.asList("sendImpression", "onResume", "onPause", "onBackPressed"), adLog());
		// Back must still finish the activity after reaching the ad.
		assertTrue(controller.get().isFinishing());
	}
	
}
