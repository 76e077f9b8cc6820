/*
 * Tests the review screen, where the user first picks a numbered item. The pick shows its number
 * and plays its clip. Check, repeat, translation and solution all work on that pick, and clear
 * undoes it. The picked item is a static field of ReviewActivity, so it is reset before each test.
 * Without the reset, a pick from an earlier test would still be active.
 */
package com.nortevik.english_lesson_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    /**
     * Set by each test before the helpers below use it.
     */
    private Activity review;

    @Before
    public void freshStart() {
        // Gives every clip a 1000 ms duration with no delay, so the shadow player can prepare and
        // start them.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // As when the app's process starts: no item picked.
        ReviewActivity.reviewChoisi = "review0";
    }

    /**
     * Returns the message zone after the click, so each assertion reads what that button left
     * there.
     */
    private String tap(int button) {
        review.findViewById(button).performClick();
        return text(R.id.zone_trado_scrollable);
    }

    private String text(int view) {
        return ((TextView) review.findViewById(view)).getText().toString();
    }

    /**
     * Types the answer and presses check, returning the verdict shown in the zone.
     */
    private String check(String answer) {
        ((TextView) review.findViewById(R.id.EditTextMaReponse)).setText(answer);
        return tap(R.id.check);
    }

    private static void assertPlaying(int clip) {
        assertEquals(clip, shadowOf(ReviewActivity.mp).getSourceResId());
        assertEquals(State.STARTED, shadowOf(ReviewActivity.mp).getState());
    }

    @Test
    public void everyButtonBeforeAPickAsksForANumber() throws Exception {
        review = Screens.open("Review");
        // All four buttons refuse with the same message while no item is picked.
        for (int button : new int[] {R.id.check, R.id.repeat, R.id.translation, R.id.solution}) {
            assertEquals("you must click a number first", tap(button));
        }
    }

    @Test
    public void aPickShowsItsNumberAndPlaysItsClipAndRepeatPlaysItAgain() throws Exception {
        review = Screens.open("Review");
        ((TextView) review.findViewById(R.id.EditTextMaReponse)).setText("an old answer");
        // Picking clears the message zone (the empty string) and also the answer left from before.
        assertEquals("", tap(R.id.review3));
        assertEquals("3", text(R.id.nr_selected));
        assertEquals("", text(R.id.EditTextMaReponse));
        assertPlaying(R.raw.review3);

        MediaPlayer first = ReviewActivity.mp;
        tap(R.id.repeat);
        // Repeat creates a new player instead of rewinding the old one.
        assertNotSame(first, ReviewActivity.mp);
        assertPlaying(R.raw.review3);
    }

    @Test
    public void checkComparesTheAnswerWithTheSolution() throws Exception {
        review = Screens.open("Review");
        tap(R.id.review3);
        MediaPlayer picked = ReviewActivity.mp;
        // Accepted despite the leading blank and the final period.
        assertEquals("right", check(" he finds a roommate."));
        assertPlaying(R.raw.review3);
        // END is the shadow state of a released player, so the earlier player must be released
        // when the new clip starts.
        assertEquals("the pick's clip stops when the right answer's starts", State.END, shadowOf(picked).getState());
        assertEquals("wrong", check("he find a roommate"));

        tap(R.id.review4);
        assertEquals("right", check("4 o'clock in the afternoon"));
        tap(R.id.review5);
        // The space before the question mark is part of the accepted answer.
        assertEquals("right", check("Do they have flats available ?"));
    }

    @Test
    public void translationInTheChosenLanguageAndSolution() throws Exception {
        // The Chinese radio button is found by its label "中文".
        review = Screens.open("Review", "中文");
        tap(R.id.review2);
        assertEquals("他去一家便宜的旅馆。", tap(R.id.translation));

        // Opening with English resets the static language choice before the English translation is
        // checked.
        review = Screens.open("Review");
        tap(R.id.review2);
        assertEquals("He goes to a cheap hotel.", tap(R.id.translation));
        tap(R.id.review6);
        assertEquals("She says that she has friends.", tap(R.id.solution));
    }

    @Test
    public void leavingTheScreenReleasesItsClip() throws Exception {
        // Built directly instead of through the launcher because the controller is needed to drive
        // pause, stop and destroy.
        ActivityController<ReviewActivity> screen = Robolectric.buildActivity(ReviewActivity.class).setup();
        review = screen.get();
        tap(R.id.review1);
        MediaPlayer playing = ReviewActivity.mp;
        screen.pause().stop().destroy();
        assertEquals(State.END, shadowOf(playing).getState());
    }

    @Test
    public void clearGoesBackToNoPick() throws Exception {
        review = Screens.open("Review");
        tap(R.id.review8);
        check("nine o'clock");
        // Clear puts the zone's placeholder back, sets the number to 0 and removes the pick, so
        // check refuses again.
        assertEquals("translation / explanation", tap(R.id.clear));
        assertEquals("0", text(R.id.nr_selected));
        assertEquals("", text(R.id.EditTextMaReponse));
        assertEquals("you must click a number first", tap(R.id.check));
    }
}
