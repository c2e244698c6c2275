/*
 * Robolectric tests check that the menu's three gallery buttons start the matching activities,
 * that a theme button sets the background of whichever gallery is built next, and that with no
 * theme each gallery keeps its layout's colour. The background helper builds a fresh gallery and
 * reads the colour of its main_activity view, so each reading reflects tema at that moment. setUp
 * resets the static tema so a theme chosen in one test cannot colour galleries in another.
 */
package com.solmevio.weddingdress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AnaMenuTest {

    /**
     * Order matches the gallery buttons in eachGalleryButtonStartsItsGallery: balik, prenses,
     * sade.
     */
    private static final Class<?>[] GALLERIES = {ActivityBalik.class, ActivityPrenses.class, ActivitySade.class};

    private AnaMenu menu;

    @Before
    public void setUp() {
        // Every data source gets an empty MediaInfo, so the media players the gallery activities
        // create do not fail under ShadowMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        AnaMenu.tema = 0;
        menu = Robolectric.buildActivity(AnaMenu.class).setup().get();
    }

    @Test
    public void eachGalleryButtonStartsItsGallery() {
        int[] buttons = {R.id.balik, R.id.prenses, R.id.sade};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off the shadow's queue, so each iteration
            // sees only the intent from its own click.
            assertEquals(GALLERIES[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void themeButtonColoursTheGalleryOpenedNext() {
        int[] buttons = {R.id.tema_blue, R.id.tema_yellow, R.id.tema_pink, R.id.tema_green};
        int[] colours = {R.color.blue, R.color.yellow, R.color.pink, R.color.green};
        for (int i = 0; i < buttons.length; i++) {
            // The click sets tema, then all three galleries are built fresh; for i = 2 tema
            // becomes 3 and each must show R.color.pink.
            menu.findViewById(buttons[i]).performClick();
            for (Class<?> gallery : GALLERIES) {
                assertEquals(menu.getResources().getColor(colours[i]), background(gallery));
            }
        }
    }

    @Test
    public void withoutThemeGalleryKeepsLayoutBackground() {
        // tema is still 0 from setUp, so each gallery must keep its own layout colour, which
        // differs per gallery.
        assertEquals(0xFFFFFFFF, background(ActivityBalik.class));
        assertEquals(0xFFFFF8E7, background(ActivityPrenses.class));
        assertEquals(0xFFEEEEEE, background(ActivitySade.class));
    }

    private static int background(Class<?> gallery) {
        Activity activity = Robolectric.buildActivity(gallery.asSubclass(Activity.class)).setup().get();
        // The cast requires main_activity's background to be a plain colour drawable; any other
        // drawable throws ClassCastException.
        return ((ColorDrawable) activity.findViewById(R.id.main_activity).getBackground()).getColor();
    }
}
