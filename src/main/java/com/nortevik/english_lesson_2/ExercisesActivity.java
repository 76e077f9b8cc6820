/*
 * Builds an English exercise screen: each exercise has a play button that plays an audio clip and
 * shows a translation from an XML resource, word views that append their word to an answer field,
 * and a check button that grades the typed answer. onCreate loads a banner ad, makes the
 * translation view scrollable and calls playText, which wires every exercise's listeners by
 * building resource names from strings. The shared static MediaPlayer holds the clip now playing;
 * stopPlaying releases it before each new clip is created, on destroy, and before each navigation
 * method finishes the activity.
 */
package com.nortevik.english_lesson_2;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.media.MediaPlayer;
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

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ExercisesActivity extends AppCompatActivity {

    static ImageButton monImageBouton;
    static Button monBouton;
    static int resId;
    static int resRaw;
    static int resId_check;
    static TextView monAffichage;
    static MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Builds an ad request that also registers one test device id, then loads it into the
        // layout's AdView.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("ACC8856B7BC8CE4ACF0CFAAC37F1A3CF").build();
        mAdView.loadAd(adRequest);

        TextView myXmlContent = (TextView) findViewById(R.id.zone_trado_scrollable);
        // Lets the long translation text scroll inside its own TextView.
        myXmlContent.setMovementMethod(new ScrollingMovementMethod());

        playText();
    }

    @Override
    protected void onDestroy() {
        // Releases any clip still playing before the activity is torn down.
        stopPlaying();
        super.onDestroy();
    }

    /**
     * Scans the exercises XML for a word element whose text matches mot and shows a sibling
     * element's text as HTML in the translation view, picking the sibling by the language chosen
     * in TextActivity.
     */
    void lireXML(String mot) throws XmlPullParserException, IOException {
        monAffichage = (TextView) findViewById(R.id.zone_trado_scrollable);
        XmlResourceParser monFichierXML = getResources().getXml(R.xml.exercises);
        // Steps past the start-of-document event so the loop starts on the first real tag.
        monFichierXML.next();
        int eventType = monFichierXML.getEventType();

        while (eventType != XmlResourceParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                if (monFichierXML.getName().equalsIgnoreCase("word")) {
                    // Moves onto the text inside the word element, which is compared to mot
                    // ignoring case.
                    monFichierXML.next();
                    if (monFichierXML.getText().equalsIgnoreCase(mot)) {
                        // Two nextTag calls leave the word element and land on the next element's
                        // start tag, and next moves onto its text, so with no language branch
                        // taken the first element after word is shown.
                        monFichierXML.nextTag();
                        monFichierXML.nextTag();
                        monFichierXML.next();
                        // Each extra group of nextTag, nextTag, next skips one more element: the
                        // francais branch shows the second element after word, espanol the third
                        // and chinois the fourth.
                        if (TextActivity.langueChoisie == "francais") {
                            monFichierXML.nextTag();
                            monFichierXML.nextTag();
                            monFichierXML.next();
                        }
                        if (TextActivity.langueChoisie == "espanol") {
                            monFichierXML.nextTag();
                            monFichierXML.nextTag();
                            monFichierXML.next();
                            monFichierXML.nextTag();
                            monFichierXML.nextTag();
                            monFichierXML.next();
                        }
                        if (TextActivity.langueChoisie == "chinois") {
                            monFichierXML.nextTag();
                            monFichierXML.nextTag();
                            monFichierXML.next();
                            monFichierXML.nextTag();
                            monFichierXML.nextTag();
                            monFichierXML.next();
                            monFichierXML.nextTag();
                            monFichierXML.nextTag();
                            monFichierXML.next();
                        }
                        monAffichage.setText(Html.fromHtml(monFichierXML.getText()));
                    }
                }
            }
            // Scanning goes on after a match, so a later matching word would overwrite the
            // displayed text.
            eventType = monFichierXML.next();
        }
        monFichierXML.close();
    }

    /**
     * Uses one name for three lookups: for example, exercise_a1 finds the view id exercise_a1, the
     * raw clip exercise_a1 and the XML word exercise_a1.
     */
    void playButton(final String bouton) {
        monAffichage = (TextView) findViewById(R.id.zone_trado_scrollable);
        resId = getResources().getIdentifier(bouton, "id", getPackageName());
        monImageBouton = (ImageButton) findViewById(resId);
        monImageBouton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases the previous clip first so only one MediaPlayer is held at a time.
                stopPlaying();
                resRaw = getResources().getIdentifier(bouton, "raw", getPackageName());
                mp = MediaPlayer.create(ExercisesActivity.this, resRaw);
                try {
                    lireXML(bouton);
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.start();
            }
        });
    }

    private void stopPlaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    /**
     * Looks up the word view by the id exo_mot, such as exo_a1_He, and the answer field by
     * exo_solution, such as exo_a1_solution.
     */
    void addMot(final String exo, final String mot) {
        Resources res = getResources();
        int resId_mot = res.getIdentifier(exo + "_" + mot, "id", getPackageName());
        TextView monTextView = (TextView) findViewById(resId_mot);

        int resId_solution = res.getIdentifier(exo + "_solution", "id", getPackageName());
        final EditText maSolution = (EditText) findViewById(resId_solution);

        monTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QM appends a question mark with no space, o_clock appends o'clock, and any other
                // word is appended after a space, so a built answer begins with a space.
                if (mot == "QM") {
                    maSolution.append("?");
                } else if (mot == "o_clock") {
                    maSolution.append(" o'clock");
                } else {
                    maSolution.append(" " + mot);
                }
            }
        });
    }

    void check(final String exo, final String solution) {
        monAffichage = (TextView) findViewById(R.id.zone_trado_scrollable);
        // The check button id follows the pattern exo_check, such as exo_a1_check.
        resId_check = getResources().getIdentifier(exo + "_check", "id", getPackageName());
        monBouton = (Button) findViewById(resId_check);
        int resId_solution = getResources().getIdentifier(exo + "_solution", "id", getPackageName());
        final EditText maSolution = (EditText) findViewById(resId_solution);
        monBouton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlaying();
                // Turns exo_a1 into exercise_a1 by taking the text after the first three
                // characters, so check plays the same clip and shows the same translation as the
                // play button.
                resRaw = getResources().getIdentifier("exercise" + exo.substring(3), "raw", getPackageName());
                mp = MediaPlayer.create(ExercisesActivity.this, resRaw);
                try {
                    lireXML("exercise" + exo.substring(3));
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Ignores case and allows one leading space, one trailing space, or both; for
                // example tapping He, walks, to, a, rental, agency gives " He walks to a rental
                // agency", which matches the second form.
                if (maSolution.getText().toString().equalsIgnoreCase(solution) || maSolution.getText().toString().equalsIgnoreCase(" " + solution) || maSolution.getText().toString().equalsIgnoreCase(solution + " ") || maSolution.getText().toString().equalsIgnoreCase(" " + solution + " ")) {
                    // A correct answer keeps the translation just loaded by lireXML and plays the
                    // clip.
                    mp.start();
                }
                else {
                    // A wrong answer replaces the translation with a red wrong notice, the
                    // expected sentence and the typed text, and no clip is started.
                    monAffichage.setText(Html.fromHtml("<font color=\"red\">wrong</font>"));
                    monAffichage.append("\nthe correct solution was " + solution);
                    monAffichage.append("\nbut yours was " + maSolution.getText().toString());
                }
            }
        });
    }

    /**
     * Wires ten exercises, a1 to a10; each needs a play button, one view per word, a check button
     * and an answer field whose ids follow the naming patterns used above.
     */
    void playText() {

        playButton("exercise_a1");
        addMot("exo_a1", "He");
        addMot("exo_a1", "walks");
        addMot("exo_a1", "to");
        addMot("exo_a1", "a");
        addMot("exo_a1", "rental");
        addMot("exo_a1", "agency");
        check("exo_a1", "He walks to a rental agency");

        playButton("exercise_a2");
        addMot("exo_a2", "Werner");
        addMot("exo_a2", "comes");
        addMot("exo_a2", "from");
        addMot("exo_a2", "Germany");
        check("exo_a2", "Werner comes from Germany");


        playButton("exercise_a3");
        addMot("exo_a3", "They");
        addMot("exo_a3", "go");
        addMot("exo_a3", "to");
        addMot("exo_a3", "see");
        addMot("exo_a3", "it");
        check("exo_a3", "They go to see it");

        playButton("exercise_a4");
        addMot("exo_a4", "He");
        addMot("exo_a4", "calls");
        addMot("exo_a4", "Margaret");
        check("exo_a4", "He calls Margaret");

        playButton("exercise_a5");
        addMot("exo_a5", "Margaret");
        addMot("exo_a5", "calls");
        addMot("exo_a5", "him");
        check("exo_a5", "Margaret calls him");

        playButton("exercise_a6");
        addMot("exo_a6", "he");
        addMot("exo_a6", "sees");
        addMot("exo_a6", "her");
        check("exo_a6", "he sees her");

        playButton("exercise_a7");
        addMot("exo_a7", "she");
        addMot("exo_a7", "sees");
        addMot("exo_a7", "him");
        check("exo_a7", "she sees him");

        playButton("exercise_a8");
        addMot("exo_a8", "Margaret");
        addMot("exo_a8", "invites");
        addMot("exo_a8", "him");
        addMot("exo_a8", "to");
        addMot("exo_a8", "come");
        check("exo_a8", "Margaret invites him to come");

        playButton("exercise_a9");
        addMot("exo_a9", "flats");
        addMot("exo_a9", "are");
        addMot("exo_a9", "available");
        check("exo_a9", "flats are available");

        playButton("exercise_a10");
        addMot("exo_a10", "it");
        addMot("exo_a10", "has");
        addMot("exo_a10", "two");
        addMot("exo_a10", "bedrooms");
        check("exo_a10", "it has two bedrooms");

    }

    /**
     * Stops audio and finishes this activity, returning to the activity beneath it on the back
     * stack.
     */
    public void goToText(View view) {
        stopPlaying();
        finish();
    }

    public void goToGrammar(View view) {
        stopPlaying();
        // Each navigation method stops audio, starts its target activity and then finishes this
        // one so it is not left on the back stack.
        Intent intent = new Intent(ExercisesActivity.this, GrammarActivity.class);
        startActivity(intent);
        finish();
    }

    public void goToReview(View view) {
        stopPlaying();
        Intent intent = new Intent(ExercisesActivity.this, ReviewActivity.class);
        startActivity(intent);
        finish();
    }

    public void goToGame(View view) {
        stopPlaying();
        Intent intent = new Intent(ExercisesActivity.this, GameActivity.class);
        startActivity(intent);
        finish();
    }

    public void goToWords(View view) {
        stopPlaying();
        Intent intent = new Intent(ExercisesActivity.this, WordsActivity.class);
        startActivity(intent);
        finish();
    }

    public void goToPhrases(View view) {
        stopPlaying();
        Intent intent = new Intent(ExercisesActivity.this, PhrasesActivity.class);
        startActivity(intent);
        finish();
    }

    public void goToSpelling(View view) {
        stopPlaying();
        Intent intent = new Intent(ExercisesActivity.this, SpellingActivity.class);
        startActivity(intent);
        finish();
    }
}
