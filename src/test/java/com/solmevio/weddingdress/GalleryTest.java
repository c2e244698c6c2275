/*
 * Robolectric tests run the same checks on all three gallery activities through forEachGallery,
 * which hands each check a fresh controller, the image name prefix and the expected image count.
 * The checks cover the pager's pages, paging limits, zoom, closing, and release of the media
 * players across the lifecycle. The click helper pauses the activity's mpSes1 player before
 * clicking and asserts it plays afterwards, so every button exercised here must also sound the
 * tone.
 */
package com.solmevio.weddingdress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Before
    public void setUp() {
        // An empty MediaInfo for any data source lets the galleries' media players prepare under
        // ShadowMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Runs the check on each gallery, with its image name prefix and image count. */
    private void forEachGallery(GalleryCheck check) {
        // The count is the exact number of pages expected: ActivityBalik must page through
        // balik_model_1 to balik_model_44.
        check.run(Robolectric.buildActivity(ActivityBalik.class), "balik", 44);
        check.run(Robolectric.buildActivity(ActivityPrenses.class), "prenses", 45);
        check.run(Robolectric.buildActivity(ActivitySade.class), "sade", 41);
    }

    private interface GalleryCheck {
        void run(ActivityController<? extends Activity> controller, String name, int count);
    }

    private static ViewPager pager(Activity activity) {
        return activity.findViewById(R.id.pager_view);
    }

    private static MediaPlayer tone(Activity activity) {
        // mpSes1 is read through each activity's own class; an activity that is neither of the
        // first two is cast to ActivitySade.
        if (activity instanceof ActivityBalik) {
            return ((ActivityBalik) activity).mpSes1;
        }
        return activity instanceof ActivityPrenses ? ((ActivityPrenses) activity).mpSes1 : ((ActivitySade) activity).mpSes1;
    }

    private static void click(Activity activity, int id) {
        // Pausing first means isPlaying afterwards shows the click itself started the tone, not an
        // earlier one.
        tone(activity).pause();
        activity.findViewById(id).performClick();
        assertTrue(tone(activity).isPlaying());
    }

    @Test
    public void everyPageShowsTheImageOfItsName() {
        forEachGallery((controller, name, count) -> {
            Activity activity = controller.setup().get();
            PagerAdapter adapter = pager(activity).getAdapter();
            assertEquals(count, adapter.getCount());
            for (int i = 0; i < count; i++) {
                // Image names are 1-based, so page 0 must show prefix_model_1; a 0 identifier
                // means the drawable is missing.
                int image = activity.getResources().getIdentifier(name + "_model_" + (i + 1), "drawable", activity.getPackageName());
                assertNotEquals(0, image);
                // The pager serves as container, and destroyItem removes each page again so the
                // pages do not pile up in it.
                ImageView page = (ImageView) adapter.instantiateItem(pager(activity), i);
                assertEquals(image, shadowOf(page.getDrawable()).getCreatedFromResId());
                adapter.destroyItem(pager(activity), i, page);
            }
        });
    }

    @Test
    public void nextAndPreviousMoveOnePageAndStopAtTheEnds() {
        forEachGallery((controller, name, count) -> {
            Activity activity = controller.setup().get();
            // Previous on the first page must leave the pager at 0.
            click(activity, R.id.previous_button);
            assertEquals(0, pager(activity).getCurrentItem());
            click(activity, R.id.next_button);
            assertEquals(1, pager(activity).getCurrentItem());
            click(activity, R.id.previous_button);
            assertEquals(0, pager(activity).getCurrentItem());
            // Jump straight to the last page, for balik index 43, where next must leave it
            // unchanged.
            pager(activity).setCurrentItem(count - 1, false);
            click(activity, R.id.next_button);
            assertEquals(count - 1, pager(activity).getCurrentItem());
        });
    }

    @Test
    public void zoomInDoublesAndZoomOutHalvesTheScale() {
        forEachGallery((controller, name, count) -> {
            Activity activity = controller.setup().get();
            // From a scale of 1, one zoom in gives 2, and two zoom outs give 2 → 1 → 0.5, so each
            // step doubles or halves both axes.
            click(activity, R.id.buyut);
            assertEquals(2f, pager(activity).getScaleX(), 0f);
            assertEquals(2f, pager(activity).getScaleY(), 0f);
            click(activity, R.id.kucult);
            click(activity, R.id.kucult);
            assertEquals(0.5f, pager(activity).getScaleX(), 0f);
            assertEquals(0.5f, pager(activity).getScaleY(), 0f);
        });
    }

    @Test
    public void homeFinishesTheGallery() {
        forEachGallery((controller, name, count) -> {
            Activity activity = controller.setup().get();
            click(activity, R.id.home);
            assertTrue(activity.isFinishing());
        });
    }

    @Test
    public void galleryGoesThroughPauseResumeAndDestroyAndReleasesItsPlayers() {
        forEachGallery((controller, name, count) -> {
            // get() before setup yields the activity before onCreate, so field is mpSes1 as
            // constructed and player is its value after setup; both must be non-null.
            MediaPlayer field = tone(controller.get());
            MediaPlayer player = tone(controller.setup().get());
            // Pausing and resuming twice runs the resume path before stop and destroy, after which
            // both players must be in State.END.
            controller.pause().resume().pause().stop().destroy();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(field).getState());
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        });
    }
}
