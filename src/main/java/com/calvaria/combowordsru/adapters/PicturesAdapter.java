/*
 * Shows a list of drawable resource ids as images in a grid, one ImageView per id, each filling
 * its cell and scaled to fit inside it. Views are reused when the grid passes one back, and every
 * bind attaches a fresh click listener that remembers the cell's position. Clicks do nothing for
 * now. There are no item objects or stable ids: getItem returns null and every id is 0.
 */
package com.calvaria.combowordsru.adapters;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class PicturesAdapter extends BaseAdapter {

	private final Context context;

	private int[] imagesIDs;

	public PicturesAdapter(Context context, int[] imagesIDs) {
		this.context = context;
		this.imagesIDs = imagesIDs;
		
		// The platform's short animation time, in milliseconds, read once when the adapter is
		// built.
		mShortAnimationDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
	}

	@Override
	public int getCount() {
		return imagesIDs.length;
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	private Animator mCurrentAnimator;

	private int mShortAnimationDuration;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ImageView imageView;

		if (convertView == null) {

			imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			imageView.setLayoutParams(layoutParams);
		} else {
			imageView = (ImageView) convertView;
		}

		// A new listener on each bind means a recycled view carries the position of the item it
		// now shows.
		imageView.setOnClickListener(new AnimationClickListener(position));
		imageView.setImageResource(imagesIDs[position]);
		return imageView;
	}

	class AnimationClickListener implements View.OnClickListener {

		final int position;

		public AnimationClickListener(final int position) {
			this.position = position;
		}

		@Override
		public void onClick(final View view) {
			// Clicks on pictures are currently ignored.
		}
	}
}
