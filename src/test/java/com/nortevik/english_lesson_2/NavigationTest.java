/*
 * Tests navigation between screens. The launcher found through the manifest opens each of the
 * seven screens from its menu and stays open beneath them. Each of the four lesson screens opens
 * every other screen from its own menu and finishes itself. Their Text button only finishes the
 * screen and starts nothing.
 */
package com.nortevik.english_lesson_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Each label is both the text of a menu button and the prefix of a class name, so "Words" must
     * open WordsActivity.
     */
    private static final String[] SCREENS =
            {"Words", "Phrases", "Exercises", "Review", "Grammar", "Game", "Spelling"};
    /**
     * Only these four screens have menus; the other three show only their titles.
     */
    private static final String[] LESSONS = {"Words", "Phrases", "Exercises", "Review"};

    @Test
    public void launcherFromTheManifestOpensEachScreenAndStays() throws Exception {
        Activity launcher = Screens.launcher();
        assertTrue(launcher instanceof TextActivity);
        for (String screen : SCREENS) {
            Screens.tap(launcher, screen);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the screen it just tapped.
            Activity opened = Screens.start(shadowOf(launcher).getNextStartedActivity());
            assertEquals(screen + "Activity", opened.getClass().getSimpleName());
            assertFalse(launcher.isFinishing());
        }
    }

    @Test
    public void lessonScreenMenusOpenTheirTargetAndFinish() throws Exception {
        for (String lesson : LESSONS) {
            for (String target : SCREENS) {
                // A screen offers no button for itself.
                if (target.equals(lesson)) {
                    continue;
                }
                // A fresh screen is opened for each target because the tap finishes it.
                Activity screen = Screens.open(lesson);
                Screens.tap(screen, target);
                Intent next = shadowOf(screen).getNextStartedActivity();
                // The short class name has a leading dot, as in ".ReviewActivity", and
                // substring(1) removes it. The message names the pair, such as "Words to Review".
                assertEquals(lesson + " to " + target, target + "Activity",
                        next.getComponent().getShortClassName().substring(1));
                assertTrue(screen.isFinishing());
            }
        }
    }

    @Test
    public void goToTextOnlyFinishesToComeBackToTheLauncher() throws Exception {
        for (String lesson : LESSONS) {
            Activity screen = Screens.open(lesson);
            Screens.tap(screen, "Text");
            assertTrue(screen.isFinishing());
            // Null means no intent was started at all.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }
}
