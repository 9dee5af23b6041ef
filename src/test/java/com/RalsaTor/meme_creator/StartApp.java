package com.RalsaTor.meme_creator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.Spinner;

import com.wetpoint.pinoymeme.R;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		System.setProperty("start.activity", args.length > 0 ? args[0] : "R");
		System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		String which = System.getProperty("start.activity");
		Class<? extends Activity> main = which.equals("E") ? com.example.meme_creator.MainActivity.class : MainActivity.class;
		Activity activity = Robolectric.buildActivity(main).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		View decor = activity.getWindow().getDecorView();
		Adapter dropdown = find(decor, Spinner.class).getAdapter();
		System.out.print("Dropdown:");
		for (int i = 0; i < dropdown.getCount(); i++) {
			System.out.print(" " + dropdown.getItem(i));
		}
		Adapter grid = ((GridView) activity.findViewById(R.id.gridView1)).getAdapter();
		System.out.print("\nGrid:");
		for (int i = 0; i < grid.getCount(); i++) {
			System.out.print(" " + ((Categories) grid.getItem(i)).getName() + ",");
		}
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(screen));
		String png = "target/" + which + ".png";
		try (FileOutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("\nScreen: " + png);
	}

	static <T extends View> T find(View view, Class<T> type) {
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
