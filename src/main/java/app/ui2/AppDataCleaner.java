/*
 * Removes an app-private directory with its entries, and tests a string against three prefixes.
 * Both methods build their separator or prefixes at run time from AndroidDispatcherFactory$1.split
 * calls rather than from literals. The directory comes from the context given to the constructor.
 */
package app.ui2;

import android.content.Context;

import java.io.File;

import app.text.CryptoHelper;
import app.util2.ResponseParser;
import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class AppDataCleaner {
	/*Attributes**************************************************/
	public final Context context;

	public AppDataCleaner(Context context) { this.context = context; }

	// Deletes the files of the app directory named by the path and then the directory itself.
	public final void clearDirectory(String rawPath) {
		int x = AndroidDispatcherFactory$1.split();
		String separator = AndroidDispatcherFactory$1.split(69, 2, x * 5 % x != 0 ? AndroidDispatcherFactory$1.split(78, 42, "") : "");
		// String.split treats the separator as a regular expression and drops trailing empty
		// pieces.
		String[] parts = rawPath.split(separator);
		// A path that splits into exactly two pieces uses the second piece as the directory name;
		// one piece, or three or more, keep the whole raw path.
		String dirName = parts.length == 2 ? parts[1] : rawPath;
		// getDir creates the directory if it does not exist yet, so an unknown name still yields a
		// directory, which the final delete then removes.
		File dir = context.getDir(dirName, Context.MODE_PRIVATE);
		if (dir.isDirectory()) {
			String[] files = dir.list();
			// list returns null on an I/O error, and in that case no entries are deleted.
			if (files != null) {
				for (String file : files) {
					// Each listed name is appended to the directory's absolute path to form the
					// File that is deleted.
					String fullPath = dir.getAbsolutePath() + "" + file;
					new File(fullPath).delete();
				}
			}
		}
		// Delete results are ignored; if any entry survived, removing the directory returns false
		// and leaves it in place.
		dir.delete();
	}

	/**
	 * Returns true at the first of three prefixes that matches, checked in order. Each full prefix
	 * is one run-time piece followed by prefixA, prefixB or prefixC. A null value throws
	 * NullPointerException.
	 */
	public static boolean hasKnownPrefix(String value) {
		int x = AndroidDispatcherFactory$1.split();
		String prefixA = AndroidDispatcherFactory$1.split(43, 4, x * 3 % x == 0 ? "" : ResponseParser.decode(99, 87, ""));
		int g = AndroidDispatcherFactory$1.split();
		String prefixB = AndroidDispatcherFactory$1.split(86, 4, g * 5 % g == 0 ? "" : CryptoHelper.decryptString(83, 108, ""));
		int f = AndroidDispatcherFactory$1.split();
		String prefixC = AndroidDispatcherFactory$1.split(58, 3, f * 2 % f != 0 ? AwaitKt$1.subSequence("", 78) : "");
		StringBuilder b1 = new StringBuilder();
		int q = AndroidDispatcherFactory$1.split();
		if (value.startsWith(b1.append(AndroidDispatcherFactory$1.split(42, 2, q * 2 % q != 0 ? HashSP800DRBG$1.equals(63, "") : "")).append(prefixA).toString())) return true;
		StringBuilder b2 = new StringBuilder();
		int m = AndroidDispatcherFactory$1.split();
		if (value.startsWith(b2.append(AndroidDispatcherFactory$1.split(114, 3, m * 5 % m != 0 ? CryptoHelper.decryptString(69, 63, "") : "")).append(prefixB).toString())) return true;
		StringBuilder b3 = new StringBuilder();
		int n = AndroidDispatcherFactory$1.split();
		return value.startsWith(b3.append(AndroidDispatcherFactory$1.split(85, 5, n * 4 % n == 0 ? "" : CryptoHelper.decryptString(16, 38, ""))).append(prefixC).toString());
	}

}
