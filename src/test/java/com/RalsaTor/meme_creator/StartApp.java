/*
 * main passes its choice to the test through the start.activity system property and runs this
 * class through JUnitCore, since an activity can only start inside Robolectric's test runner.
 * start then launches that activity with MainActivityTest's helpers, draws the decor view into a
 * bitmap and writes it as a PNG. find is the view search the tests use to reach the dropdown and
 * the search box.
 */
package com.RalsaTor.meme_creator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts R (com.RalsaTor.meme_creator.MainActivity) or, given "E", the older
 * com.example.meme_creator.MainActivity under Robolectric, prints the dropdown's entries and the
 * grid's names, and writes the screen to target/R.png or target/E.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	public static void main(String[] args) {
		// Makes Robolectric instrument the Android jars at run time instead of using
		// preinstrumented ones.
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		System.setProperty("start.activity", args.length > 0 ? args[0] : "R");
		Result result = JUnitCore.runClasses(StartApp.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		// Failures are printed before the exit status 1, so a calling script sees both.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		String which = System.getProperty("start.activity");
		// Any value other than E, including the default R, starts
		// com.RalsaTor.meme_creator.MainActivity.
		Class<? extends Activity> main = which.equals("E") ? com.example.meme_creator.MainActivity.class : MainActivity.class;
		Activity activity = MainActivityTest.start(main).get();
		System.out.println("Dropdown: " + MainActivityTest.dropdown(activity));
		System.out.println("Grid: " + MainActivityTest.grid(activity));
		View decor = activity.getWindow().getDecorView();
		// The decor's size comes from the layout pass that setup() ran; native graphics mode makes
		// the drawing produce real pixels.
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(screen));
		String png = "target/" + which + ".png";
		try (FileOutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + png);
	}

	static <T extends View> T find(View view, Class<T> type) {
		// Searches depth-first with children in order; the first match wins, and null means no
		// view of that type lies under view.
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
