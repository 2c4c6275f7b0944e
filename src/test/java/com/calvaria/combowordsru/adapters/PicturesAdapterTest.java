/*
 * Checks that PicturesAdapter makes one ImageView for each drawable id it gets, showing that id.
 */
package com.calvaria.combowordsru.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.calvaria.combowordsru.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PicturesAdapterTest {

	@Test
	public void showsOnePicturePerId() {
		PicturesAdapter adapter = new PicturesAdapter(RuntimeEnvironment.getApplication(),
				new int[] { R.drawable.pic_1_1, R.drawable.pic_1_2 });

		assertEquals(2, adapter.getCount());
		// With no view to recycle and no parent, the adapter has to build a new ImageView itself.
		ImageView second = (ImageView) adapter.getView(1, null, null);
		assertEquals(R.drawable.pic_1_2, shadowOf(second.getDrawable()).getCreatedFromResId());
	}
}
