/*
 * Checks that the splash shows the drawable for the current orientation and calls onJHSplashFinish
 * at two seconds of main-looper time, not before.
 */
package com.privevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.privevia.example.GameSplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class JHSplashActivityTest {
    private void assertShowsThenFinishes(String art) {
        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // Expects the art ImageView as the first child of the first view under the content root.
        ImageView image = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(splash.getResources().getIdentifier(art, "drawable", splash.getPackageName()),
                shadowOf(image.getDrawable()).getCreatedFromResId());
        // 1900 ms and then 100 more pins the finish to the two-second mark: still running just
        // before it, done exactly at it.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertFalse(splash.finished);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(splash.finished);
    }

    @Test
    public void portraitShowsPortraitArtThenFinishesAfterTwoSeconds() {
        assertShowsThenFinishes("splash_portrait");
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsLandscapeArt() {
        assertShowsThenFinishes("splash_landscape");
    }
}
