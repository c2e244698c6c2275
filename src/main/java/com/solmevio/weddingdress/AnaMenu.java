/*
 * Clicks on the menu's buttons either start one of three gallery activities or set the static tema
 * value that the gallery opened afterwards reads for its background. onCreate registers the
 * activity itself as the one listener for all seven buttons, and onClick dispatches on the clicked
 * view's id. Because tema is static, a chosen theme outlives this activity instance and stays
 * until another theme button sets it again.
 */
package com.solmevio.weddingdress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Main menu that opens the three galleries and picks the theme colour the gallery opened next
 * paints its background with.
 */
public class AnaMenu extends AppCompatActivity implements View.OnClickListener {

    /** 1 blue, 2 yellow, 3 pink, 4 green; 0 until a theme is chosen. */
    static int tema = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ana_menu);

        int[] buttons = {R.id.balik, R.id.prenses, R.id.sade,
                R.id.tema_blue, R.id.tema_yellow, R.id.tema_pink, R.id.tema_green};
        // Each id must exist in activity_ana_menu, otherwise findViewById returns null and the
        // setOnClickListener call throws.
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.balik:
                startActivity(new Intent(this, ActivityBalik.class));
                break;
            case R.id.prenses:
                startActivity(new Intent(this, ActivityPrenses.class));
                break;
            case R.id.sade:
                startActivity(new Intent(this, ActivitySade.class));
                break;
            // Theme buttons start nothing; the colour only shows in a gallery started after the
            // click, for example pink then prenses gives tema 3 in ActivityPrenses.
            case R.id.tema_blue:
                tema = 1;
                break;
            case R.id.tema_yellow:
                tema = 2;
                break;
            case R.id.tema_pink:
                tema = 3;
                break;
            case R.id.tema_green:
                tema = 4;
                break;
        }
    }
}
