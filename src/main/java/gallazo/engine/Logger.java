/*
 * Writes the given text to the Android log at warning level under a fixed tag.
 */
package gallazo.engine;

import android.util.Log;

public class Logger {
	
	public static final void msg(String s) { Log.w("[logger]", s); }

}
