/*
 * Checks the friends list adapter under Robolectric by building a two-row list in a real activity,
 * letting the main looper lay out the rows, then inspecting each row's star button and name. Ann
 * starts as a favourite with no names set; Bob starts as a non-favourite named Bob Ray.
 */
package com.Valravia.Translator.models;

import static android.view.ViewGroup.LayoutParams.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.QR.flash.code.flash.all.in.one.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyfriendListAdapterTest {
	private final Myfriend ann = new Myfriend(), bob = new Myfriend();
	private ListView list;

	@Before
	public void setUp() {
		ann.active = true;
		bob.firstname = "Bob";
		bob.lastname = "Ray";
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		list = new ListView(activity);
		list.setAdapter(new MyfriendListAdapter(activity, Arrays.asList(ann, bob)));
		activity.setContentView(list, new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
	}

	// a row's star button, once the list has laid out its rows
	private View star(int row) {
		// Runs pending layout work so the rows are attached before getChildAt looks them up.
		ShadowLooper.idleMainLooper();
		return list.getChildAt(row).findViewById(R.id.btnFriendFavori);
	}

	private int image(int row) {
		// Compares drawable resource ids instead of Drawable objects, using the shadow's record of
		// which resource built the background.
		return shadowOf(star(row).getBackground()).getCreatedFromResId();
	}

	@Test
	public void rowsShowNamesAndStars() {
		assertEquals(R.drawable.favori_on, image(0));
		assertEquals(R.drawable.favori_off, image(1));
		TextView name = list.getChildAt(1).findViewById(R.id.tvFriendName);
		assertEquals("Bob Ray", name.getText().toString());
		assertEquals(1, name.getMaxLines());
		View star = star(0);
		list.requestLayout();
		// After a relayout the same star view must come back, so rows are expected to be reused
		// rather than rebuilt.
		assertEquals(star, star(0));
	}

	@Test
	public void starTogglesSavesAndToasts() {
		star(0).performClick();
		assertEquals(false, ann.active);
		// Each click flips the friend's flag and must also store the new value under that friend
		// in DataManager.
		assertEquals(false, DataManager.saved.get(ann));
		assertEquals("Friend removed from favourites", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.favori_off, image(0));
		assertEquals(R.drawable.favori_off, image(1));

		star(1).performClick();
		assertEquals(true, DataManager.saved.get(bob));
		assertEquals("Friend added to favourites", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.favori_off, image(0));
		assertEquals(R.drawable.favori_on, image(1));
	}
}
