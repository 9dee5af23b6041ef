/*
 * Robolectric tests that drive com.RalsaTor.meme_creator.MainActivity (r) and
 * com.example.meme_creator.MainActivity (e) through the dropdown, grid, search and rate menu item.
 * The static helpers start, choose, grid, filtered and dropdown are shared with SetMemeTest and
 * StartApp. Each helper runs the main looper before or after acting, because list refreshes and
 * navigation callbacks arrive as posted tasks. The grid is read through its adapter rather than
 * its child views, so cells that are not laid out still count.
 */
package com.RalsaTor.meme_creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.Spinner;

import com.wetpoint.pinoymeme.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() creates, starts and resumes the activity; idling 100 ms of looper time then runs the
	 * tasks it posted, including delayed ones due within that time.
	 */
	static <T extends Activity> ActivityController<T> start(Class<T> main) {
		ActivityController<T> controller = Robolectric.buildActivity(main).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return controller;
	}

	static void choose(Activity activity, int position) {
		// Selecting a navigation item fires the activity's navigation listener, which swaps the
		// grid's category; the idle lets that refill finish.
		activity.getActionBar().setSelectedNavigationItem(position);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	static List<String> grid(Activity activity) {
		// Pending main-thread work, such as a published filter result, runs first, so the names
		// read are current. The cast assumes both activities' adapters hold Categories.
		shadowOf(Looper.getMainLooper()).idle();
		Adapter adapter = ((GridView) activity.findViewById(R.id.gridView1)).getAdapter();
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(((Categories) adapter.getItem(i)).getName());
		}
		return names;
	}

	/**
	 * The grid once it has shown expected (or 5 s have passed) and then settled: each filter
	 * publishes from its own thread, and a later one may still change it.
	 */
	static List<String> filtered(Activity activity, List<String> expected) throws InterruptedException {
		// Up to 250 polls 20 ms apart, 5 s in all. It returns the grid even when expected never
		// appears, so the assertion reports what was actually shown.
		for (int tries = 0; tries < 250 && !grid(activity).equals(expected); tries++) {
			Thread.sleep(20);
		}
		Thread.sleep(200);
		return grid(activity);
	}

	static List<String> dropdown(Activity activity) {
		// Takes the first Spinner found depth-first in the window, which here is the action bar's
		// navigation dropdown.
		Adapter adapter = StartApp.find(activity.getWindow().getDecorView(), Spinner.class).getAdapter();
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			titles.add((String) adapter.getItem(i));
		}
		return titles;
	}

	@Test
	public void startsWithSevenCategoriesAndTheFirstGrid() {
		MainActivity r = start(MainActivity.class).get();
		assertEquals(Arrays.asList("Pinoy", "Animal", "Cartoon", "Rage", "Other", "Advices", "New"), dropdown(r));
		List<String> pinoy = grid(r);
		// The first category holds 31 templates, checked at both ends.
		assertEquals(31, pinoy.size());
		assertEquals(Arrays.asList("Vice", "NaPulis"), Arrays.asList(pinoy.get(0), pinoy.get(30)));

		com.example.meme_creator.MainActivity e = start(com.example.meme_creator.MainActivity.class).get();
		assertEquals(Arrays.asList("Actor", "Animal", "Cartoon", "Rage", "Other", "Advices", "New"), dropdown(e));
		assertEquals(Arrays.asList("SRK", "Pavan", "Abhi", "Bhai", "Amitahbh", "Akki", "Vivek", "Johanny", "Prince", "Raj", "Don"), grid(e));
	}

	@Test
	public void eachCategoryFillsTheGridWithItsNames() {
		String[] firsts = { "Animal", "tom and jerry", "Watch Out", "Hay", "Admiral Ackbar", "Spider" };
		int[] rCounts = { 11, 11, 26, 26, 26, 26 };
		MainActivity r = start(MainActivity.class).get();
		com.example.meme_creator.MainActivity e = start(com.example.meme_creator.MainActivity.class).get();
		// Index i + 1 skips category 0, whose contents differ between the two activities; category
		// 0 is checked after the loop.
		for (int i = 0; i < firsts.length; i++) {
			choose(r, i + 1);
			choose(e, i + 1);
			List<String> rGrid = grid(r);
			List<String> eGrid = grid(e);
			assertEquals(firsts[i], rGrid.get(0));
			assertEquals(rCounts[i], rGrid.size());
			// E's lists are R's without the trailing "jo baka".
			assertEquals(rGrid.subList(0, rGrid.size() - 1), eGrid);
		}
		choose(r, 0);
		assertEquals("Vice", grid(r).get(0));
		choose(e, 0);
		assertEquals("SRK", grid(e).get(0));
	}

	@Test
	public void theChosenCategorySurvivesRecreate() {
		ActivityController<MainActivity> r = start(MainActivity.class);
		choose(r.get(), 3);
		// recreate destroys the activity and rebuilds it from saved state; both the selected index
		// and the grid must come back as category 3.
		r.recreate();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(3, r.get().getActionBar().getSelectedNavigationIndex());
		assertEquals("Watch Out", grid(r.get()).get(0));

		ActivityController<com.example.meme_creator.MainActivity> e = start(com.example.meme_creator.MainActivity.class);
		choose(e.get(), 2);
		e.recreate();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals("tom and jerry", grid(e.get()).get(0));
	}

	@Test
	public void searchFiltersTheShownCategoryByName() throws Exception {
		MainActivity r = start(MainActivity.class).get();
		choose(r, 1);
		SearchView search = StartApp.find(r.getWindow().getDecorView(), SearchView.class);
		List<String> dogs = Arrays.asList("Dog", "Dog");
		// With false, setQuery only changes the text, and that alone must trigger filtering; the
		// later call with true also submits.
		search.setQuery("dog", false);
		assertEquals(dogs, filtered(r, dogs));
		search.setQuery("", false);
		// An empty query must restore the whole category in its original order, duplicates
		// included.
		List<String> all = filtered(r, Arrays.asList("Animal", "Animal", "Penguin", "Dog", "Tigar", "Dog", "Fish", "Owl", "Zebra", "Rebit", "jo baka"));
		assertEquals(11, all.size());
		search.setQuery("DOG", true);
		assertEquals(dogs, filtered(r, dogs));
		search.setQuery("no such template", false);
		assertEquals(0, filtered(r, new ArrayList<String>()).size());
	}

	@Test
	public void rateOpensTheStoreListingOrElseTheWebListing() {
		String market = "market://details?id=com.wetpoint.pinoymeme";
		String web = "http://play.google.com/store/apps/details?id=com.wetpoint.pinoymeme";
		// With checkActivities on, Robolectric throws when a started intent resolves to no
		// activity, so only the intents registered below can open.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
		MainActivity r = start(MainActivity.class).get();
		shadowOf(r).clickMenuItem(R.id.refresh);
		// At this point only the web listing resolves, so the store intent fails and the web one
		// follows.
		assertEquals(Uri.parse(web), shadowOf(r).getNextStartedActivity().getData());

		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(market)), new ResolveInfo());
		// Once the store listing also resolves, it is the one opened.
		shadowOf(r).clickMenuItem(R.id.refresh);
		assertEquals(Uri.parse(market), shadowOf(r).getNextStartedActivity().getData());

		com.example.meme_creator.MainActivity e = start(com.example.meme_creator.MainActivity.class).get();
		shadowOf(e).clickMenuItem(R.id.refresh);
		// e's refresh item starts no activity at all.
		assertNull(shadowOf(e).getNextStartedActivity());
	}
}
