/*
 * Wraps new Typeface.Builder(file); the lint suppression hides its API 26 requirement, so callers
 * must check the level first.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import java.io.File;

public abstract class TypefaceBuilderFactory {

	@SuppressLint("NewApi")
	public static Typeface.Builder newBuilder(@NonNull File file) {
		return new Typeface.Builder(file);
	}
}
