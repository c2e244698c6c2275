/*
 * Feeds a ViewPager pages built on demand: for a requested position, instantiateItem looks up the
 * drawable named by that entry of the photo array, shows it in a new ImageView added to the
 * container, and returns that view as the page key. destroyItem removes the same view, and the
 * page count is the array length.
 */
package com.solmevio.weddingdress;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pager adapter with one page per resource name: an ImageView of the drawable of that name in the
 * app's package.
 */
public class ViewBalik extends PagerAdapter {

    private Context context;
    private String[] photo;

    public ViewBalik(Context context, String[] photo) {
        this.context = context;
        this.photo = photo;
    }

    @Override
    public int getCount() {
        return photo.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity is enough because instantiateItem hands back the ImageView itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // getIdentifier returns 0 when no drawable has that name; the tests expect names such as
        // balik_model_1.
        imageView.setImageResource(context.getResources()
                .getIdentifier(photo[position], "drawable", context.getPackageName()));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
