/*
 * Displays a full-screen ViewPager of the images named in photo, alongside a banner ad, a
 * background color chosen by AnaMenu.tema, zoom controls, previous/next buttons and a home button.
 * onCreate builds everything in sequence: window and layout, ad load, background, zoom listeners,
 * the tap-tone player, the ViewSade adapter, then the navigation buttons. Every button plays the
 * shared mpSes1 on click. The lifecycle overrides relay pause, resume and destroy to the AdView,
 * and onDestroy releases the player too.
 */
package com.solmevio.weddingdress;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ActivitySade extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds one page per photo entry; the zoom buttons scale the whole pager, not an individual
     * image.
     */
    ViewPager gosterimCagir;
    Button homeButton, zoomControlsplus, zoomControlsminus,
            previousButton, nextButton;
    /**
     * Tap tone for all buttons; replaced in onCreate by a player loaded from R.raw.tone_touch and
     * released in onDestroy.
     */
    MediaPlayer mpSes1 = new MediaPlayer();
    private AdView adView;
    RelativeLayout renk_degistir;

    /**
     * 41 names in page order given to ViewSade; Java accepts the trailing comma and it adds no
     * element.
     */
    private String[] photo = {"sade_model_1", "sade_model_2", "sade_model_3", "sade_model_4", "sade_model_5", "sade_model_6",
            "sade_model_7", "sade_model_8", "sade_model_9", "sade_model_10", "sade_model_11", "sade_model_12", "sade_model_13",
            "sade_model_14", "sade_model_15", "sade_model_16", "sade_model_17", "sade_model_18", "sade_model_19",
            "sade_model_20", "sade_model_21", "sade_model_22", "sade_model_23", "sade_model_24", "sade_model_25",
            "sade_model_26", "sade_model_27", "sade_model_28", "sade_model_29", "sade_model_30", "sade_model_31",
            "sade_model_32", "sade_model_33", "sade_model_34", "sade_model_35", "sade_model_36", "sade_model_37",
            "sade_model_38", "sade_model_39", "sade_model_40", "sade_model_41",};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes this activity's window full screen by hiding the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//Set to full screen
        setContentView(R.layout.activity_main_sade);

        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // Only the device with this test ID receives test ads from the request; others get live
        // ads.
        adView.loadAd(adRequest);

        renk_degistir = findViewById(R.id.main_activity);
        // AnaMenu.tema is consulted once, at creation, so a later change appears only after the
        // screen is recreated; values other than 1–4 keep the layout's default background.
        if (AnaMenu.tema == 1) {
            renk_degistir.setBackgroundColor(getResources().getColor(R.color.blue));
        } else if (AnaMenu.tema == 2) {
            renk_degistir.setBackgroundColor(getResources().getColor(R.color.yellow));
        } else if (AnaMenu.tema == 3) {
            renk_degistir.setBackgroundColor(getResources().getColor(R.color.pink));
        } else if (AnaMenu.tema == 4) {
            renk_degistir.setBackgroundColor(getResources().getColor(R.color.green));
        }

        gosterimCagir = findViewById(R.id.pager_view);
        zoomControlsplus = findViewById(R.id.buyut);
        zoomControlsminus = findViewById(R.id.kucult);

        zoomControlsplus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mpSes1.start();
                // Taps compound because the current scale is multiplied: 1.0 → 2.0 → 4.0, with X
                // and Y each kept on their own factor.
                float x = gosterimCagir.getScaleX();
                float y = gosterimCagir.getScaleY();
                gosterimCagir.setScaleX(x * 2);
                gosterimCagir.setScaleY(y * 2);
            }
        });

        zoomControlsminus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mpSes1.start();
                float x = gosterimCagir.getScaleX();
                float y = gosterimCagir.getScaleY();
                // Halving reverses one doubling exactly, as powers of two are exact in float: 4.0
                // → 2.0 → 1.0, then below 1.0 to 0.5 and 0.25 on further taps.
                gosterimCagir.setScaleX(x / 2);
                gosterimCagir.setScaleY(y / 2);
            }
        });

        // Releases and replaces the player created at the field; the listeners above read
        // mpSes1 at click time, so they play this tone.
        mpSes1.release();
        mpSes1 = MediaPlayer.create(this, R.raw.tone_touch);

        ViewSade viewSade = new ViewSade(this, photo);
        // ViewSade supplies the page count and content; the current page lives only in the pager
        // and is read back on each click.
        gosterimCagir.setAdapter(viewSade);

        gosterimCagir.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
            }

        });

        homeButton = findViewById(R.id.home);
        previousButton = findViewById(R.id.previous_button);
        nextButton = findViewById(R.id.next_button);

        // Both navigation buttons are handled by this activity's onClick, which branches on view
        // ID.
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpSes1.start();
                // Closes this activity; onDestroy then releases the ad and the player.
                ActivitySade.this.finish();
            }

        });

    }

    @Override
    public void onClick(View v) {
        // Views other than the two navigation buttons match no case and are ignored.
        switch (v.getId()) {
            case R.id.next_button:
                // ViewPager clamps the index to its adapter's range, so next on the last page or
                // previous on the first leaves the page unchanged while the tone still plays; true
                // animates the change.
                gosterimCagir.setCurrentItem(gosterimCagir.getCurrentItem() + 1, true);
                mpSes1.start();
                break;
            case R.id.previous_button:
                gosterimCagir.setCurrentItem(gosterimCagir.getCurrentItem() - 1, true);
                mpSes1.start();
                break;
        }
    }

    @Override
    public void onPause() {
        // Pausing before super.onPause and resuming after super.onResume confines the ad to the
        // time the screen is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Handles MediaPlayer.create returning null if the tone failed to load.
        if (mpSes1 != null) {
            mpSes1.release();
        }
        super.onDestroy();
    }
}
