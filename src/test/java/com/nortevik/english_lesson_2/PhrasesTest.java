/*
 * Tests the phrases screen. It checks that exercise one accepts an answer with extra blanks and a
 * final period, and that a wrong verb form gets a message naming both verbs. It also checks that
 * tapping picture three clears both the message zone and that exercise's answer box.
 */
package com.nortevik.english_lesson_2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhrasesTest {

    @Test
    public void exerciseOneChecksAndPictureThreeClears() throws Exception {
        Activity phrases = Screens.open("Phrases");
        TextView zone = (TextView) phrases.findViewById(R.id.zone_trado_scrollable);
        EditText one = (EditText) phrases.findViewById(R.id.solution1);

        // Two leading blanks, a trailing blank and a final period are all expected to be ignored
        // by the check.
        one.setText("  goes to a cheap hotel. ");
        phrases.findViewById(R.id.check1).performClick();
        assertEquals("right", zone.getText().toString());
        one.setText("go to a cheap hotel");
        phrases.findViewById(R.id.check1).performClick();
        assertEquals("wrong: the conjugated verb is not \"go\" but \"goes\"", zone.getText().toString());

        EditText three = (EditText) phrases.findViewById(R.id.solution3);
        three.setText("he find a roommate");
        phrases.findViewById(R.id.check3).performClick();
        phrases.findViewById(R.id.image3).performClick();
        assertEquals("", zone.getText().toString());
        assertEquals("", three.getText().toString());
    }
}
