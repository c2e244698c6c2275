package com.solmevio.weddingdress;

import android.content.Context;

/** The sade gallery's pager adapter; the pages are made as in ViewBalik. */
public class ViewSade extends ViewBalik {

    public ViewSade(Context context, String[] photo) {
        super(context, photo);
    }
}
