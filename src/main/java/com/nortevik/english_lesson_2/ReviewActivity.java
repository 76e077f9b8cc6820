/*
 * Runs a listening review. Ten numbered buttons each pick a recording and an entry in the XML
 * resource review; picking one plays the raw audio resource of the same name. Check compares the
 * typed answer with that entry's solution and plays the recording again when it is right; repeat
 * replays it; translation and solution display text; clear resets the pick. State passes through
 * static fields. reviewChoisi holds the pick, with "review0" meaning none; mp holds the one
 * player; laTraduction and laSolution are filled as side effects by lireXML and lireXMLSolution
 * and are read right after those calls. Every player creation is preceded by stopPlaying, and
 * leaving the screen stops playback too.
 */
package com.nortevik.english_lesson_2;

import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ReviewActivity extends AppCompatActivity {

    // Define variables

    static String reviewChoisi = "review0";

    static TextView monNumero;
    static EditText maReponse;
    static TextView zoneAffichage;
    static String laTraduction;
    /**
     * resId is the view id found from a button's name; resRaw is the raw audio id found from the
     * same name.
     */
    static int resId, resRaw;
    static Button monBouton;
    /**
     * The single shared player. stopPlaying releases it before each new create, so no earlier
     * player stays unreleased.
     */
    static MediaPlayer mp;
    static String laSolution;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);

        // AdMob BANNER

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("ACC8856B7BC8CE4ACF0CFAAC37F1A3CF")
                .build();
        mAdView.loadAd(adRequest);

        // Scroll the TextView

        TextView myXmlContent = (TextView) findViewById(R.id.zone_trado_scrollable);
        myXmlContent.setMovementMethod(new ScrollingMovementMethod());

        // Call the function

        playText();

    }

    @Override
    protected void onDestroy() {
        // The player and the views kept in static fields would otherwise outlive the screen.
        stopPlaying();
        monNumero = null;
        maReponse = null;
        zoneAffichage = null;
        monBouton = null;
        super.onDestroy();
    }

// ------ CHOOSE THE REVIEW

    void choixReview(final String bouton) {

        // These views are fetched again on each of the ten calls, storing the same objects into
        // the static fields every time. functionClear's listener relies on monNumero having been
        // set here.
        monNumero = (TextView) findViewById(R.id.nr_selected);
        maReponse = (EditText) findViewById(R.id.EditTextMaReponse);
        zoneAffichage = (TextView) findViewById(R.id.zone_trado_scrollable);

        // getIdentifier turns the name, for example "review3", into the matching R.id value. The
        // name must therefore be a button id in activity_review.
        resId = getResources().getIdentifier(bouton, "id", getPackageName());
        monBouton = (Button) findViewById(resId);

        monBouton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any playing recording is stopped and released before the new one is created, so
                // two picks never play over each other.
                stopPlaying();
                reviewChoisi = bouton;
                // substring(6) drops the six-letter "review" prefix, so "review10" shows as "10".
                monNumero.setText(bouton.substring(6));
                maReponse.setText("");
                zoneAffichage.setText("");

                // Get the file

                resRaw = getResources().getIdentifier(bouton, "raw", getPackageName());
                // The raw audio file must have the same name as the button. MediaPlayer.create
                // returns an already prepared player, so start can follow without a prepare call.
                mp = MediaPlayer.create(ReviewActivity.this, resRaw);

                // Set the translation (to use it after if required)

                try {
                    // lireXML stores the translation in laTraduction now. If parsing fails, the
                    // error is only printed and playback still goes ahead.
                    lireXML(bouton);
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // and read the file

                mp.start();

            }
        });
    }

    /**
     * Stops and releases the player, then nulls it so a second call does nothing. The null check
     * makes it harmless before any pick has been made.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    /**
     * Walks the whole XML file. At each word start tag it steps into the text; when that text
     * equals mot, ignoring case, it moves to the chosen field. Each nextTag, nextTag, next group
     * skips from the current text past its end tag to the next sibling's start tag and into its
     * text. The loop does not stop on a match, so if several entries match, the last one wins. If
     * none matches, laTraduction keeps its earlier value.
     */
    void lireXML(String mot) throws XmlPullParserException, IOException {

        // Ouverture du fichier XML

        XmlResourceParser monFichierXML = getResources().getXml(R.xml.review);
        // This first next moves off the start-of-document event before the loop reads the event
        // type.
        monFichierXML.next();

        int eventType = monFichierXML.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                if (monFichierXML.getName().equalsIgnoreCase("word")) {
                    monFichierXML.next();
                    if (monFichierXML.getText().equalsIgnoreCase(mot)) {
                        monFichierXML.nextTag();
                        monFichierXML.nextTag();
                        monFichierXML.next();
                        // With none of these branches taken, the text read is the first element
                        // after the word, the same one lireXMLSolution reads. The francais branch
                        // skips one more element, espanol two, and chinois three.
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
                        laTraduction = monFichierXML.getText();
                    }
                }
            }
            // The loop continues from wherever the matching branch left the cursor.
            eventType = monFichierXML.next();
        }
        monFichierXML.close();
    }

    /**
     * Same walk as lireXML, but it always reads the text of the first element after the matching
     * word into laSolution.
     */
    void lireXMLSolution(String mot) throws XmlPullParserException, IOException {

        // Open XML file

        XmlResourceParser monFichierXML = getResources().getXml(R.xml.review);
        monFichierXML.next();

        int eventType = monFichierXML.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                if (monFichierXML.getName().equalsIgnoreCase("word")) {
                    monFichierXML.next();
                    if (monFichierXML.getText().equalsIgnoreCase(mot)) {
                        monFichierXML.nextTag();
                        monFichierXML.nextTag();
                        monFichierXML.next();
                        laSolution = monFichierXML.getText();
                    }
                }
            }
            eventType = monFichierXML.next();
        }
        monFichierXML.close();
    }

    // ----- TRANSLATION AND SOLUTION

    void functionTranslation() {

        zoneAffichage = (TextView) findViewById(R.id.zone_trado_scrollable);
        Button monBouton = (Button) findViewById(R.id.translation);

        monBouton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Load translation from XML and display

                if (!reviewChoisi.equalsIgnoreCase("review0")) {
                    try {
                        lireXML(reviewChoisi);
                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // laTraduction is rendered as HTML, so markup inside the XML text shows as
                    // formatting.
                    zoneAffichage.setText(Html.fromHtml(laTraduction));
                } else {
                    zoneAffichage.setText("you must click a number first");
                }
            }
        });
    }

    void functionSolution() {

        zoneAffichage = (TextView) findViewById(R.id.zone_trado_scrollable);
        Button monBouton = (Button) findViewById(R.id.solution);

        monBouton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Load solution from XML and display

                if (!reviewChoisi.equalsIgnoreCase("review0")) {
                    try {
                        lireXMLSolution(reviewChoisi);
                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    zoneAffichage.setText(Html.fromHtml(laSolution));
                } else {
                    zoneAffichage.setText("you must click a number first");
                }
            }
        });
    }

