/*
 * Shows a grid of meme template images in seven categories, picked from a dropdown list in the
 * action bar. Each category is three parallel arrays built in onCreate: captions, drawable ids and
 * android.resource URI strings. onNavigationItemSelected turns the chosen category's arrays into
 * Categories objects, builds a New_Adapter over them and sets it on the grid, and the action bar
 * search view filters whichever adapter is current. The menu's picture item opens an image picker;
 * the picked photo is decoded, inserted into the media store and handed to Set_Meme as a URI
 * string. The dropdown selection is saved and restored when the activity is recreated.
 */
package com.example.meme_creator;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.SearchManager;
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

import com.RalsaTor.meme_creator.Categories;
import com.RalsaTor.meme_creator.CustomAdapter;
import com.RalsaTor.meme_creator.New_Adapter;
import com.RalsaTor.meme_creator.Set_Meme;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.wetpoint.pinoymeme.R;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MainActivity extends FragmentActivity implements
ActionBar.OnNavigationListener {
	/**
	 * Grid that shows the current category; it is filled only by onNavigationItemSelected, which
	 * gives it a new adapter on each selection.
	 */
	GridView gv;
	ArrayList<String> ActorList ;
	ArrayList<Integer> ActorImages ;
	/**
	 * Bundle key under which onSaveInstanceState stores the dropdown index and
	 * onRestoreInstanceState reads it back.
	 */
	private static final String STATE_SELECTED_NAVIGATION_ITEM = "selected_navigation_item";
	CustomAdapter adapter;
	/**
	 * Caption arrays, one per category. Index i of a caption array goes with index i of the
	 * matching _Images and Url_ arrays, so the three together describe one template.
	 */
	String[] Actor;
	String[] Animal;
	String[] Cartoon;
	String[] Rage;
	String[] Other;
	String[] Advices;
	String[] New;
	/**
	 * Drawable resource ids, parallel to the caption arrays. Each must have at least as many
	 * entries as its caption array, because the category loops index it up to the caption count.
	 */
	Integer[] Actor_Images;
	Integer[] Animal_Images;
	Integer[] Cartoon_Images;
	Integer[] Rage_Images;
	Integer[] Other_Images;
	Integer[] Advices_Images;
	Integer[] New_Images;
	/**
	 * android.resource URI strings for the same drawables, in the same order as the _Images
	 * arrays, so that entry i names the same picture in both.
	 */
	String[] Url_Actor;
	String[] Url_Animal;
	String[] Url_Cartoon;
	String[] Url_Rage;
	String[] Url_Other;
	String[] Url_Advices;
	String[] Url_New;
	
	/**
	 * One list that is reused for every category: each selection clears it and refills it before a
	 * new adapter is built on it.
	 */
	ArrayList<Categories> list_object;
	ArrayList prgmName;
	Context context;
	/**
	 * Adapter currently on the grid, and the one the search listeners filter. It is replaced on
	 * each category change and stays null until the first selection.
	 */
	New_Adapter adapter2;
	/**
	 * Request code for the image picker; onActivityResult uses it to recognise the picker's
	 * result.
	 */
	private static final int SELECT_PHOTO = 100;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// ADJUST_PAN makes the window pan instead of resize when the soft keyboard opens, for
		// example while typing in the search view, so the grid is not squeezed.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		list_object = new ArrayList<Categories>();
		// The arrays below are filled in the same order as the dropdown entries. Each category has
		// matching counts: Actor 11, Animal 10, Cartoon 10, and 25 each for Rage, Other, Advices
		// and New.
		Actor = new String[]{"SRK", "Pavan", "Abhi", "Bhai", 
				"Amitahbh", "Akki", "Vivek", "Johanny", "Prince",
				 "Raj", "Don"};

		Animal = new String[]{"Animal","Animal", "Penguin", "Dog", 
				"Tigar", "Dog", "Fish", "Owl", "Zebra",
				 "Rebit"};

		Cartoon = new String[]{"tom and jerry","jerry", "Cartoon-1", "Cartoon-2", 
				"Cat", "mickey mouse", "Cartoon", "Cartoon", "Cat",
				 "Funny"};

		Rage = new String[]{"Watch Out","Hmm..", "Ha..Haa", "Baby", 
				"That it", "Eating time", "Oufff..", "OK Sir", "Derp", "Girl", "FAP",
				"Fell like Sir", "Oh no..","Forever Alone","LOL","help me","not again","Yes you can do it..",
				"Bond","Hmm","That's it","Okay Guy","Nothing","Trall Face","PFF"};
		
		Other = new String[]{"Hay","Not again", "owl", "Duc", 
				"Back in my day", "Hi..", "Kill me", "Yo..", "Hay..",
				 "Kill ","Gamer Kid", "Workout", "Confessin","Confessin","Best of luck",
				 "Comeon","Good Guy Greg","Good Guy","Old is Gold","LOL","LOL","Jesus Say..","LOL",
				 "Look Son","Kids"};
		
		Advices = new String[]{"Admiral Ackbar", "Advice Dog", "God", "Hitler", 
				"Homer", "Logic", "Alf Stewart", "School Boy", "Annoyin Facebook", "Jone Chicken", "Cat", "Ash Pedreiro",
				 "Bil Oreilly","Cat","Cat","Dweller","Chill Out","Confucius Says","Wolf","Girl","MUsic","Best of luck",
				 "Cat","Fat Girl","Rock"};
		
		New = new String[]{"Spider", "Spider", "Spider Face", "Spider tree", 
				"Spider on work", "Okay", "Spider sleeping", "Hay boy", "Oh realy", "My Phone", "China Girl",
				 "On Moon","Angry","Old is Gold","MY Work","Time to work","Run","Animal","LOL","LOL","Magic","Chrome","DO or Die","Okay"
				,"What Time?"};

		// Adding a template means adding an entry at the same position in the caption, URI and
		// image arrays of that category, or the indices stop matching.
		Url_Actor = new String[]{"android.resource://com.example.meme_creator/drawable/actor1", "android.resource://com.example.meme_creator/drawable/actor2", "android.resource://com.example.meme_creator/drawable/actor3", "android.resource://com.example.meme_creator/drawable/actor4", 
				"android.resource://com.example.meme_creator/drawable/actor5", "android.resource://com.example.meme_creator/drawable/actor6", "android.resource://com.example.meme_creator/drawable/actor7", "android.resource://com.example.meme_creator/drawable/actor8", "android.resource://com.example.meme_creator/drawable/actor9",
				"android.resource://com.example.meme_creator/drawable/actor10", "android.resource://com.example.meme_creator/drawable/actor11"};
		
		Url_Animal = new String[]{"android.resource://com.example.meme_creator/drawable/animal1", "android.resource://com.example.meme_creator/drawable/animal2", "android.resource://com.example.meme_creator/drawable/animal3", "android.resource://com.example.meme_creator/drawable/animal4", 
				"android.resource://com.example.meme_creator/drawable/animal5", "android.resource://com.example.meme_creator/drawable/animal6", "android.resource://com.example.meme_creator/drawable/animal7", "android.resource://com.example.meme_creator/drawable/animal8", "android.resource://com.example.meme_creator/drawable/animal9", 
				"android.resource://com.example.meme_creator/drawable/animal10"};
		
		Url_Cartoon = new String[]{"android.resource://com.example.meme_creator/drawable/cartoon1", "android.resource://com.example.meme_creator/drawable/cartoon2", "android.resource://com.example.meme_creator/drawable/cartoon3", "android.resource://com.example.meme_creator/drawable/cartoon4", 
				"android.resource://com.example.meme_creator/drawable/cartoon5", "android.resource://com.example.meme_creator/drawable/cartoon6", "android.resource://com.example.meme_creator/drawable/cartoon7", "android.resource://com.example.meme_creator/drawable/cartoon8", "android.resource://com.example.meme_creator/drawable/cartoon9", 
				"android.resource://com.example.meme_creator/drawable/cartoon10"};
		
		Url_Rage = new String[]{"android.resource://com.example.meme_creator/drawable/r1", "android.resource://com.example.meme_creator/drawable/r2", "android.resource://com.example.meme_creator/drawable/r3", "android.resource://com.example.meme_creator/drawable/r4", 
				"android.resource://com.example.meme_creator/drawable/r5", "android.resource://com.example.meme_creator/drawable/r6", "android.resource://com.example.meme_creator/drawable/r7", "android.resource://com.example.meme_creator/drawable/r8", "android.resource://com.example.meme_creator/drawable/r9", 
				"android.resource://com.example.meme_creator/drawable/r10",
				"android.resource://com.example.meme_creator/drawable/r11","android.resource://com.example.meme_creator/drawable/r12","android.resource://com.example.meme_creator/drawable/r13","android.resource://com.example.meme_creator/drawable/r14","android.resource://com.example.meme_creator/drawable/r15",
				"android.resource://com.example.meme_creator/drawable/r16","android.resource://com.example.meme_creator/drawable/r17","android.resource://com.example.meme_creator/drawable/r18","android.resource://com.example.meme_creator/drawable/r19","android.resource://com.example.meme_creator/drawable/r20",
				"android.resource://com.example.meme_creator/drawable/r21","android.resource://com.example.meme_creator/drawable/r22","android.resource://com.example.meme_creator/drawable/r23","android.resource://com.example.meme_creator/drawable/r24","android.resource://com.example.meme_creator/drawable/r25",};
		
		Url_Other = new String[]{"android.resource://com.example.meme_creator/drawable/o1", "android.resource://com.example.meme_creator/drawable/o2", "android.resource://com.example.meme_creator/drawable/o3", "android.resource://com.example.meme_creator/drawable/o4", 
				"android.resource://com.example.meme_creator/drawable/o5", "android.resource://com.example.meme_creator/drawable/o6", "android.resource://com.example.meme_creator/drawable/o7", "android.resource://com.example.meme_creator/drawable/o8", "android.resource://com.example.meme_creator/drawable/o9", 
				"android.resource://com.example.meme_creator/drawable/o10",
				"android.resource://com.example.meme_creator/drawable/o11","android.resource://com.example.meme_creator/drawable/o12","android.resource://com.example.meme_creator/drawable/o13","android.resource://com.example.meme_creator/drawable/o14","android.resource://com.example.meme_creator/drawable/o15",
				"android.resource://com.example.meme_creator/drawable/o16","android.resource://com.example.meme_creator/drawable/o17","android.resource://com.example.meme_creator/drawable/o18","android.resource://com.example.meme_creator/drawable/o19","android.resource://com.example.meme_creator/drawable/o20",
				"android.resource://com.example.meme_creator/drawable/o21","android.resource://com.example.meme_creator/drawable/o22","android.resource://com.example.meme_creator/drawable/o23","android.resource://com.example.meme_creator/drawable/o24","android.resource://com.example.meme_creator/drawable/o25",};
	
		Url_Advices = new String[]{"android.resource://com.example.meme_creator/drawable/a1", "android.resource://com.example.meme_creator/drawable/a2", "android.resource://com.example.meme_creator/drawable/a3", "android.resource://com.example.meme_creator/drawable/a4", 
				"android.resource://com.example.meme_creator/drawable/a5", "android.resource://com.example.meme_creator/drawable/a6", "android.resource://com.example.meme_creator/drawable/a7", "android.resource://com.example.meme_creator/drawable/a8", "android.resource://com.example.meme_creator/drawable/a9", 
				"android.resource://com.example.meme_creator/drawable/a10",
				"android.resource://com.example.meme_creator/drawable/a11","android.resource://com.example.meme_creator/drawable/a12","android.resource://com.example.meme_creator/drawable/a13","android.resource://com.example.meme_creator/drawable/a14","android.resource://com.example.meme_creator/drawable/a15",
				"android.resource://com.example.meme_creator/drawable/a16","android.resource://com.example.meme_creator/drawable/a17","android.resource://com.example.meme_creator/drawable/a18","android.resource://com.example.meme_creator/drawable/a19","android.resource://com.example.meme_creator/drawable/a20",
				"android.resource://com.example.meme_creator/drawable/a21","android.resource://com.example.meme_creator/drawable/a22","android.resource://com.example.meme_creator/drawable/a23","android.resource://com.example.meme_creator/drawable/a24","android.resource://com.example.meme_creator/drawable/a25",};
	
		Url_New = new String[]{"android.resource://com.example.meme_creator/drawable/n1", "android.resource://com.example.meme_creator/drawable/n2", "android.resource://com.example.meme_creator/drawable/n3", "android.resource://com.example.meme_creator/drawable/n4", 
				"android.resource://com.example.meme_creator/drawable/n5", "android.resource://com.example.meme_creator/drawable/n6", "android.resource://com.example.meme_creator/drawable/n7", "android.resource://com.example.meme_creator/drawable/n8", "android.resource://com.example.meme_creator/drawable/n9", 
				"android.resource://com.example.meme_creator/drawable/n10",
				"android.resource://com.example.meme_creator/drawable/n11","android.resource://com.example.meme_creator/drawable/n12","android.resource://com.example.meme_creator/drawable/n13","android.resource://com.example.meme_creator/drawable/n14","android.resource://com.example.meme_creator/drawable/n15",
				"android.resource://com.example.meme_creator/drawable/n16","android.resource://com.example.meme_creator/drawable/n17","android.resource://com.example.meme_creator/drawable/n18","android.resource://com.example.meme_creator/drawable/n19","android.resource://com.example.meme_creator/drawable/n20",
				"android.resource://com.example.meme_creator/drawable/n21","android.resource://com.example.meme_creator/drawable/n22","android.resource://com.example.meme_creator/drawable/n23","android.resource://com.example.meme_creator/drawable/n24","android.resource://com.example.meme_creator/drawable/n25",};
		
		// The trailing commas in some of these initializers do not add elements, so the counts
		// stay equal to the caption arrays.
		Actor_Images = new Integer[]{R.drawable.actor1, R.drawable.actor2, R.drawable.actor3, R.drawable.actor4, 
				R.drawable.actor5, R.drawable.actor6, R.drawable.actor7, R.drawable.actor8, R.drawable.actor9, R.drawable.actor10, R.drawable.actor11};
		
		Animal_Images = new Integer[]{R.drawable.animal1, R.drawable.animal2, R.drawable.animal3, R.drawable.animal4, 
				R.drawable.animal5, R.drawable.animal6, R.drawable.animal7, R.drawable.animal8,R.drawable.animal9,R.drawable.animal10,};
		
		Cartoon_Images = new Integer[]{R.drawable.cartoon1, R.drawable.cartoon2, R.drawable.cartoon3, 
				R.drawable.cartoon4, R.drawable.cartoon5, R.drawable.cartoon6, R.drawable.cartoon7,
				R.drawable.cartoon8, R.drawable.cartoon9, R.drawable.cartoon10, 
		};
		
		Rage_Images = new Integer[]{R.drawable.r1, R.drawable.r2, R.drawable.r3, 
				R.drawable.r4, R.drawable.r5, R.drawable.r6, R.drawable.r7, R.drawable.r8,
				R.drawable.r9, R.drawable.r10,R.drawable.r11,R.drawable.r12,R.drawable.r13,R.drawable.r14,R.drawable.r15,
				R.drawable.r16,R.drawable.r17,R.drawable.r18,R.drawable.r19,R.drawable.r20,R.drawable.r21,R.drawable.r22,
				R.drawable.r23,R.drawable.r24,R.drawable.r25
		};
		
		Other_Images = new Integer[]{R.drawable.o1, R.drawable.o2, R.drawable.o3,
				R.drawable.o4, R.drawable.o5, R.drawable.o6, R.drawable.o7, R.drawable.o8,
				R.drawable.o9, R.drawable.o10,R.drawable.o11,R.drawable.o12,R.drawable.o13,R.drawable.o14,R.drawable.o15,
				R.drawable.o16,R.drawable.o17,R.drawable.o18,R.drawable.o19,R.drawable.o20,R.drawable.o21,R.drawable.o22,
				R.drawable.o23,R.drawable.o24,R.drawable.o25
		};
		
		Advices_Images = new Integer[]{R.drawable.a1, R.drawable.a2, R.drawable.a3,
				R.drawable.a4, R.drawable.a5, R.drawable.a6, R.drawable.a7, R.drawable.a8,
				R.drawable.a9, R.drawable.a10,R.drawable.a11,R.drawable.a12,R.drawable.a13,R.drawable.a14,R.drawable.a15,
				R.drawable.a16,R.drawable.a17,R.drawable.a18,R.drawable.a19,R.drawable.a20,R.drawable.a21,R.drawable.a22,
				R.drawable.a23,R.drawable.a24,R.drawable.a25
		};
		
		New_Images = new Integer[]{R.drawable.n1, R.drawable.n2, R.drawable.n3,
				R.drawable.n4, R.drawable.n5, R.drawable.n6, R.drawable.n7, R.drawable.n8,
				R.drawable.n9, R.drawable.n10,R.drawable.n11,R.drawable.n12,R.drawable.n13,R.drawable.n14,R.drawable.n15,
				R.drawable.n16,R.drawable.n17,R.drawable.n18,R.drawable.n19,R.drawable.n20,R.drawable.n21,R.drawable.n22,
				R.drawable.n23,R.drawable.n24,R.drawable.n25
		};

		final ActionBar actionBar = getActionBar();
		// The title is hidden so the list-mode dropdown takes its place in the action bar.
		actionBar.setDisplayShowTitleEnabled(false);

		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		// Seven labels, at positions 0 to 6. title_section2 is not among them, so position p uses
		// title_section(p+2) for every p from 1 on; onNavigationItemSelected receives the position
		// and maps it to the category arrays.
		actionBar.setListNavigationCallbacks(
				new ArrayAdapter<String>(
						getActionBarThemedContextCompat(),
						android.R.layout.simple_list_item_1,
						android.R.id.text1,
						new String[] {
								getString(R.string.title_section1),
								getString(R.string.title_section3),	
								getString(R.string.title_section4),	
								getString(R.string.title_section5),	
								getString(R.string.title_section6),
								getString(R.string.title_section7),
								getString(R.string.title_section8),
				}), this);
		ActorList = new ArrayList<String>( );
		ActorImages = new ArrayList<Integer>( );
		// The ads banner is set up after the grid is found: a default AdRequest is built and
		// loaded into the AdView declared in activity_main.
		gv = (GridView) findViewById(R.id.gridView1);
		AdView adView = (AdView)this.findViewById(R.id.adView);
	    AdRequest adRequest_banner =  new AdRequest.Builder().build();
	    adView.loadAd(adRequest_banner);
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Dispatches on the menu item id; returning true tells the framework the event was handled
		// here.
		switch (item.getItemId()) {

		case R.id.refresh:
			return true;
		case R.id.picture:
			Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
			photoPickerIntent.setType("image/*");
			startActivityForResult(photoPickerIntent, SELECT_PHOTO);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Shows msg briefly as a short toast in this activity.
	 */
	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

	}

	/**
	 * Gives the dropdown adapter a context that matches the action bar's theme, so the list text
	 * is styled like the bar.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private Context getActionBarThemedContextCompat() {
		// getThemedContext exists only from API 14 (ICE_CREAM_SANDWICH); older devices fall back
		// to the activity itself, which may style the dropdown differently.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			return getActionBar().getThemedContext();
		} else {
			return this;
		}
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// The index is restored only if onSaveInstanceState stored it; a bundle without the key
		// leaves the current selection unchanged.
		if (savedInstanceState.containsKey(STATE_SELECTED_NAVIGATION_ITEM)) {
			getActionBar().setSelectedNavigationItem(
					savedInstanceState.getInt(STATE_SELECTED_NAVIGATION_ITEM));
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The dropdown index is saved here and put back by onRestoreInstanceState, so the same
		// category can be selected again after recreation.
		outState.putInt(STATE_SELECTED_NAVIGATION_ITEM, getActionBar()
				.getSelectedNavigationIndex());
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the main menu and then wires its search item: the SearchView gets this
		// activity's searchable configuration from the SearchManager.
		getMenuInflater().inflate(R.menu.main, menu);
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		SearchView searchView = (SearchView)menu.findItem(R.id.search).getActionView();
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextChange(String newText)
            {
            	// The text is lowercased before it reaches the filter on every keystroke, while a
            	// submitted query below is passed to the filter as typed.
            	String  s = newText.toLowerCase();
            	// Filters adapter2, the adapter that onNavigationItemSelected last set on the
            	// grid, so the search applies to the current category.
            	adapter2.getFilter().filter(s);
                System.out.println("on text chnge text: "+s);
                return true;
            }
 
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // this is your adapter that will be filtered
            	adapter2.getFilter().filter(query);
                System.out.println("on query submit: "+query);
                return true;
            }
        };
        // Returning true from onCreateOptionsMenu makes the menu, search view included, appear.
        searchView.setOnQueryTextListener(textChangeListener);

		return true;
	}

	@Override
	public boolean onNavigationItemSelected(int position, long id) {
		// When the given tab is selected, show the tab contents in the
				// container view.
				Fragment fragment = new DummySectionFragment();
				// The fragment gets a 1-based section number (position + 1), the same value the
				// branches below test.
				Bundle args = new Bundle();
				args.putInt(DummySectionFragment.ARG_SECTION_NUMBER, position + 1);
				fragment.setArguments(args);
				// replace() swaps out any fragment from an earlier selection in R.id.container
				// instead of stacking a new one on top.
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.container, fragment).commit();
				// Each branch maps a 1-based section to one category: 1 Actor, 2 Animal, 3
				// Cartoon, 4 Rage, 5 Other, 6 Advices, 7 New. For example, the fourth dropdown
				// entry gives position 3, so 4, so the Rage arrays.
				if(position+1 ==1 ){
					// Clearing first keeps items from the previous category out of the new grid.
					list_object.clear();
					
					// The loop runs to the caption count, and each pass reads the same index from
					// the image and URI arrays, so those arrays must be at least as long. For
					// Actor, i runs from 0 to 10, giving 11 Categories.
					for(int i = 0; i < Actor.length; i++){	
						Categories ct = new Categories(Actor[i], Actor_Images[i], Url_Actor[i]);
						list_object.add(ct);				
					}					
					// A new adapter is built over the refilled list and set on the grid, and
					// adapter2 is updated so that search filters this category.
					adapter2 = new New_Adapter(this, list_object);
					gv.setAdapter(adapter2);
					return true;
				}else if(position+1 ==2 ){
					list_object.clear();
					
					for(int i = 0; i < Animal.length; i++){	
						Categories ct = new Categories(Animal[i], Animal_Images[i], Url_Animal[i]);
						list_object.add(ct);				
					}					
					adapter2 = new New_Adapter(this, list_object);
					gv.setAdapter(adapter2);
					return true;
				}
				else if(position+1 ==3 ){
					list_object.clear();
					
					for(int i = 0; i < Cartoon.length; i++){
						Categories ct = new Categories(Cartoon[i], Cartoon_Images[i], Url_Cartoon[i]);
						list_object.add(ct);				
					}					
					adapter2 = new New_Adapter(this, list_object);
					gv.setAdapter(adapter2);
					return true;
				}
				else if(position+1 ==4 ){
					list_object.clear();
					
					for(int i = 0; i < Rage.length; i++){
						Categories ct = new Categories(Rage[i], Rage_Images[i], Url_Rage[i]);
						// Logs each Rage index as it is added (0 to 24).
						Log.i("item", ""+i);
						list_object.add(ct);							
					}					
					adapter2 = new New_Adapter(this, list_object);
					gv.setAdapter(adapter2);
					return true;
				}
				else if(position+1 ==5 ){
					list_object.clear();
					
					for(int i = 0; i < Other.length; i++){
						Categories ct = new Categories(Other[i], Other_Images[i], Url_Other[i]);
						list_object.add(ct);				
					}
					adapter2 = new New_Adapter(this, list_object);
					gv.setAdapter(adapter2);
					return true;
				}
				else if(position+1 ==6 ){
					list_object.clear();
					
					for(int i = 0; i < Advices.length; i++){
						Categories ct = new Categories(Advices[i], Advices_Images[i], Url_Advices[i]);
						list_object.add(ct);				
					}					
					adapter2 = new New_Adapter(this, list_object);
					gv.setAdapter(adapter2);
					return true;
				}
				else if(position+1 ==7 ){
					list_object.clear();
					
					for(int i = 0; i < New.length; i++){
						Categories ct = new Categories(New[i], New_Images[i], Url_New[i]);
						list_object.add(ct);				
					}					
					adapter2 = new New_Adapter(this, list_object);
					gv.setAdapter(adapter2);
					return true;
				}
				// A position outside 0..6 matches no branch: the grid keeps its old content, and
				// the event is still reported as handled.
				return true;
	}

	/**
	 * Fragment placed in R.id.container on every category change; the grid itself lives in the
	 * activity layout.
	 */
	public static class DummySectionFragment extends Fragment {
		/**
		 * Argument key for the 1-based section number set in onNavigationItemSelected.
		 */
		public static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * A public no-argument constructor lets the framework re-create the fragment, for example
		 * after a configuration change; its data travels in the arguments bundle.
		 */
		public DummySectionFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// The false argument inflates the layout without attaching it to container, because
			// the fragment manager adds the returned view itself.
			View rootView = inflater.inflate(R.layout.fragment_main_dummy,
					container, false);
			TextView dummyTextView = (TextView) rootView
					.findViewById(R.id.section_label);
			return rootView;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) { 
	    super.onActivityResult(requestCode, resultCode, imageReturnedIntent); 
	    // Only the picker's request code is handled, and only when the user actually chose an
	    // image (RESULT_OK); a cancelled pick does nothing.
	    switch(requestCode) { 
	    case SELECT_PHOTO:
	        if(resultCode == RESULT_OK){  
	            Uri selectedImage = imageReturnedIntent.getData();
	            InputStream imageStream = null;
				try {
					// The content URI from the picker is opened through the ContentResolver. If it
					// cannot be opened, the stack trace is printed and the method returns without
					// starting the editor.
					imageStream = getContentResolver().openInputStream(selectedImage);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					return;
				}
	            // BitmapFactory.decodeStream reads the whole stream into a Bitmap and returns null
	            // if the data cannot be decoded. The stream is then closed; an error while closing
	            // is only printed.
	            Bitmap yourSelectedImage = BitmapFactory.decodeStream(imageStream);
	            try {
	            	imageStream.close();
	            } catch (IOException e) {
	            	e.printStackTrace();
	            }
	            ImageView img = new ImageView(this);
	            img.setImageBitmap(yourSelectedImage);
	            // The decoded bitmap is written to the media store so the next screen gets a
	            // content URI instead of the bitmap itself.
	            Uri tempUri = getImageUri(getApplicationContext(), yourSelectedImage);
	            Log.i("Enter...", "Ok");	            
	            // Set_Meme is started with the fixed int 1000 under the Actor_Image key and the
	            // stored image's URI string under Actor_Text.
	            Intent i1 = new Intent(MainActivity.this, Set_Meme.class);	            
	            i1.putExtra("Actor_Image", 1000);
	            i1.putExtra("Actor_Text", tempUri.toString());	            
	            startActivity(i1);
	            Log.i("uri...", ""+tempUri);
	           
	        }

	    }
	}
	/**
	 * Stores inImage in the device's image media store and returns the URI of the new entry.
	 */
	public Uri getImageUri(Context inContext, Bitmap inImage) {
	    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
	    // insertImage saves the bitmap with the title "Title" and no description and returns the
	    // new entry's content URI as a string, or null if the insert fails.
	    String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
	    // The string is parsed into a Uri for the caller, which passes it on in the Set_Meme
	    // intent.
	    return Uri.parse(path);
	}

	
}
