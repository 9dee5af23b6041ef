/*
 * Robolectric tests run with native graphics, so bitmaps hold real pixels. They cover the way into
 * Set_Meme from a tapped template and from a picked gallery picture, and the save with captions.
 * open checks that an intent targets Set_Meme before launching it, shown reads back the
 * ImageView's bitmap, and whitePixels counts near-white pixels in a band of rows to locate the
 * captions. The navigation helpers come from MainActivityTest.
 */
package com.RalsaTor.meme_creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.wetpoint.pinoymeme.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetMemeTest {

	static Set_Meme open(Intent intent) {
		// Fails early if the intent points elsewhere, instead of launching Set_Meme with whatever
		// extras it holds.
		assertEquals(Set_Meme.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Set_Meme.class, intent).setup().get();
	}

	static Bitmap shown(Set_Meme meme) {
		// setImageBitmap wraps the bitmap in a BitmapDrawable, and this cast relies on that.
		return ((BitmapDrawable) ((ImageView) meme.findViewById(R.id.image)).getDrawable()).getBitmap();
	}

	@Test
	public void aTappedTemplateOpensInSetMeme() {
		MainActivity r = MainActivityTest.start(MainActivity.class).get();
		MainActivityTest.choose(r, 1);
		((GridView) r.findViewById(R.id.gridView1)).getChildAt(2).performClick();
		// Cell 2 of category 1 is the third Animal template, whose drawable is animal3.
		Intent started = shadowOf(r).getNextStartedActivity();
		assertEquals(R.drawable.animal3, started.getIntExtra("Actor_Image", 0));
		assertEquals("android.resource://com.RalsaTor.meme_creator/drawable/animal3", started.getStringExtra("Actor_Text"));
		Bitmap template = BitmapFactory.decodeResource(r.getResources(), R.drawable.animal3);
		// A matching top-left pixel is taken as evidence that the same template is shown.
		assertEquals(template.getPixel(0, 0), shown(open(started)).getPixel(0, 0));

		// A template's URL names its own drawable, in both activities.
		for (Activity main : new Activity[] { r, MainActivityTest.start(com.example.meme_creator.MainActivity.class).get() }) {
			MainActivityTest.choose(main, 2);
			((GridView) main.findViewById(R.id.gridView1)).getChildAt(0).performClick();
			Intent cartoon = shadowOf(main).getNextStartedActivity();
			// The URI's last path segment must equal the drawable's entry name, so Actor_Text and
			// Actor_Image name the same picture.
			assertEquals(r.getResources().getResourceEntryName(cartoon.getIntExtra("Actor_Image", 0)), Uri.parse(cartoon.getStringExtra("Actor_Text")).getLastPathSegment());
		}
	}

	@Test
	public void aGalleryPictureOpensInSetMemeAndACancelledPickDoesNothing() throws Exception {
		MainActivity r = MainActivityTest.start(MainActivity.class).get();
		shadowOf(r).clickMenuItem(R.id.picture);
		Intent pick = shadowOf(r).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());
		// A cancelled pick with no data must start nothing.
		shadowOf(r).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(r).getNextStartedActivity());

		File file = new File(r.getCacheDir(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// An all-zero 48×30 pixel array is PNG-encoded into the cache directory, so its size
			// can be checked after the round trip.
			Bitmap.createBitmap(new int[48 * 30], 48, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(r).clickMenuItem(R.id.picture);
		// The result carries a file URI; the activity must pass Set_Meme 1000 and a media store
		// content URI instead.
		shadowOf(r).receiveResult(shadowOf(r).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		Intent started = shadowOf(r).getNextStartedActivity();
		assertEquals(1000, started.getIntExtra("Actor_Image", 0));
		assertTrue(started.getStringExtra("Actor_Text").startsWith("content://media/"));
		Bitmap picture = shown(open(started));
		assertEquals(48, picture.getWidth());
		assertEquals(30, picture.getHeight());
	}

	@Test
	public void saveStoresThePictureWithItsCaptions() throws Exception {
		// A bare Activity serves only as the intent's context; r1 is opened as a template drawable
		// id.
		Set_Meme meme = open(new Intent(Robolectric.setupActivity(Activity.class), Set_Meme.class).putExtra("Actor_Image", R.drawable.r1));
		((EditText) meme.findViewById(R.id.top_text)).setText("TOP");
		((EditText) meme.findViewById(R.id.bottom_text)).setText("BOTTOM");
		meme.findViewById(R.id.save).performClick();
		// Runs any posted main-thread work before the latest toast is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Meme saved", ShadowToast.getTextOfLatestToast());

		Bitmap saved;
		try (Cursor c = meme.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
			// The newest image is taken to be the last row of the unsorted query.
			assertTrue(c.moveToLast());
			Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
			try (InputStream in = meme.getContentResolver().openInputStream(uri)) {
				saved = BitmapFactory.decodeStream(in);
			}
		}
		Bitmap template = shown(meme);
		assertEquals(template.getWidth(), saved.getWidth());
		int h = saved.getHeight();
		// The top and bottom quarters must hold white caption pixels and the middle fifth none.
		// The last check makes sure the template's own corner is not white, so the white pixels
		// come from the captions.
		assertTrue("a caption at the top", whitePixels(saved, 0, h / 4) > 0);
		assertTrue("a caption at the bottom", whitePixels(saved, h * 3 / 4, h) > 0);
		assertEquals("nothing in the middle", 0, whitePixels(saved, h * 2 / 5, h * 3 / 5));
		assertNotEquals(Color.WHITE, template.getPixel(0, 0));
	}

	static int whitePixels(Bitmap bitmap, int fromY, int toY) {
		int count = 0;
		for (int y = fromY; y < toY; y++) {
			for (int x = 0; x < bitmap.getWidth(); x++) {
				// Requiring each channel above 230, rather than exact white, counts anti-aliased
				// and slightly shifted caption pixels too.
				if (Color.red(bitmap.getPixel(x, y)) > 230 && Color.green(bitmap.getPixel(x, y)) > 230 && Color.blue(bitmap.getPixel(x, y)) > 230) {
					count++;
				}
			}
		}
		return count;
	}
}