// ------ CHECK ANSWER

    void functionCheck() {

        zoneAffichage = (TextView) findViewById(R.id.zone_trado_scrollable);
        maReponse = (EditText) findViewById(R.id.EditTextMaReponse);
        monBouton = (Button) findViewById(R.id.check);

        monBouton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Load the solution from XML

                if (!reviewChoisi.equalsIgnoreCase("review0")) {
                    // The pick's player is released and a new one prepared, so the recording can
                    // play again, alone, at the moment the answer is right.
                    stopPlaying();
                    // The player for the pick is released and recreated here so it is ready to
                    // play from the start if the answer is right.
                    resRaw = getResources().getIdentifier(reviewChoisi, "raw", getPackageName());
                    mp = MediaPlayer.create(ReviewActivity.this, resRaw);
                    try {
                        lireXMLSolution(reviewChoisi);
                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Get my solution

                    String maReponseNettoyee = String.valueOf(maReponse.getText());

                    // Clean my solution

                    if (maReponseNettoyee.length() > 0) {
                        // The answer keeps its inner blanks; only up to two blanks at each end are
                        // removed.
                        maReponseNettoyee = trimBlanks(maReponseNettoyee);
                    }

                    if (maReponseNettoyee.length() > 0 &&
                            (maReponseNettoyee.charAt(maReponseNettoyee.length()-1) == '.')) {
                        // One trailing period is dropped here, and at the next step from the
                        // solution, so "It is late." and "It is late" compare equal.
                        maReponseNettoyee = maReponseNettoyee.substring(0,maReponseNettoyee.length()-1);
                    }

                    // This trims laSolution in place, but lireXMLSolution reloads it on every
                    // check, so the trim does not build up across clicks.
                    if (laSolution.charAt(laSolution.length()-1) == '.') {
                        laSolution = laSolution.substring(0,laSolution.length()-1);
                    }

                    // A blank before a final question mark is collapsed. For example, "  Where is
                    // it ? " trims to "Where is it ?" and becomes "Where is it?".
                    if (maReponseNettoyee.length() > 1 &&
                            (maReponseNettoyee.charAt(maReponseNettoyee.length()-1) == '?') &&
                            (maReponseNettoyee.charAt(maReponseNettoyee.length()-2) == ' ')) {
                        maReponseNettoyee = maReponseNettoyee.substring(0,maReponseNettoyee.length()-2) + "?";
                    }

                    // The numeral form of this one answer is rewritten to spelled-out words before
                    // the comparison.
                    if (maReponseNettoyee.equalsIgnoreCase("4 o'clock in the afternoon")) {
                        maReponseNettoyee = "four o'clock in the afternoon";
                    }

                    if (maReponseNettoyee.equalsIgnoreCase(laSolution)) {
                        // The recording plays only on a right answer; the player was prepared
                        // above.
                        mp.start();
                        zoneAffichage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else {
                        zoneAffichage.setText(Html.fromHtml("<font color=\"red\">wrong</font>"));
                    }
                } else {
                    zoneAffichage.setText("you must click a number first");
                }
            }
        });
    }

    void functionRepeat() {

        zoneAffichage = (TextView) findViewById(R.id.zone_trado_scrollable);
        monBouton = (Button) findViewById(R.id.repeat);

        monBouton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // stopPlaying runs even with no pick, so pressing repeat with "review0" only
                // silences playback and shows the prompt.
                stopPlaying();

                // Get the new file

                if (!reviewChoisi.equalsIgnoreCase("review0")) {
                    resRaw = getResources().getIdentifier(reviewChoisi, "raw", getPackageName());
                    mp = MediaPlayer.create(ReviewActivity.this, resRaw);
                    mp.start();
                } else {
                    zoneAffichage.setText("you must click a number first");
                }

            }
        });
    }

    void functionClear() {
        zoneAffichage = (TextView) findViewById(R.id.zone_trado_scrollable);
        Button monBouton = (Button) findViewById(R.id.clear);

        monBouton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is not stopped here; the recording keeps playing while the fields
                // reset.
                reviewChoisi = "review0";
                monNumero.setText("0");
                maReponse.setText("");
                zoneAffichage.setText("translation / explanation");
            }
        });
    }

    // ------ PLAY

    void playText() {

        // Each name must exist as a button id, as a raw audio file and as a word text in the
        // review XML.
        choixReview("review1");
        choixReview("review2");
        choixReview("review3");
        choixReview("review4");
        choixReview("review5");
        choixReview("review6");
        choixReview("review7");
        choixReview("review8");
        choixReview("review9");
        choixReview("review10");

        // These bindings come after the choixReview calls because functionClear's listener uses
        // monNumero, which only choixReview assigns.
        functionCheck();
        functionRepeat();
        functionTranslation();
        functionSolution();
        functionClear();

    }

    /**
     * Removes at most two blanks from the end, then at most two from the start; tabs and other
     * whitespace stay. For example, "   a  " becomes "   a ", then "   a", then "  a", then " a".
     * An empty string is returned unchanged. PhrasesActivity uses it as well.
     */
    public static String trimBlanks(String phrase) {

        if (phrase.length() > 0 && phrase.charAt(phrase.length() - 1) == ' ') {
            phrase = phrase.substring(0, phrase.length() - 1); // Delete the last character if it is a blank
        }
        if (phrase.length() > 0 && phrase.charAt(phrase.length() - 1) == ' ') {
            phrase = phrase.substring(0, phrase.length() - 1); // Delete the last character again if it is a blank
        }
        if (phrase.length() > 0 && phrase.charAt(0) == ' ') {
            phrase = phrase.substring(1, phrase.length()); // Delete the first character if it is a blank
        }
        if (phrase.length() > 0 && phrase.charAt(0) == ' ') {
            phrase = phrase.substring(1, phrase.length()); // Delete the first character again if it is a blank
        }

        return phrase;
    }


    // Menu

    public void goToText(View view) {
        // Playback is stopped before the screen closes, so the recording does not keep playing
        // after the user leaves.
        stopPlaying();
        finish();
    }

    public void goToGrammar(View view) {

        stopPlaying();
        // Each goTo method stops audio, starts its target screen and then finishes this one.
        Intent intent = new Intent(this, GrammarActivity.class);
        startActivity(intent);
        finish();
    }

    public void goToExercises(View view) {

        stopPlaying();
        Intent intent = new Intent(this, ExercisesActivity.class);
        startActivity(intent);
        finish();
    }

    public void goToGame(View view) {
        stopPlaying();
        Intent intent = new Intent(this, GameActivity.class);
        startActivity(intent);
        finish();
    }

    public void goToWords(View view) {
        stopPlaying();
        Intent intent = new Intent(this, WordsActivity.class);
        startActivity(intent);
        finish();
    }

    public void goToPhrases(View view) {
        stopPlaying();
        Intent intent = new Intent(this, PhrasesActivity.class);
        startActivity(intent);
        finish();
    }

    public void goToSpelling(View view) {
        stopPlaying();
        Intent intent = new Intent(this, SpellingActivity.class);
        startActivity(intent);
        finish();
    }
}
