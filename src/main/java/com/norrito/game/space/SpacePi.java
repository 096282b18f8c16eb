/*
 * A Cocos2d-x game activity that runs banner and interstitial ads and opens the store, email and
 * web pages. Its static methods can be called from any thread; each posts a message code to one
 * static Handler, which does the view and intent work on its looper. The handler reads the static
 * activity and ad fields, so onCreate must run before any message is handled. The bshow flag, read
 * from an online config, decides whether showBanner actually shows the banner.
 */
package com.norrito.game.space;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SpacePi extends Cocos2dxActivity implements AdListener {

	private final static String P_NAME   = "com.norrito.game.space";
	private final static String A_ID     = "YOUR_ADMOB_PUBLISHER_ID";
	
	/**
	 * Set in onCreate; the handler starts activities and shows toasts through it.
	 */
	static SpacePi activity = null;
	
	static AdView adView;
	static InterstitialAd interstitialAd;

	/**
	 * Filled once in onCreate from the online config; showBanner reads it.
	 */
	static boolean bshow = false;
	
	private final static int MSG_RATE        = 1;
	private final static int MSG_SHOW_BANNER = 2;
	private final static int MSG_HIDE_BANNER = 3;
	private final static int MSG_SHOW_POP 	 = 4;
	private final static int MSG_EMAIL       = 5;
	private final static int MSG_WEBSITE     = 6;
	
	/**
	 * Its messages run on the looper of the thread that first initialised this class, and the
	 * wrapper methods below only enqueue messages.
	 */
	static Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			
			switch (msg.what) {
			case MSG_RATE:
				// If no app handles the market URI, startActivity throws and the catch shows the
				// no_market toast instead.
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://details?id="+ P_NAME));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					activity.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(activity, activity.getString(R.string.no_market),
							Toast.LENGTH_SHORT).show();
				}
				break;
			
			case MSG_SHOW_BANNER:				
				adView.setVisibility(View.VISIBLE);
				break;
				
			case MSG_HIDE_BANNER:
				adView.setVisibility(View.GONE);
				break;
				
			case MSG_SHOW_POP:
				// A request made before the interstitial has loaded is dropped; the ad is
				// requested in onCreate and again each time a shown one is dismissed.
				if(interstitialAd.isReady()) {
					interstitialAd.show();
				}
			    break;
			case MSG_EMAIL:
				// A failure to start the chooser is caught and dropped, so the game carries on
				// without any message to the player.
				try {
					Intent intent = new Intent(
							android.content.Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(android.content.Intent.EXTRA_EMAIL,
							new String[] { "developer@mail.example" });
					intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							"Space Guardian");
					intent.putExtra(android.content.Intent.EXTRA_TEXT,
							"I am playing your game.");
					activity.startActivity(Intent.createChooser(intent, "Send Email"));
				} catch (Exception e) {
					
				}			
				break;
			case MSG_WEBSITE:
				try {
		        	Uri uri = Uri.parse("http://www.social.example/developer");
		            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		            activity.startActivity(Intent.createChooser(intent, "Open Url"));      
		        } catch (Exception e) {
		        	
		        } 
				break;
			}
		}
	};

	static {
		// The native library is loaded when the class is initialised, before any instance or
		// native call exists.
		System.loadLibrary("game");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		
		MobclickAgent.onError(this);
	    MobclickAgent.updateOnlineConfig(this);
		
		
		// The match is a substring test, so a value of "true" turns the banner on and "false"
		// leaves it off.
		bshow = MobclickAgent.getConfigParams(this, "appchina").contains("true");
		
		requestAd();
		requestBannerAd();
	}
	
	/**
	 * Replaces the static interstitial and registers this activity as its listener, so
	 * onDismissScreen can request the next ad.
	 */
	private void requestAd() {
		/*** interstitial Ad ***/
		interstitialAd = new InterstitialAd(this, A_ID);
		//设置广告监听器
		interstitialAd.setAdListener(this);
		//发出广告请求
		interstitialAd.loadAd(new AdRequest());
	}
	
	private void requestBannerAd() {
		LinearLayout adLayout = new LinearLayout(SpacePi.this);
		adLayout.setOrientation(LinearLayout.VERTICAL);
		// The banner sits centred at the bottom of a full-screen overlay.
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
		// The overlay is added over the game's content view and fills the whole screen.
		addContentView(adLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 
				ViewGroup.LayoutParams.FILL_PARENT));	
		
		adView = new AdView(SpacePi.this,AdSize.BANNER,A_ID);				
		adLayout.addView(adView);
		adView.loadAd(new AdRequest());
		// The banner loads while hidden and becomes visible only when a show message arrives.
		adView.setVisibility(View.GONE);
	}
	
	public static void showBanner() {
		Message msg = new Message();
		// When bshow is false this posts the hide code, so a call to showBanner can never reveal
		// the banner.
		msg.what = bshow?MSG_SHOW_BANNER:MSG_HIDE_BANNER;
		handler.sendMessage(msg);
	}
	
	public static void hideBanner() {
		Message msg = new Message();
		msg.what = MSG_HIDE_BANNER;
		handler.sendMessage(msg);
	}
	
	public static void showPop() {
		Message msg = new Message();
		msg.what = MSG_SHOW_POP;
		handler.sendMessage(msg);
	}
	
	public static void rate()
	{
		Message msg = new Message();
		msg.what = MSG_RATE;
		handler.sendMessage(msg);
	}
	
	public static void email() {
		Message msg = new Message();
		msg.what = MSG_EMAIL;
		handler.sendMessage(msg);
	}
	
	public static void website() {
		Message msg = new Message();
		msg.what = MSG_WEBSITE;
		handler.sendMessage(msg);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	    MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onDismissScreen(Ad ad) {
		// Loads a fresh ad after each dismissal so that a later showPop finds one ready.
		interstitialAd.loadAd(new AdRequest());
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		
	}
}
