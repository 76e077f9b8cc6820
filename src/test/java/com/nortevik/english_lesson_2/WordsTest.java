/*
 * Tests the words screen, opened through the launcher in English before each test. Each exercise's
 * check writes its verdict into the shared message zone. The checks answer right, give a hint,
 * answer wrong or ask for an answer. Tapping a picture clears its exercise. W and the answer
 * "evening" both lead to the same Wikipedia page. The static cleaning helpers are tested directly
 * with traced inputs.
 */
package com.nortevik.english_lesson_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordsTest {

    /**
     * Both the W button's intent and the link shown for exercise six must point here.
     */
    private static final String AFTERNOON = "https://en.wikipedia.org/wiki/Afternoon";

    private Activity words;
    private TextView zone;

    @Before
    public void openFromTheLauncher() throws Exception {
        words = Screens.open("Words");
        zone = (TextView) words.findViewById(R.id.zone_trado_scrollable);
    }

    private String check(int answerId, int checkId, String answer) {
        ((EditText) words.findViewById(answerId)).setText(answer);
        words.findViewById(checkId).performClick();
        return zone.getText().toString();
    }

    @Test
    public void exerciseOneAnswersRightHintWrongAndEmpty() {
        // Accepted with a capital letter, blanks at each end and a final period.
        assertEquals("right", check(R.id.word1_solution, R.id.word1_check, " Walks. "));
        // "walk" gets a hint about the missing s, while another wrong word like "runs" gets a
        // plain "wrong".
        assertEquals("wrong: don't forget the 's' at the end", check(R.id.word1_solution, R.id.word1_check, "walk"));
        assertEquals("wrong", check(R.id.word1_solution, R.id.word1_check, "runs"));
        assertEquals("you must enter an answer", check(R.id.word1_solution, R.id.word1_check, ""));
    }

    @Test
    public void tappingThePictureClearsItsAnswerAndTheMessage() {
        check(R.id.word4_solution, R.id.word4_check, "highrise");
        words.findViewById(R.id.image4).performClick();
        assertEquals("", zone.getText().toString());
        assertEquals("", ((EditText) words.findViewById(R.id.word4_solution)).getText().toString());
    }

    @Test
    public void wOpensTheWikipediaPage() {
        // W starts an ACTION_VIEW intent whose data is the page's address, which a browser would
        // open.
        words.findViewById(R.id.W).performClick();
        Intent browser = shadowOf(words).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(AFTERNOON, browser.getDataString());
    }

    @Test
    public void eveningInExerciseSixGivesAClickableLink() {
        check(R.id.word6_solution, R.id.word6_check, "evening");
        // LinkMovementMethod is what makes the URLSpan respond to taps.
        assertTrue(zone.getMovementMethod() instanceof LinkMovementMethod);
        URLSpan[] links = ((Spanned) zone.getText()).getSpans(0, zone.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals(AFTERNOON, links[0].getURL());
    }

    @Test
    public void answersLoseAtMostTwoSpacesAtEachEndAndOneFinalPeriod() {
        // Two blanks are removed at each end, then the period goes: "  walks.  " becomes "walks."
        // and then "walks".
        assertEquals("walks", WordsActivity.nettoyage("  walks.  "));
        // Only two of the three leading blanks are removed.
        assertEquals(" walks", WordsActivity.nettoyage("   walks"));
        // Blanks are trimmed before the period, so the blank left in front of it stays.
        assertEquals("walks ", WordsActivity.nettoyage("walks ."));
        assertEquals("walks ", WordsActivity.trimBlanks("walks   "));
        // Four blanks lose two at each end, which leaves nothing.
        assertEquals("", WordsActivity.trimBlanks("    "));
        // Only one final period is removed.
        assertEquals("walks.", WordsActivity.trimDot("walks.."));
        // ReviewActivity's own trimBlanks follows the same rule of two blanks per end.
        assertEquals(" hi", ReviewActivity.trimBlanks("   hi "));
    }
}
