/*
 * Gives a ViewPager one page per drawable resource id in the array passed in. For each position it
 * inflates a row layout, sets the image, adds the page to the container and returns that view as
 * the page key. isViewFromObject matches pages by identity, and destroyItem removes that same
 * view.
 */
package com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.R;

public class PreviewPagerAdapter extends PagerAdapter {

    /**
     * Kept as the caller's array, not copied, and getCount reads its length on every call.
     */
    int[] previewImages ;
    Context context;
    LayoutInflater inflater;
    public PreviewPagerAdapter(Context context, int[] previewImages){

        this.context =context;
        this.previewImages=previewImages;
        inflater= (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }
    @Override
    public int getCount() {
        return previewImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast requires the row layout's root to be a RelativeLayout; any other root type
        // throws ClassCastException here and in destroyItem.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView=null;

        try {
            itemView = inflater.inflate(R.layout.all_preview_row, container, false);

            ImageView imgView = (ImageView) itemView.findViewById(R.id.image_preview);
            imgView.setImageResource(previewImages[position]);

            container.addView(itemView);
        }catch(Exception ex){
            // After a failure, the stack trace is printed and the method returns either null or a
            // page that was inflated but never added.
            ex.printStackTrace();
        }
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }


}
