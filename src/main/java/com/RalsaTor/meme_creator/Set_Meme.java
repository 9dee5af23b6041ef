/*
 * Decodes the chosen picture once in onCreate and keeps it in picture, which the ImageView shows
 * and drawMeme copies on every save. The save button draws both captions onto a fresh copy, hands
 * it to MediaStore.Images.Media.insertImage and shows a toast saying whether a path came back.
 * drawCaption runs once per caption and sizes, places and paints its text independently of the
 * other caption.
 */
package com.RalsaTor.meme_creator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.wetpoint.pinoymeme.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a template (Actor_Image is its drawable id) or a gallery picture (Actor_Image is 1000 and
 * Actor_Text its content URI) under a top and a bottom caption, and saves the captioned picture
 * to the media store.
 */
public class Set_Meme extends Activity {
	Bitmap picture;
	EditText topText;
	EditText bottomText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_meme);
		// Actor_Image defaults to 0 when the intent lacks it; any value other than 1000 goes to
		// decodeResource as a drawable id.
		int image = getIntent().getIntExtra("Actor_Image", 0);
		if (image == 1000) {
			try {
				InputStream in = getContentResolver().openInputStream(Uri.parse(getIntent().getStringExtra("Actor_Text")));
				picture = BitmapFactory.decodeStream(in);
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			picture = BitmapFactory.decodeResource(getResources(), image);
		}
		((ImageView) findViewById(R.id.image)).setImageBitmap(picture);
		topText = (EditText) findViewById(R.id.top_text);
		bottomText = (EditText) findViewById(R.id.bottom_text);
		findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// insertImage returns null when the store does not accept the bitmap, which the
				// toast reports as not saved.
				String path = MediaStore.Images.Media.insertImage(getContentResolver(), drawMeme(), "Meme", null);
				Toast.makeText(Set_Meme.this, path == null ? R.string.not_saved : R.string.saved, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * The picture with the captions drawn in white with a black outline, centred, one at the top
	 * and one at the bottom, each shrunk to fit the width.
	 */
	Bitmap drawMeme() {
		// The captions go onto a mutable ARGB_8888 copy, because a Canvas needs a mutable bitmap.
		// Leaving picture untouched also means a second save starts from the bare picture, not
		// from one that already has captions.
		Bitmap meme = picture.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(meme);
		drawCaption(canvas, topText.getText().toString(), true);
		drawCaption(canvas, bottomText.getText().toString(), false);
		return meme;
	}

	void drawCaption(Canvas canvas, String caption, boolean top) {
		int width = canvas.getWidth();
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextSize(width / 8f);
		// Ratio of 95% of the width to the text's width at the starting size. The 1 px floor keeps
		// an empty caption from dividing by zero. Example: a width of 400 gives size 50; text
		// measuring 500 gives fits 0.76, so the size becomes 38 and the text about 380 wide.
		float fits = width * 0.95f / Math.max(paint.measureText(caption), 1f);
		if (fits < 1) {
			paint.setTextSize(paint.getTextSize() * fits);
		}
		float margin = width / 40f;
		// ascent() is negative, so the top caption's tallest glyphs start margin below the top
		// edge, and the bottom caption's descenders end margin above the bottom edge. The size
		// must be final before this line, since ascent and descent scale with it.
		float y = top ? margin - paint.ascent() : canvas.getHeight() - margin - paint.descent();
		// The black stroke is drawn first and the white fill over it, so only the half of the
		// outline that lies outside the glyphs stays visible.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(paint.getTextSize() / 8f);
		paint.setColor(Color.BLACK);
		canvas.drawText(caption, width / 2f, y, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		canvas.drawText(caption, width / 2f, y, paint);
	}
}
