/*
 * Shows meme templates from built-in drawables in a grid, grouped into seven categories that are
 * chosen from an action-bar dropdown, and lets the user start a meme from a gallery photo instead.
 * onCreate fills three parallel arrays per category (names, drawable ids, resource URIs), sets up
 * the dropdown and loads the ads. Each dropdown selection rebuilds the shared list_object from one
 * category and puts a fresh New_Adapter on the grid. The search field in the options menu filters
 * whichever adapter was set last. A picked photo is decoded in onActivityResult, stored through
 * getImageUri, and its URI string is sent to Set_Meme.
 */
package com.RalsaTor.meme_creator;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.wetpoint.pinoymeme.R;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MainActivity extends FragmentActivity implements ActionBar.OnNavigationListener {

	/**
	 * Bundle key shared by onSaveInstanceState and onRestoreInstanceState; it holds the zero-based
	 * dropdown index, the same value onNavigationItemSelected receives as position.
	 */
	private static final String STATE_SELECTED_NAVIGATION_ITEM = "selected_navigation_item";
	String Actor[];
	Integer Actor_Images[];
	ArrayList prgmName;

	/**
	 * Each category is kept as three index-aligned arrays: display names, drawable resource ids
	 * and android.resource URI strings. Entry i of all three describes the same template, and
	 * onNavigationItemSelected loops over the name array's length, so the other two must be at
	 * least as long.
	 */
	String Animal[];
	Integer Animal_Images[];
	String Url_Animal[];

	String Cartoon[];
	Integer Cartoon_Images[];
	String Url_Cartoon[];

	String Rage[];
	Integer Rage_Images[];
	String Url_Rage[];

	String Other[];
	Integer Other_Images[];
	String Url_Other[];

	String Advices[];
	Integer Advices_Images[];
	String Url_Advices[];

	String New[];
	Integer New_Images[];
	String Url_New[];

	String Pinoy[];
	Integer Pinoy_Images[];
	String Url_Pinoy[];

	ArrayList<String> ActorList;
	ArrayList<Integer> ActorImages;
	GridView gv;
	CustomAdapter adapter;
	/**
	 * Adapter for the category currently in the grid; it is replaced on every dropdown selection,
	 * and the search listener in onCreateOptionsMenu filters whichever instance was assigned last.
	 */
	New_Adapter adapter2;
	/**
	 * Request code that ties the picker started from the picture menu item to the branch handling
	 * it in onActivityResult.
	 */
	private static final int SELECT_PHOTO = 100;
	Context context;
	InterstitialAd interstitial;
	AdRequest adRequest;
	/**
	 * One list reused by every category: each selection clears it and refills it before a new
	 * adapter wraps it, so it only ever holds the rows of the category shown last.
	 */
	ArrayList<Categories> list_object;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before the findViewById calls further down, or gv and the banner
		// AdView would not be found.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// With ADJUST_PAN the window shifts up when the keyboard opens for the search field,
		// instead of being resized, so the grid keeps its size.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		list_object = new ArrayList<Categories>();

		// Category names as shown under each template; duplicates such as "Cat" or "LOL" are
		// allowed, because rows are matched to images by position, not by name.
		Animal = new String[] { "Animal", "Animal", "Penguin", "Dog", "Tigar", "Dog", "Fish", "Owl", "Zebra", "Rebit", "jo baka" };
		Cartoon = new String[] { "tom and jerry", "jerry", "Cartoon-1", "Cartoon-2", "Cat", "mickey mouse", "Cartoon", "Cartoon", "Cat", "Funny", "jo baka" };
		Rage = new String[] { "Watch Out", "Hmm..", "Ha..Haa", "Baby", "That it", "Eating time", "Oufff..", "OK Sir", "Derp", "Girl", "FAP", "Fell like Sir", "Oh no..", "Forever Alone", "LOL", "help me", "not again",
				"Yes you can do it..", "Bond", "Hmm", "That's it", "Okay Guy", "Nothing", "Trall Face", "PFF", "jo baka" };
		Other = new String[] { "Hay", "Not again", "owl", "Duc", "Back in my day", "Hi..", "Kill me", "Yo..", "Hay..", "Kill ", "Gamer Kid", "Workout", "Confessin", "Confessin", "Best of luck", "Comeon",
				"Good Guy Greg", "Good Guy", "Old is Gold", "LOL", "LOL", "Jesus Say..", "LOL", "Look Son", "Kids", "jo baka" };
		Advices = new String[] { "Admiral Ackbar", "Advice Dog", "God", "Hitler", "Homer", "Logic", "Alf Stewart", "School Boy", "Annoyin Facebook", "Jone Chicken", "Cat", "Ash Pedreiro", "Bil Oreilly", "Cat", "Cat",
				"Dweller", "Chill Out", "Confucius Says", "Wolf", "Girl", "MUsic", "Best of luck", "Cat", "Fat Girl", "Rock", "jo baka" };
		New = new String[] { "Spider", "Spider", "Spider Face", "Spider tree", "Spider on work", "Okay", "Spider sleeping", "Hay boy", "Oh realy", "My Phone", "China Girl", "On Moon", "Angry", "Old is Gold", "MY Work",
				"Time to work", "Run", "Animal", "LOL", "LOL", "Magic", "Chrome", "DO or Die", "Okay", "What Time?", "jo baka" };
		Pinoy = new String[] { "Vice", "Maddy", "MP", "Doon", "Drayb", "Nora", "Selda", "Piolo", "Tony", "NgaNga", "RyzaShock", "Hug Anne", "Wew", "Weeh", "Sarah Crying", "Angelica", "LittlePac", "NgaNga2", "Shocking",
				"Hand Power", "Kissin", "Anoh", "Sige na", "DDTTM", "Wapak", "NgaNga3", "Boy Assuming", "Gangsteh", "Ayiie", "Premyo Mo", "NaPulis" };

		// Each string is an android.resource URI naming, by drawable name, the same image as the
		// matching entry in the category's images array, for example index 0 of Url_Animal and of
		// Animal_Images both point at animal1.
		Url_Animal = new String[] { "android.resource://com.RalsaTor.meme_creator/drawable/animal1", "android.resource://com.RalsaTor.meme_creator/drawable/animal2",
				"android.resource://com.RalsaTor.meme_creator/drawable/animal3", "android.resource://com.RalsaTor.meme_creator/drawable/animal4",
				"android.resource://com.RalsaTor.meme_creator/drawable/animal5", "android.resource://com.RalsaTor.meme_creator/drawable/animal6",
				"android.resource://com.RalsaTor.meme_creator/drawable/animal7", "android.resource://com.RalsaTor.meme_creator/drawable/animal8",
				"android.resource://com.RalsaTor.meme_creator/drawable/animal9", "android.resource://com.RalsaTor.meme_creator/drawable/animal10",
				"android.resource://com.RalsaTor.meme_creator/drawable/jobaka" };

		Url_Cartoon = new String[] { "android.resource://com.RalsaTor.meme_creator/drawable/cartoon1", "android.resource://com.RalsaTor.meme_creator/drawable/cartoon2",
				"android.resource://com.RalsaTor.meme_creator/drawable/cartoon3", "android.resource://com.RalsaTor.meme_creator/drawable/cartoon4",
				"android.resource://com.RalsaTor.meme_creator/drawable/cartoon5", "android.resource://com.RalsaTor.meme_creator/drawable/cartoon6",
				"android.resource://com.RalsaTor.meme_creator/drawable/cartoon7", "android.resource://com.RalsaTor.meme_creator/drawable/cartoon8",
				"android.resource://com.RalsaTor.meme_creator/drawable/cartoon9", "android.resource://com.RalsaTor.meme_creator/drawable/cartoon10",
				"android.resource://com.RalsaTor.meme_creator/drawable/jobaka" };

		Url_Rage = new String[] { "android.resource://com.RalsaTor.meme_creator/drawable/r1", "android.resource://com.RalsaTor.meme_creator/drawable/r2",
				"android.resource://com.RalsaTor.meme_creator/drawable/r3", "android.resource://com.RalsaTor.meme_creator/drawable/r4",
				"android.resource://com.RalsaTor.meme_creator/drawable/r5", "android.resource://com.RalsaTor.meme_creator/drawable/r6",
				"android.resource://com.RalsaTor.meme_creator/drawable/r7", "android.resource://com.RalsaTor.meme_creator/drawable/r8",
				"android.resource://com.RalsaTor.meme_creator/drawable/r9", "android.resource://com.RalsaTor.meme_creator/drawable/r10",
				"android.resource://com.RalsaTor.meme_creator/drawable/r11", "android.resource://com.RalsaTor.meme_creator/drawable/r12", "android.resource://com.RalsaTor.meme_creator/drawable/r13",
				"android.resource://com.RalsaTor.meme_creator/drawable/r14", "android.resource://com.RalsaTor.meme_creator/drawable/r15", "android.resource://com.RalsaTor.meme_creator/drawable/r16",
				"android.resource://com.RalsaTor.meme_creator/drawable/r17", "android.resource://com.RalsaTor.meme_creator/drawable/r18", "android.resource://com.RalsaTor.meme_creator/drawable/r19",
				"android.resource://com.RalsaTor.meme_creator/drawable/r20", "android.resource://com.RalsaTor.meme_creator/drawable/r21", "android.resource://com.RalsaTor.meme_creator/drawable/r22",
				"android.resource://com.RalsaTor.meme_creator/drawable/r23", "android.resource://com.RalsaTor.meme_creator/drawable/r24", "android.resource://com.RalsaTor.meme_creator/drawable/r25",
				"android.resource://com.RalsaTor.meme_creator/drawable/jobaka" };

		Url_Other = new String[] { "android.resource://com.RalsaTor.meme_creator/drawable/o1", "android.resource://com.RalsaTor.meme_creator/drawable/o2",
				"android.resource://com.RalsaTor.meme_creator/drawable/o3", "android.resource://com.RalsaTor.meme_creator/drawable/o4",
				"android.resource://com.RalsaTor.meme_creator/drawable/o5", "android.resource://com.RalsaTor.meme_creator/drawable/o6",
				"android.resource://com.RalsaTor.meme_creator/drawable/o7", "android.resource://com.RalsaTor.meme_creator/drawable/o8",
				"android.resource://com.RalsaTor.meme_creator/drawable/o9", "android.resource://com.RalsaTor.meme_creator/drawable/o10",
				"android.resource://com.RalsaTor.meme_creator/drawable/o11", "android.resource://com.RalsaTor.meme_creator/drawable/o12", "android.resource://com.RalsaTor.meme_creator/drawable/o13",
				"android.resource://com.RalsaTor.meme_creator/drawable/o14", "android.resource://com.RalsaTor.meme_creator/drawable/o15", "android.resource://com.RalsaTor.meme_creator/drawable/o16",
				"android.resource://com.RalsaTor.meme_creator/drawable/o17", "android.resource://com.RalsaTor.meme_creator/drawable/o18", "android.resource://com.RalsaTor.meme_creator/drawable/o19",
				"android.resource://com.RalsaTor.meme_creator/drawable/o20", "android.resource://com.RalsaTor.meme_creator/drawable/o21", "android.resource://com.RalsaTor.meme_creator/drawable/o22",
				"android.resource://com.RalsaTor.meme_creator/drawable/o23", "android.resource://com.RalsaTor.meme_creator/drawable/o24", "android.resource://com.RalsaTor.meme_creator/drawable/o25",
				"android.resource://com.RalsaTor.meme_creator/drawable/jobaka" };

		Url_Advices = new String[] { "android.resource://com.RalsaTor.meme_creator/drawable/a1", "android.resource://com.RalsaTor.meme_creator/drawable/a2", "android.resource://com.RalsaTor.meme_creator/drawable/a3",
				"android.resource://com.RalsaTor.meme_creator/drawable/a4", "android.resource://com.RalsaTor.meme_creator/drawable/a5", "android.resource://com.RalsaTor.meme_creator/drawable/a6",
				"android.resource://com.RalsaTor.meme_creator/drawable/a7", "android.resource://com.RalsaTor.meme_creator/drawable/a8", "android.resource://com.RalsaTor.meme_creator/drawable/a9",
				"android.resource://com.RalsaTor.meme_creator/drawable/a10", "android.resource://com.RalsaTor.meme_creator/drawable/a11", "android.resource://com.RalsaTor.meme_creator/drawable/a12",
				"android.resource://com.RalsaTor.meme_creator/drawable/a13", "android.resource://com.RalsaTor.meme_creator/drawable/a14", "android.resource://com.RalsaTor.meme_creator/drawable/a15",
				"android.resource://com.RalsaTor.meme_creator/drawable/a16", "android.resource://com.RalsaTor.meme_creator/drawable/a17", "android.resource://com.RalsaTor.meme_creator/drawable/a18",
				"android.resource://com.RalsaTor.meme_creator/drawable/a19", "android.resource://com.RalsaTor.meme_creator/drawable/a20", "android.resource://com.RalsaTor.meme_creator/drawable/a21",
				"android.resource://com.RalsaTor.meme_creator/drawable/a22", "android.resource://com.RalsaTor.meme_creator/drawable/a23", "android.resource://com.RalsaTor.meme_creator/drawable/a24",
				"android.resource://com.RalsaTor.meme_creator/drawable/a25", "android.resource://com.RalsaTor.meme_creator/drawable/jobaka" };

		Url_New = new String[] { "android.resource://com.RalsaTor.meme_creator/drawable/n1", "android.resource://com.RalsaTor.meme_creator/drawable/n2",
				"android.resource://com.RalsaTor.meme_creator/drawable/n3", "android.resource://com.RalsaTor.meme_creator/drawable/n4",
				"android.resource://com.RalsaTor.meme_creator/drawable/n5", "android.resource://com.RalsaTor.meme_creator/drawable/n6",
				"android.resource://com.RalsaTor.meme_creator/drawable/n7", "android.resource://com.RalsaTor.meme_creator/drawable/n8",
				"android.resource://com.RalsaTor.meme_creator/drawable/n9", "android.resource://com.RalsaTor.meme_creator/drawable/n10",
				"android.resource://com.RalsaTor.meme_creator/drawable/n11", "android.resource://com.RalsaTor.meme_creator/drawable/n12", "android.resource://com.RalsaTor.meme_creator/drawable/n13",
				"android.resource://com.RalsaTor.meme_creator/drawable/n14", "android.resource://com.RalsaTor.meme_creator/drawable/n15", "android.resource://com.RalsaTor.meme_creator/drawable/n16",
				"android.resource://com.RalsaTor.meme_creator/drawable/n17", "android.resource://com.RalsaTor.meme_creator/drawable/n18",
				"android.resource://com.RalsaTor.meme_creator/drawable/n19", "android.resource://com.RalsaTor.meme_creator/drawable/n20",
				"android.resource://com.RalsaTor.meme_creator/drawable/n21", "android.resource://com.RalsaTor.meme_creator/drawable/n22",
				"android.resource://com.RalsaTor.meme_creator/drawable/n23", "android.resource://com.RalsaTor.meme_creator/drawable/n24",
				"android.resource://com.RalsaTor.meme_creator/drawable/n25", "android.resource://com.RalsaTor.meme_creator/drawable/jobaka" };

		// The Pinoy category has 31 entries in each of its three arrays and, unlike the other
		// categories, does not end with the jobaka image.
		Url_Pinoy = new String[] { "android.resource://com.RalsaTor.meme_creator/drawable/p1", "android.resource://com.RalsaTor.meme_creator/drawable/p2", "android.resource://com.RalsaTor.meme_creator/drawable/p3",
				"android.resource://com.RalsaTor.meme_creator/drawable/p4", "android.resource://com.RalsaTor.meme_creator/drawable/p5", "android.resource://com.RalsaTor.meme_creator/drawable/p6",
				"android.resource://com.RalsaTor.meme_creator/drawable/p7", "android.resource://com.RalsaTor.meme_creator/drawable/p8", "android.resource://com.RalsaTor.meme_creator/drawable/p9",
				"android.resource://com.RalsaTor.meme_creator/drawable/p10", "android.resource://com.RalsaTor.meme_creator/drawable/p11", "android.resource://com.RalsaTor.meme_creator/drawable/p12",
				"android.resource://com.RalsaTor.meme_creator/drawable/p13", "android.resource://com.RalsaTor.meme_creator/drawable/p14", "android.resource://com.RalsaTor.meme_creator/drawable/p15",
				"android.resource://com.RalsaTor.meme_creator/drawable/p16", "android.resource://com.RalsaTor.meme_creator/drawable/p17", "android.resource://com.RalsaTor.meme_creator/drawable/p18",
				"android.resource://com.RalsaTor.meme_creator/drawable/p19", "android.resource://com.RalsaTor.meme_creator/drawable/p20", "android.resource://com.RalsaTor.meme_creator/drawable/p21",
				"android.resource://com.RalsaTor.meme_creator/drawable/p22", "android.resource://com.RalsaTor.meme_creator/drawable/p23", "android.resource://com.RalsaTor.meme_creator/drawable/p24",
				"android.resource://com.RalsaTor.meme_creator/drawable/p25", "android.resource://com.RalsaTor.meme_creator/drawable/p26", "android.resource://com.RalsaTor.meme_creator/drawable/p27",
				"android.resource://com.RalsaTor.meme_creator/drawable/p28", "android.resource://com.RalsaTor.meme_creator/drawable/p29", "android.resource://com.RalsaTor.meme_creator/drawable/p30",
				"android.resource://com.RalsaTor.meme_creator/drawable/p31" };

		// The interstitial ad and its request are kept in fields; the ad unit id is read from the
		// adUnitId_intersitial string resource.
		interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId(getResources().getString(R.string.adUnitId_intersitial));

		adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.show();

		// Drawable ids in the same order as the names and URL arrays above; Animal and Cartoon
		// hold 11 entries each, Rage, Other, Advices and New 26 each, and Pinoy 31.
		Animal_Images = new Integer[] { R.drawable.animal1, R.drawable.animal2, R.drawable.animal3, R.drawable.animal4, R.drawable.animal5, R.drawable.animal6, R.drawable.animal7, R.drawable.animal8, R.drawable.animal9,
				R.drawable.animal10, R.drawable.jobaka };

		Cartoon_Images = new Integer[] { R.drawable.cartoon1, R.drawable.cartoon2, R.drawable.cartoon3, R.drawable.cartoon4, R.drawable.cartoon5, R.drawable.cartoon6, R.drawable.cartoon7, R.drawable.cartoon8,
				R.drawable.cartoon9, R.drawable.cartoon10, R.drawable.jobaka };

		Rage_Images = new Integer[] { R.drawable.r1, R.drawable.r2, R.drawable.r3, R.drawable.r4, R.drawable.r5, R.drawable.r6, R.drawable.r7, R.drawable.r8, R.drawable.r9, R.drawable.r10, R.drawable.r11, R.drawable.r12,
				R.drawable.r13, R.drawable.r14, R.drawable.r15, R.drawable.r16, R.drawable.r17, R.drawable.r18, R.drawable.r19, R.drawable.r20, R.drawable.r21, R.drawable.r22, R.drawable.r23, R.drawable.r24,
				R.drawable.r25, R.drawable.jobaka };

		Other_Images = new Integer[] { R.drawable.o1, R.drawable.o2, R.drawable.o3, R.drawable.o4, R.drawable.o5, R.drawable.o6, R.drawable.o7, R.drawable.o8, R.drawable.o9, R.drawable.o10, R.drawable.o11, R.drawable.o12,
				R.drawable.o13, R.drawable.o14, R.drawable.o15, R.drawable.o16, R.drawable.o17, R.drawable.o18, R.drawable.o19, R.drawable.o20, R.drawable.o21, R.drawable.o22, R.drawable.o23, R.drawable.o24,
				R.drawable.o25, R.drawable.jobaka };

		Advices_Images = new Integer[] { R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10, R.drawable.a11, R.drawable.a12,
				R.drawable.a13, R.drawable.a14, R.drawable.a15, R.drawable.a16, R.drawable.a17, R.drawable.a18, R.drawable.a19, R.drawable.a20, R.drawable.a21, R.drawable.a22, R.drawable.a23, R.drawable.a24,
				R.drawable.a25, R.drawable.jobaka };

		New_Images = new Integer[] { R.drawable.n1, R.drawable.n2, R.drawable.n3, R.drawable.n4, R.drawable.n5, R.drawable.n6, R.drawable.n7, R.drawable.n8, R.drawable.n9, R.drawable.n10, R.drawable.n11, R.drawable.n12,
				R.drawable.n13, R.drawable.n14, R.drawable.n15, R.drawable.n16, R.drawable.n17, R.drawable.n18, R.drawable.n19, R.drawable.n20, R.drawable.n21, R.drawable.n22, R.drawable.n23, R.drawable.n24,
				R.drawable.n25, R.drawable.jobaka };

		Pinoy_Images = new Integer[] { R.drawable.p1, R.drawable.p2, R.drawable.p3, R.drawable.p4, R.drawable.p5, R.drawable.p6, R.drawable.p7, R.drawable.p8, R.drawable.p9, R.drawable.p10, R.drawable.p11, R.drawable.p12,
				R.drawable.p13, R.drawable.p14, R.drawable.p15, R.drawable.p16, R.drawable.p17, R.drawable.p18, R.drawable.p19, R.drawable.p20, R.drawable.p21, R.drawable.p22, R.drawable.p23, R.drawable.p24,
				R.drawable.p25, R.drawable.p26, R.drawable.p27, R.drawable.p28, R.drawable.p29, R.drawable.p30, R.drawable.p31 };

		// Set up the action bar to show a dropdown list.
		final ActionBar actionBar = getActionBar();

		// The title is hidden so that the list-navigation dropdown takes its place in the action
		// bar.
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);

		// Set up the dropdown list navigation in the action bar.
		actionBar.setListNavigationCallbacks(
		// Specify a SpinnerAdapter to populate the dropdown list.
				new ArrayAdapter<String>(getActionBarThemedContextCompat(), android.R.layout.simple_list_item_1, android.R.id.text1, new String[] { getString(R.string.title_section2), getString(R.string.title_section3),
						getString(R.string.title_section4), getString(R.string.title_section5), getString(R.string.title_section6), getString(R.string.title_section7), getString(R.string.title_section8), }), this);

		// gv must be assigned before any dropdown selection reaches onNavigationItemSelected,
		// which calls setAdapter on it.
		ActorList = new ArrayList<String>();
		ActorImages = new ArrayList<Integer>();
		gv = (GridView) findViewById(R.id.gridView1);

		// Banner ad defined in activity_main, loaded with its own request, separate from the
		// interstitial's.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest_banner = new AdRequest.Builder().build();
		adView.loadAd(adRequest_banner);

	}

	/**
	 * Handles the two custom menu items and returns true for them; any other item is passed to the
	 * superclass's option-item handling, and its result is returned.
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {

		case R.id.refresh:
			// Opens this app's own store page through the market: scheme, using the package name
			// as the id.
			String appName = getPackageName();// your application package name
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
			} catch (ActivityNotFoundException anfe) {
				// When no installed app handles market: links, startActivity throws
				// ActivityNotFoundException and the same page is opened as a web URL instead.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
			}
			break;
		case R.id.picture:
			// Lets the user choose any image through the system picker; the chosen image comes
			// back in onActivityResult under SELECT_PHOTO.
			Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
			photoPickerIntent.setType("image/*");
			startActivityForResult(photoPickerIntent, SELECT_PHOTO);
			break;

		default:
			return super.onOptionsItemSelected(item);
		}

		return true;
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Backward-compatible version of {@link ActionBar#getThemedContext()} that
	 * simply returns the {@link android.app.Activity} if
	 * <code>getThemedContext</code> is unavailable.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private Context getActionBarThemedContextCompat() {
		// On API 14 and later the action bar's themed context is used, so the dropdown rows are
		// styled to match the action bar rather than the activity's theme.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			return getActionBar().getThemedContext();
		} else {
			return this;
		}
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// Restore the previously serialized current dropdown position.
		if (savedInstanceState.containsKey(STATE_SELECTED_NAVIGATION_ITEM)) {
			getActionBar().setSelectedNavigationItem(savedInstanceState.getInt(STATE_SELECTED_NAVIGATION_ITEM));
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Serialize the current dropdown position.
		outState.putInt(STATE_SELECTED_NAVIGATION_ITEM, getActionBar().getSelectedNavigationIndex());
	}

	/**
	 * Fragment placed in R.id.container on every dropdown selection; its view is inflated from
	 * fragment_main_dummy, with attachToRoot false because the fragment manager attaches it.
	 */
	public static class DummySectionFragment extends Fragment {
		/**
		 * The fragment argument representing the section number for a fragment.
		 */
		public static final String ARG_SECTION_NUMBER = "section_number";

		public DummySectionFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_main_dummy, container, false);
			TextView dummyTextView = (TextView) rootView.findViewById(R.id.section_label);

			return rootView;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates R.menu.main, which must contain the search, refresh and picture items that this
		// class looks up or handles.
		getMenuInflater().inflate(R.menu.main, menu);
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

		SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
		// Links the SearchView to the searchable configuration declared for this activity's
		// component.
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

		// Both callbacks filter adapter2, so search applies only to the category currently shown,
		// and choosing another category installs a new adapter over the whole category list.
		SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextChange(String newText) {
				// Typed text is lowercased before filtering, for example "LOL" becomes "lol";
				// submitted queries below are passed on as typed.
				String s = newText.toLowerCase();
				adapter2.getFilter().filter(s);
				System.out.println("on text chnge text: " + s);
				return true;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				adapter2.getFilter().filter(query);
				System.out.println("on query submit: " + query);
				// Returning true tells the SearchView that the listener handled the query, so it
				// does not run its default search action.
				return true;
			}
		};
		searchView.setOnQueryTextListener(textChangeListener);
		return true;
	}

	/**
	 * Called with the zero-based index of the chosen dropdown entry; pos = position + 1 selects
	 * the category: 1 Pinoy, 2 Animal, 3 Cartoon, 4 Rage, 5 Other, 6 Advices, 7 New.
	 */
	@Override
	public boolean onNavigationItemSelected(int position, long id) {
		// When the given dropdown item is selected, show its contents in the
		// container view.
		Fragment fragment = new DummySectionFragment();
		Bundle args = new Bundle();
		args.putInt(DummySectionFragment.ARG_SECTION_NUMBER, position + 1);
		fragment.setArguments(args);
		// Each selection also swaps a new DummySectionFragment into R.id.container, carrying the
		// one-based section number as an argument.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();

		int pos = position + 1;
		if (pos == 1) {
			// Clearing first keeps rows of the previous category out; for example, choosing index
			// 0 leaves 31 Pinoy rows, and then index 1 leaves the 11 Animal rows.
			list_object.clear();
			for (int i = 0; i < Pinoy.length; i++) {
				Categories ct = new Categories(Pinoy[i], Pinoy_Images[i], Url_Pinoy[i]);
				list_object.add(ct);

			}
			// A new adapter is built over the refilled shared list and set on the grid, which also
			// makes it the one the search field filters.
			adapter2 = new New_Adapter(MainActivity.this, list_object);
			gv.setAdapter(adapter2);
		} else if (pos == 2) {
			list_object.clear();
			for (int i = 0; i < Animal.length; i++) {
				Categories ct = new Categories(Animal[i], Animal_Images[i], Url_Animal[i]);
				list_object.add(ct);

			}
			adapter2 = new New_Adapter(MainActivity.this, list_object);
			gv.setAdapter(adapter2);
		} else if (pos == 3) {
			list_object.clear();
			for (int i = 0; i < Cartoon.length; i++) {
				Categories ct = new Categories(Cartoon[i], Cartoon_Images[i], Url_Cartoon[i]);
				list_object.add(ct);

			}
			adapter2 = new New_Adapter(MainActivity.this, list_object);
			gv.setAdapter(adapter2);
		} else if (pos == 4) {
			list_object.clear();
			for (int i = 0; i < Rage.length; i++) {
				Categories ct = new Categories(Rage[i], Rage_Images[i], Url_Rage[i]);
				// Logs each row index as it is built, 0 through 25 for the 26 Rage entries.
				Log.i("item", "" + i);
				list_object.add(ct);

			}
			adapter2 = new New_Adapter(MainActivity.this, list_object);
			gv.setAdapter(adapter2);
		} else if (pos == 5) {
			list_object.clear();
			for (int i = 0; i < Other.length; i++) {
				Categories ct = new Categories(Other[i], Other_Images[i], Url_Other[i]);
				list_object.add(ct);

			}
			adapter2 = new New_Adapter(MainActivity.this, list_object);
			gv.setAdapter(adapter2);
		} else if (pos == 6) {
			list_object.clear();
			for (int i = 0; i < Advices.length; i++) {
				Categories ct = new Categories(Advices[i], Advices_Images[i], Url_Advices[i]);
				list_object.add(ct);

			}
			adapter2 = new New_Adapter(MainActivity.this, list_object);
			gv.setAdapter(adapter2);
		} else if (pos == 7) {
			list_object.clear();
			for (int i = 0; i < New.length; i++) {
				Categories ct = new Categories(New[i], New_Images[i], Url_New[i]);
				list_object.add(ct);

			}
			adapter2 = new New_Adapter(MainActivity.this, list_object);
			gv.setAdapter(adapter2);
		}

		// The selection is always reported as handled, including for positions with no matching
		// branch, which leave the grid unchanged.
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

		// Only the SELECT_PHOTO request with RESULT_OK is handled; a cancelled pick or any other
		// request code does nothing here.
		switch (requestCode) {
		case SELECT_PHOTO:
			if (resultCode == RESULT_OK) {
				Uri selectedImage = imageReturnedIntent.getData();
				InputStream imageStream = null;
				try {
					// The picker returns a content URI, so the image is read through the
					// ContentResolver; if it cannot be opened, the stack trace is printed and
					// nothing further happens.
					imageStream = getContentResolver().openInputStream(selectedImage);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					return;
				}
				// Decodes the whole stream into a Bitmap before the stream is closed; a failure to
				// close is only printed, and processing goes on.
				Bitmap yourSelectedImage = BitmapFactory.decodeStream(imageStream);
				try {
					imageStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

				ImageView img = new ImageView(this);
				img.setImageBitmap(yourSelectedImage);

				// The decoded bitmap is written to the device's image store so that it can be
				// passed on as a URI string rather than as bitmap data.
				Uri tempUri = getImageUri(getApplicationContext(), yourSelectedImage);

				Log.i("Enter...", "Ok");

				// Set_Meme receives the stored image's URI string under Actor_Text and the value
				// 1000 under Actor_Image.
				Intent i1 = new Intent(this, Set_Meme.class);

				i1.putExtra("Actor_Image", 1000);
				i1.putExtra("Actor_Text", tempUri.toString());
				startActivity(i1);
				Log.i("uri...", "" + tempUri);
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Writes the bitmap into the device's image store through MediaStore.Images.Media.insertImage,
	 * titled "Title" with no description, and parses the returned location string into a Uri. Each
	 * call adds a new entry there, so every photo picked leaves a copy in the store.
	 */
	public Uri getImageUri(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Encodes the bitmap as JPEG at quality 100 into an in-memory buffer, which is not passed
		// to insertImage.
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
		return Uri.parse(path);
	}

}
