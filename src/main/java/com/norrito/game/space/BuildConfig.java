package com.norrito.game.space;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
