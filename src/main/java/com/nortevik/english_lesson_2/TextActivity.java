package com.nortevik.english_lesson_2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioGroup;

/**
 * The launcher. It chooses the language of the translations and opens the lesson screens; it
 * stays beneath them, since their goToText only finishes to come back here.
 */
public class TextActivity extends AppCompatActivity {

    /**
     * ExercisesActivity and ReviewActivity compare this with == to the literals "francais",
     * "espanol" and "chinois", so it is only ever set from those very literals. Any other value
     * shows the first text after the word, the English one.
     */
    static String langueChoisie = "anglais";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        // The radio buttons have the ids of the languages' names, so the choice kept from an
        // earlier visit is the one shown checked.
        RadioGroup mesLangues = (RadioGroup) findViewById(R.id.langues);
        mesLangues.check(getResources().getIdentifier(langueChoisie, "id", getPackageName()));
    }

    // Bound from the radio buttons' onClick attributes in the layout.
    public void chooseLanguage(View view) {
        if (view.getId() == R.id.francais) {
            langueChoisie = "francais";
        } else if (view.getId() == R.id.espanol) {
            langueChoisie = "espanol";
        } else if (view.getId() == R.id.chinois) {
            langueChoisie = "chinois";
        } else {
            langueChoisie = "anglais";
        }
    }

    // Menu: each screen is started on top of this one, which is not finished.

    public void goToWords(View view) {
        startActivity(new Intent(this, WordsActivity.class));
    }

    public void goToPhrases(View view) {
        startActivity(new Intent(this, PhrasesActivity.class));
    }

    public void goToExercises(View view) {
        startActivity(new Intent(this, ExercisesActivity.class));
    }

    public void goToReview(View view) {
        startActivity(new Intent(this, ReviewActivity.class));
    }

    public void goToGrammar(View view) {
        startActivity(new Intent(this, GrammarActivity.class));
    }

    public void goToGame(View view) {
        startActivity(new Intent(this, GameActivity.class));
    }

    public void goToSpelling(View view) {
        startActivity(new Intent(this, SpellingActivity.class));
    }
}
