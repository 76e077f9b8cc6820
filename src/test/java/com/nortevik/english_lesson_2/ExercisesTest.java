/*
 * Tests the exercises screen, opened through the launcher's menu. Tapping word buttons builds an
 * answer sentence, and the check button judges it: a right answer starts the clip and shows the
 * sentence, and a wrong one shows both sentences. Each play button starts its own clip and shows
 * the translation in the language tapped on the launcher. The screen's static MediaPlayer is read
 * directly to learn which clip was loaded and whether it plays. Before each test a media info
 * provider is set so the shadow player has a duration for every clip it is given.
 */
package com.nortevik.english_lesson_2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {

    @Before
    public void clipsArePlayable() {
        // Every source gets the same info, a clip of 1000 ms with no preparation delay, so any raw
        // clip can be prepared and started at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Each word becomes an id name, so exo "exo_a1" and word "He" look up "exo_a1_He". A word with
     * no such id gives 0, findViewById returns null, and the click fails the test.
     */
    private static void tapWords(Activity exercises, String exo, String sentence) {
        for (String word : sentence.split(" ")) {
            int id = exercises.getResources().getIdentifier(exo + "_" + word, "id", exercises.getPackageName());
            exercises.findViewById(id).performClick();
        }
    }

    private static String zone(Activity exercises) {
        return ((TextView) exercises.findViewById(R.id.zone_trado_scrollable)).getText().toString();
    }

    /**
     * Both checks are needed: the source alone would also pass for a clip that was loaded but
     * never started.
     */
    private static void assertPlaying(int clip) {
        assertEquals(clip, shadowOf(ExercisesActivity.mp).getSourceResId());
        assertEquals(State.STARTED, shadowOf(ExercisesActivity.mp).getState());
    }

    @Test
    public void wordsTappedInOrderAreRightPlayTheClipAndShowTheTranslation() throws Exception {
        Activity exercises = Screens.open("Exercises");
        tapWords(exercises, "exo_a1", "He walks to a rental agency");
        // The built answer starts with a space, which suggests each tapped word is added after a
        // space.
        assertEquals(" He walks to a rental agency",
                ((TextView) exercises.findViewById(R.id.exo_a1_solution)).getText().toString());
        exercises.findViewById(R.id.exo_a1_check).performClick();
        assertPlaying(R.raw.exercise_a1);
        assertEquals("He walks to a rental agency.", zone(exercises));
    }

    @Test
    public void aWrongAnswerShowsTheSolutionAndTheAnswerGiven() throws Exception {
        Activity exercises = Screens.open("Exercises");
        tapWords(exercises, "exo_a2", "comes Werner from Germany");
        exercises.findViewById(R.id.exo_a2_check).performClick();
        // The answer given keeps that leading space, hence the two spaces after "was".
        assertEquals("wrong\nthe correct solution was Werner comes from Germany"
                + "\nbut yours was  comes Werner from Germany", zone(exercises));
        // After a wrong answer the shared player is expected to stay prepared and not be started.
        assertEquals(State.PREPARED, shadowOf(ExercisesActivity.mp).getState());
    }

    @Test
    public void playShowsTheTranslationInTheLanguageChosenOnTheLauncher() throws Exception {
        // The French radio button is found by its label "français". The language is held in a
        // static field of TextActivity and survives between opens.
        Activity exercises = Screens.open("Exercises", "français");
        exercises.findViewById(R.id.exercise_a2).performClick();
        assertPlaying(R.raw.exercise_a2);
        assertEquals("Werner vient d'Allemagne.", zone(exercises));

        // Reopening with the default taps English again; without that, the French choice would
        // carry over into this check.
        exercises = Screens.open("Exercises");
        exercises.findViewById(R.id.exercise_a10).performClick();
        assertPlaying(R.raw.exercise_a10);
        assertEquals("It has two bedrooms.", zone(exercises));
    }
}
