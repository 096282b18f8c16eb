// Stand-in for the Cocos2d-x engine's activity: engine and GL renderer are not rebuilt.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A plain layout where the game's GL surface would be.
		setContentView(new FrameLayout(this));
	}
}
