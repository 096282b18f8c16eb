/*
 * Robolectric tests for SpacePi that build the activity through its startup lifecycle, call one of
 * its static entry points and check what that call changed: the banner's visibility, the
 * interstitial's readiness, the analytics log lines or the intent that was started. SpacePi keeps
 * its activity, banner and interstitial in static fields, so each test first starts a fresh
 * activity to reset them. The analytics agent logs fixed messages under its tag, and logged
 * searches for them.
 */
package com.norrito.game.space;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpacePiTest {

	private static SpacePi start() {
		// setup() drives create, start and resume, so SpacePi's onCreate and onResume have both
		// run before a test reads the static fields.
		return Robolectric.buildActivity(SpacePi.class).setup().get();
	}

	private static Intent run(Runnable call) {
		call.run();
		// Any work the call posted to the main looper runs here, before the result is read. The
		// returned intent is null when nothing was started.
		ShadowLooper.idleMainLooper();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static boolean logged(String message) {
		// Compares whole messages logged under the agent's tag and is true if any log so far in
		// the test matches.
		return ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(l -> l.msg.equals(message));
	}

	@Test
	public void startAddsHiddenBannerOverGameAndLoadsInterstitial() {
		ActivityController<SpacePi> controller = Robolectric.buildActivity(SpacePi.class).setup();
		assertSame(controller.get(), SpacePi.activity);
		LinearLayout overlay = (LinearLayout) SpacePi.adView.getParent();
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		// Child 0 is the game's own layout, so the overlay has to be added after it to draw over
		// the game.
		assertSame(overlay, content.getChildAt(1));
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, overlay.getGravity());
		assertEquals(View.GONE, SpacePi.adView.getVisibility());
		assertTrue(SpacePi.interstitialAd.isReady());
		assertTrue(logged("error reporting on"));

		assertTrue(logged("session start"));
		assertFalse(logged("session end"));
		// Pausing reaches MobclickAgent.onPause, which logs the session end that was absent
		// before.
		controller.pause();
		assertTrue(logged("session end"));
	}

	@Test
	public void showBannerFollowsOnlineSetting() {
		start();
		run(SpacePi::showBanner);
		assertEquals(View.GONE, SpacePi.adView.getVisibility());

		// With no "appchina" value the agent returns an empty string and the banner stays hidden.
		// Storing "true" and starting a new activity lets showBanner make it visible.
		RuntimeEnvironment.getApplication().getSharedPreferences("online_config", Context.MODE_PRIVATE)
				.edit().putString("appchina", "true").commit();
		start();
		run(SpacePi::showBanner);
		assertEquals(View.VISIBLE, SpacePi.adView.getVisibility());
	}

	@Test
	public void hideBannerHidesShownBanner() {
		start();
		SpacePi.adView.setVisibility(View.VISIBLE);
		run(SpacePi::hideBanner);
		assertEquals(View.GONE, SpacePi.adView.getVisibility());
	}

	@Test
	public void showPopShowsReadyInterstitialOnce() {
		SpacePi activity = start();
		run(SpacePi::showPop);
		assertFalse(SpacePi.interstitialAd.isReady());
		// A second showPop finds no ready ad and must leave it unready without throwing.
		run(SpacePi::showPop);

		// The player closes the shown interstitial; the next showPop needs a fresh one.
		activity.onDismissScreen(SpacePi.interstitialAd);
		// Dismissing the ad loads a new one, and this loader marks it ready at once.
		assertTrue(SpacePi.interstitialAd.isReady());
		run(SpacePi::showPop);
		assertFalse(SpacePi.interstitialAd.isReady());
	}

	@Test
	public void rateOpensMarketOrToastsWithoutOne() {
		SpacePi activity = start();
		Intent intent = run(SpacePi::rate);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=com.norrito.game.space"), intent.getData());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

		// With checkActivities on, startActivity throws when no activity can handle the intent,
		// which sends rate into its toast branch.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertNull(run(SpacePi::rate));
		assertEquals(activity.getString(R.string.no_market), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void emailOpensSendChooser() {
		start();
		Intent chooser = run(SpacePi::email);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send Email", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertArrayEquals(new String[] {"developer@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Space Guardian", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("I am playing your game.", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void websiteOpensUrlChooser() {
		start();
		Intent chooser = run(SpacePi::website);
		assertEquals("Open Url", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://www.social.example/developer"), view.getData());
	}
}
