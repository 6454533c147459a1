/*
 * Routes runtime messages to the Android log under one tag, at error, warning, debug and info
 * levels. Nothing here throws: failed checks and fail only write a warning, so execution always
 * continues.
 */
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/** Journal de mise au point du runtime (journal Android). */
public class DebugLog
{
	/**
	 * Filtering on this tag shows every message the runtime writes.
	 */
	private static final String TAG = "WDJava";

	public static void logError(String message, Throwable e)
	{
		Log.e(TAG, message, e);
	}

	/** Signale dans le journal une condition attendue qui n'est pas remplie. */
	public static void assertTrue(boolean condition, String message)
	{
		if (!condition)
			Log.w(TAG, message);
	}

	public static void log(String message)
	{
		Log.d(TAG, message);
	}

	public static void logMessage(String message)
	{
		Log.i(TAG, message);
	}

	public static void logException(String message, Throwable e)
	{
		Log.w(TAG, message, e);
	}

	public static void error(String message, Throwable e)
	{
		Log.e(TAG, message, e);
	}

	/** Signale dans le journal un cas qui ne devrait pas se produire. */
	public static void fail(String message)
	{
		Log.w(TAG, message);
	}

	public static void check(boolean condition, String message)
	{
		// check behaves exactly like assertTrue.
		assertTrue(condition, message);
	}
}
