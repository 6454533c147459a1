/*
 * Compares the running device's API level with a named Android release.
 */
package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

import fr.pcsoft.wdjava.core.version.AndroidVersion;

public class VersionUtils
{
	public static boolean isAtLeast(AndroidVersion version)
	{
		return Build.VERSION.SDK_INT >= version.getNumero();
	}
}
