package com.solmevio.weddingdress;

import android.content.Context;

/** The prenses gallery's pager adapter; the pages are made as in ViewBalik. */
public class ViewPrenses extends ViewBalik {

    public ViewPrenses(Context context, String[] photo) {
        super(context, photo);
    }
}
