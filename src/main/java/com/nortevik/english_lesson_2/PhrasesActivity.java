/*
 * Runs five fill-in-the-blank phrase exercises on one screen. onCreate loads the ad banner and
 * makes the shared message area scrollable, then gives each exercise a check button and a clear
 * image. Each check listener reads its own EditText and trims it with ReviewActivity.trimBlanks.
 * It then compares the text, ignoring case, with a few accepted strings and writes a coloured
 * verdict or hint into the one shared TextView. Each clear listener empties that exercise's field
 * and the shared message. The goTo methods take a View so they can be bound as click handlers;
 * each opens another screen and closes this one, except goToText, which only closes it.
 */
package com.nortevik.english_lesson_2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PhrasesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases);

        // AdMob BANNER

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // addTestDevice marks the given device as one that receives test ads; on other devices the
        // request behaves as a normal ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("ACC8856B7BC8CE4ACF0CFAAC37F1A3CF")
                .build();
        mAdView.loadAd(adRequest);

        // Scroll the TextView

        TextView myXmlContent = (TextView) findViewById(R.id.zone_trado_scrollable);
        // With ScrollingMovementMethod the message area scrolls when a verdict or hint is taller
        // than the view. Every check and clear method looks up this same id, so all five exercises
        // write to this one area.
        myXmlContent.setMovementMethod(new ScrollingMovementMethod());

        // Each bouton/clear pair only attaches listeners, so the pairs could run in any order.
        // They must run after setContentView, because findViewById searches the inflated layout.
        bouton1();
        clear1();

        bouton2();
        clear2();

        bouton3();
        clear3();

        bouton4();
        clear4();

        bouton5();
        clear5();

    }

    /**
     * Binds check1 to grade solution1. The correct verb form, with or without a final period, is
     * right; the bare "go" form gets a conjugation hint; anything else is wrong.
     */
    public void bouton1() {

        Button boutonGenerique;
        TextView monMessage;
        // maSolution is final so the anonymous listener can capture it. monMessage is also
        // captured, which compiles only because it is assigned once and so is effectively final.
        final EditText maSolution;

        boutonGenerique = (Button) findViewById(R.id.check1);
        monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);
        maSolution = (EditText) findViewById(R.id.solution1);

        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                // Get solution

                String maSolutionNettoyee = maSolution.getText().toString();

                // Emptiness is tested on the raw text, before trimming. Input of only blanks
                // therefore passes this test; for example, three blanks trim down to an empty
                // string, which matches no answer and is graded wrong.
                if (maSolutionNettoyee.length() == 0) {
                    monMessage.setText("you must enter an answer");
                } else {

                    // trimBlanks removes at most two blanks from each end. So "  goes to a cheap
                    // hotel " still matches, but three leading blanks leave one behind and the
                    // answer fails.
                    maSolutionNettoyee = ReviewActivity.trimBlanks(maSolutionNettoyee);

                    // equalsIgnoreCase makes "Goes To A Cheap Hotel." right, but blanks inside the
                    // phrase must match exactly; "goes to  a cheap hotel" with a doubled blank is
                    // wrong.
                    if (maSolutionNettoyee.equalsIgnoreCase("goes to a cheap hotel") ||
                            maSolutionNettoyee.equalsIgnoreCase("goes to a cheap hotel.")) {
                        // Html.fromHtml turns the font tag into a coloured span, so only the word
                        // "right" or "wrong" is coloured.
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else if (maSolutionNettoyee.equalsIgnoreCase("go to a cheap hotel") ||
                            maSolutionNettoyee.equalsIgnoreCase("go to a cheap hotel.")) {
                        // Only this exact wrong form earns the targeted hint; any other mistake
                        // falls through to the generic verdict below.
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>: the conjugated verb is not \"go\" but \"goes\""));
                    } else {
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>"));
                    }
                }
            }
        };

        boutonGenerique.setOnClickListener(monEcouteur);

    }

    /**
     * Binds image1 to empty solution1 and the shared message area. Because the area is shared,
     * clearing one exercise also erases a verdict shown for another.
     */
    public void clear1() {

        ImageButton imageGenerique;
        TextView monMessage;
        final EditText maSolution;

        imageGenerique = (ImageButton) findViewById(R.id.image1);
        maSolution = (EditText) findViewById(R.id.solution1);
        monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);

        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                monMessage.setText("");
                maSolution.setText("");

            }
        };

        imageGenerique.setOnClickListener(monEcouteur);

    }

    /**
     * Binds check2 to grade solution2 against two accepted phrasings. It gives no hint branch, so
     * every other answer is simply wrong.
     */
    public void bouton2() {

        Button boutonGenerique;
        TextView monMessage;
        final EditText maSolution;

        boutonGenerique = (Button) findViewById(R.id.check2);
        monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);
        maSolution = (EditText) findViewById(R.id.solution2);

        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                // Get solution

                String maSolutionNettoyee = maSolution.getText().toString();

                if (maSolutionNettoyee.length() == 0) {
                    monMessage.setText("you must enter an answer");
                } else {

                    maSolutionNettoyee = ReviewActivity.trimBlanks(maSolutionNettoyee);


                    if (maSolutionNettoyee.equalsIgnoreCase("if they have flats available") ||
                            maSolutionNettoyee.equalsIgnoreCase("if they have flats available.")) {
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else if (maSolutionNettoyee.equalsIgnoreCase("if there are flats available")) {
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else {
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>"));
                    }
                }
            }
        };

        boutonGenerique.setOnClickListener(monEcouteur);

    }

    /**
     * Binds image2 to empty solution2 and the shared message area.
     */
    public void clear2() {

        ImageButton imageGenerique;
        TextView monMessage;
        final EditText maSolution;

        imageGenerique = (ImageButton) findViewById(R.id.image2);
        maSolution = (EditText) findViewById(R.id.solution2);
        monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);

        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                monMessage.setText("");
                maSolution.setText("");

            }
        };

        imageGenerique.setOnClickListener(monEcouteur);

    }

    /**
     * Binds check3 to grade solution3. A missing third-person "s" on find, with or without a
     * period, gets a specific hint.
     */
    public void bouton3() {

        Button boutonGenerique;
        TextView monMessage;
        final EditText maSolution;

        boutonGenerique = (Button) findViewById(R.id.check3);
        monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);
        maSolution = (EditText) findViewById(R.id.solution3);

        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                // Get solution

                String maSolutionNettoyee = maSolution.getText().toString();

                if (maSolutionNettoyee.length() == 0) {
                    monMessage.setText("you must enter an answer");
                } else {

                    maSolutionNettoyee = ReviewActivity.trimBlanks(maSolutionNettoyee);

                    if (maSolutionNettoyee.equalsIgnoreCase("he finds a roommate") ||
                            maSolutionNettoyee.equalsIgnoreCase("he finds a roommate.")) {
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else if (maSolutionNettoyee.equalsIgnoreCase("he find a roommate") ||
                            maSolutionNettoyee.equalsIgnoreCase("he find a roommate.")) {
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>: don't forget the \"s\" at the end of find"));
                    } else {
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>"));
                    }
                }
            }
        };

        boutonGenerique.setOnClickListener(monEcouteur);

    }

    /**
     * Binds image3 to empty solution3 and the shared message area.
     */
    public void clear3() {

        ImageButton imageGenerique;
        TextView monMessage;
        final EditText maSolution;

        imageGenerique = (ImageButton) findViewById(R.id.image3);
        maSolution = (EditText) findViewById(R.id.solution3);
        monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);

        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                monMessage.setText("");
                maSolution.setText("");

            }
        };

        imageGenerique.setOnClickListener(monEcouteur);

    }

    /**
     * Binds check4 to grade solution4 against one answer with no period variant, so "says that she
     * has friends." is graded wrong.
     */
    public void bouton4() {

        Button boutonGenerique;
        TextView monMessage;
        final EditText maSolution;

        boutonGenerique = (Button) findViewById(R.id.check4);
        monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);
        maSolution = (EditText) findViewById(R.id.solution4);

        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                // Get solution

                String maSolutionNettoyee = maSolution.getText().toString();

                if (maSolutionNettoyee.length() == 0) {
                    monMessage.setText("you must enter an answer");
                } else {

                    maSolutionNettoyee = ReviewActivity.trimBlanks(maSolutionNettoyee);

                    // Only this single string, in any case, is right.
                    if (maSolutionNettoyee.equalsIgnoreCase("says that she has friends")) {
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else {
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>"));
                    }
                }
            }
        };
        boutonGenerique.setOnClickListener(monEcouteur);
    }

    /**
     * Binds image4 to empty solution4 and the shared message area.
     */
    public void clear4() {

        ImageButton imageGenerique;
        TextView monMessage;
        final EditText maSolution;

        imageGenerique = (ImageButton) findViewById(R.id.image4);
        maSolution = (EditText) findViewById(R.id.solution4);
        monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);

        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                monMessage.setText("");
                maSolution.setText("");

            }
        };

        imageGenerique.setOnClickListener(monEcouteur);

    }

    /**
     * Binds check5 to grade solution5. The "she" form gets a pronoun hint; neither the right
     * answer nor the hinted form has a period variant.
     */
    public void bouton5() {

        Button boutonGenerique;
        TextView monMessage;
        final EditText maSolution;

        boutonGenerique = (Button) findViewById(R.id.check5);
        monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);
        maSolution = (EditText) findViewById(R.id.solution5);

        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                // Get solution

                String maSolutionNettoyee = maSolution.getText().toString();

                if (maSolutionNettoyee.length() == 0) {
                    monMessage.setText("you must enter an answer");
                } else {

                    maSolutionNettoyee = ReviewActivity.trimBlanks(maSolutionNettoyee);

                    if (maSolutionNettoyee.equalsIgnoreCase("to come with her")) {
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else if (maSolutionNettoyee.equalsIgnoreCase("to come with she")) {
                        // "to come with she." with a period skips this hint and gets the generic
                        // wrong verdict.
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>: use \"her\" instead of \"she\""));
                    } else {
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>"));
                    }
                }
            }
        };

        boutonGenerique.setOnClickListener(monEcouteur);

    }

    /**
     * Binds image5 to empty solution5 and the shared message area.
     */
    public void clear5() {

        ImageButton imageGenerique;
        TextView monMessage;
        final EditText maSolution;

        imageGenerique = (ImageButton) findViewById(R.id.image5);
        maSolution = (EditText) findViewById(R.id.solution5);
        monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);

        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                monMessage.setText("");
                maSolution.setText("");

            }
        };

        imageGenerique.setOnClickListener(monEcouteur);

    }

    // Menu

    public void goToText(View view) {
        // finish alone closes this screen and returns to the activity beneath it in the back
        // stack.
        finish();
    }

    public void goToGrammar(View view) {
        // The target screen is started before finish, so the new screen replaces this one and this
        // activity does not stay in the back stack. The same pattern repeats in the goTo methods
        // below.
        Intent intent = new Intent(this, GrammarActivity.class);
        startActivity(intent);
        finish();
    }

    public void goToExercises(View view) {
        Intent intent = new Intent(this, ExercisesActivity.class);
        startActivity(intent);
        finish();
    }

    public void goToReview(View view) {
        Intent intent = new Intent(this, ReviewActivity.class);
        startActivity(intent);
        finish();
    }

    public void goToGame(View view) {
        Intent intent = new Intent(this, GameActivity.class);
        startActivity(intent);
        finish();
    }

    public void goToWords(View view) {
        Intent intent = new Intent(this, WordsActivity.class);
        startActivity(intent);
        finish();
    }

    public void goToSpelling(View view) {
        Intent intent = new Intent(this, SpellingActivity.class);
        startActivity(intent);
        finish();
    }
}
