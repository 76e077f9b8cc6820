package com.nortevik.english_lesson_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Every exercise writes its feedback into the one shared TextView zone_trado_scrollable, so each
 * check or clear replaces whatever another exercise last showed there.
 */
public class WordsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise the lookups below and in
        // the bouton/clear methods return null.
        setContentView(R.layout.activity_words);

        // Gather the banner which is in the xml layout file associated with this activity
        // setup a AdRequest with the TestDevice so it will load the test ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Ads requested from the device registered here are test ads; other devices get ordinary
        // ads from the same request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("ACBD9571A5EB1766E37187FE76E46FD0")
                .build();
        mAdView.loadAd(adRequest);

        // Gather the area where the answers will be
        TextView myXmlContent = (TextView) findViewById(R.id.zone_trado_scrollable );
        // Made the area scrollable, so that the scrollable item may contain more text than the visible area
        myXmlContent.setMovementMethod(new ScrollingMovementMethod());

        // Associate an action with each button/image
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
        bouton6();
        clear6();
        bouton7();
        clear7();

        // Listeners are attached once, here in onCreate; the views they capture belong to this
        // layout instance.
        goToWikipedia();

    }

    // EXERCISE 1: To bring the word for "promenade":
    public void bouton1() {
        // Fetch the button from the xml file
        Button boutonGenerique = (Button) findViewById(R.id.word1_check);
        // Fetch the TextView in the xml file
        final TextView monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);
        // Fetch the Edit Text in the xml file
        final EditText maSolution = (EditText) findViewById(R.id.word1_solution);

        // It tells the listener to register a callback to be invoked when this button is pressed
        View.OnClickListener monEcouteur = new View.OnClickListener() {
            // The views are looked up once when bouton1 runs and kept as final locals, because the
            // anonymous listener can only capture final variables.
            public void onClick(View v) {

                // Fetch the text given in the Edit Text and store it in a String
                String maSolutionNettoyee = maSolution.getText().toString();
                // The empty test runs on the raw text, before nettoyage, so an answer of only
                // spaces passes it, is trimmed to "" and is then reported as wrong rather than as
                // missing.
                if (maSolutionNettoyee.length() == 0) {
                    monMessage.setText("you must enter an answer");
                } else {
                    // 'nettoyage' is a home made method which deletes up to two leading
                    // and trailing spaces and the final period.
                    maSolutionNettoyee = nettoyage(maSolutionNettoyee);

                    // It checks if the text fetched is the one awaited
                    // 'equalsIgnoreCase' is used instead of 'equals' in order to ignore the case
                    if (maSolutionNettoyee.equalsIgnoreCase("walks")) {
                        // equalsIgnoreCase compares the whole cleaned string, so "Walks" and
                        // "walks." are right but "it walks" is wrong.
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else if (maSolutionNettoyee.equalsIgnoreCase("walk")) {
                        // Exercises 1 and 2 mirror each other: "walks" is right here and "walk"
                        // earns the hint, while exercise 2 accepts "walk" and hints on "walks".
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>: don't forget the 's' at the end"));
                    } else
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>"));
                }
            }
        };
        // Registering a new listener replaces any previous one on this button, so calling bouton1
        // twice leaves a single listener.
        boutonGenerique.setOnClickListener(monEcouteur);
    }

    // EXERCISE 1: Clear the answer and the message by clicking on the corresponding image
    public void clear1() {
        // Fetch the image from the xml file
        ImageButton imageGenerique = (ImageButton) findViewById(R.id.image1);
        // Fetch the Edit Text in the xml file
        final EditText maSolution = (EditText) findViewById(R.id.word1_solution);
        // Fetch the TextView in the xml file
        final TextView monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);

        // It tells the listener to register a callback to be invoked when this button is pressed
        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                // This empties the shared message zone even when the text there came from another
                // exercise.
                monMessage.setText("");
                maSolution.setText("");
            }
        };
        imageGenerique.setOnClickListener(monEcouteur);
    }


    // EXERCISE 2: To bring the word for "promener"
    public void bouton2() {
        // Fetch the button from the xml file
        Button boutonGenerique = (Button) findViewById(R.id.word2_check);
        // Fetch the TextView in the xml file
        final TextView monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);
        // Fetch the Edit Text in the xml file
        final EditText maSolution = (EditText) findViewById(R.id.word2_solution);

        // It tells the listener to register a callback to be invoked when this button is pressed
        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                // Fetch the text given in the Edit Text and store it in a String
                String maSolutionNettoyee = maSolution.getText().toString();
                if (maSolutionNettoyee.length() == 0) {
                    monMessage.setText("you must enter an answer");
                } else {
                    // 'nettoyage' is a home made method which deletes up to two leading
                    // and trailing spaces and the final period.
                    maSolutionNettoyee = nettoyage(maSolutionNettoyee);

                    // It checks if the text fetched is the one awaited
                    // 'equalsIgnoreCase' is used instead of 'equals' in order to ignore the case
                    if (maSolutionNettoyee.equalsIgnoreCase("walk")) {
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else if (maSolutionNettoyee.equalsIgnoreCase("walks")) {
                        // Plural form of the exercise 1 answer; only this exact form gets the "no
                        // 's'" hint, other answers get a plain "wrong".
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>: no 's' at the end"));
                    } else
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>"));
                }
            }
        };
        boutonGenerique.setOnClickListener(monEcouteur);
    }

    // EXERCISE 2: Clear the answer and the message by clicking on the corresponding image
    public void clear2() {
        // Fetch the image from the xml file
        ImageButton imageGenerique = (ImageButton) findViewById(R.id.image2);
        // Fetch the Edit Text in the xml file
        final EditText maSolution = (EditText) findViewById(R.id.word2_solution);
        // Fetch the TextView in the xml file
        final TextView monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);

        // It tells the listener to register a callback to be invoked when this button is pressed
        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                monMessage.setText("");
                maSolution.setText("");
            }
        };
        imageGenerique.setOnClickListener(monEcouteur);
    }


    // EXERCISE 3: To bring the word for "location/louage"
    public void bouton3() {
        // Fetch the button from the xml file
        Button boutonGenerique = (Button) findViewById(R.id.word3_check);
        // Fetch the TextView in the xml file
        final TextView monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);
        // Fetch the Edit Text in the xml file
        final EditText maSolution = (EditText) findViewById(R.id.word3_solution);

        // It tells the listener to register a callback to be invoked when this button is pressed
        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                // Fetch the text given in the Edit Text and store it in a String
                String maSolutionNettoyee = maSolution.getText().toString();
                if (maSolutionNettoyee.length() == 0) {
                    monMessage.setText("you must enter an answer");
                } else {
                    // 'nettoyage' is a home made method which deletes up to two leading
                    // and trailing spaces and the final period.
                    maSolutionNettoyee = nettoyage(maSolutionNettoyee);

                    // It checks if the text fetched is the one awaited
                    // 'equalsIgnoreCase' is used instead of 'equals' in order to ignore the case
                    if (maSolutionNettoyee.equalsIgnoreCase("rental"))
                    {
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else if (maSolutionNettoyee.equalsIgnoreCase("lettings"))
                    {
                        // "lettings" is also counted right, with a note that "rental" is the US
                        // form.
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>: " +
                                "In the US, we would rather say 'rental'." +
                                "<br>(Yes, the illustration comes from the UK." +
                                " We even had to repaint the shopfront with more cheerful colors" +
                                " because it looked like a funeral parlor!)"));
                    }
                    else
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>"));
                }
            }
        };
        boutonGenerique.setOnClickListener(monEcouteur);
    }

    // EXERCISE 3: Clear the answer and the message by clicking on the corresponding image
    public void clear3() {
        // Fetch the image from the xml file
        ImageButton imageGenerique = (ImageButton) findViewById(R.id.image3);
        // Fetch the Edit Text in the xml file
        final EditText maSolution = (EditText) findViewById(R.id.word3_solution);
        // Fetch the TextView in the xml file
        final TextView monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);

        // It tells the listener to register a callback to be invoked when this button is pressed
        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                monMessage.setText("");
                maSolution.setText("");
            }
        };
        imageGenerique.setOnClickListener(monEcouteur);
    }



    // EXERCISE 4: To bring the word for "une HLM"
    public void bouton4() {
        // Fetch the button from the xml file
        Button boutonGenerique = (Button) findViewById(R.id.word4_check);
        // Fetch the TextView in the xml file
        final TextView monMessage = (TextView) findViewById(R.id.zone_trado_scrollable );
        // Fetch the Edit Text in the xml file
        final EditText maSolution = (EditText) findViewById(R.id.word4_solution);

        // It tells the listener to register a callback to be invoked when this button is pressed
        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                // Fetch the text given in the Edit Text and store it in a String
                String maSolutionNettoyee = maSolution.getText().toString();
                if (maSolutionNettoyee.length() == 0) {
                    monMessage.setText("you must enter an answer");
                } else {
                    // 'nettoyage' is a home made method which deletes up to two leading
                    // and trailing spaces and the final period.
                    maSolutionNettoyee = nettoyage(maSolutionNettoyee);

                    // It checks if the text fetched is the one awaited
                    // 'equalsIgnoreCase' is used instead of 'equals' in order to ignore the case
                    if (maSolutionNettoyee.equalsIgnoreCase("a modern building")) {
                        // Three spellings with the article are accepted; the same three without
                        // "a" get the article hint, and anything else is plainly wrong.
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else if (maSolutionNettoyee.equalsIgnoreCase("a high-rise")) {
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else if (maSolutionNettoyee.equalsIgnoreCase("a highrise")) {
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else if (maSolutionNettoyee.equalsIgnoreCase("modern building")) {
                        // The three article-less cases repeat the same message; a new accepted
                        // form needs both an "a ..." branch and a bare branch to keep the hint
                        // working.
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>: don't forget the indefinite article in front"));
                    } else if (maSolutionNettoyee.equalsIgnoreCase("high-rise")) {
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>: don't forget the indefinite article in front"));
                    } else if (maSolutionNettoyee.equalsIgnoreCase("highrise")) {
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>: don't forget the indefinite article in front"));
                    } else

                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>"));
                }
            }
        };
        boutonGenerique.setOnClickListener(monEcouteur);
    }

    // EXERCISE 4: Clear the answer and the message by clicking on the corresponding image
    public void clear4() {
        // Fetch the image from the xml file
        ImageButton imageGenerique = (ImageButton) findViewById(R.id.image4);
        // Fetch the Edit Text in the xml file
        final EditText maSolution = (EditText) findViewById(R.id.word4_solution);
        // Fetch the TextView in the xml file
        final TextView monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);

        // It tells the listener to register a callback to be invoked when this button is pressed
        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                monMessage.setText("");
                maSolution.setText("");
            }
        };
        imageGenerique.setOnClickListener(monEcouteur);
    }


    // EXERCISE 5: To translate the French sentence: "Il est dix heures du matin"
    public void bouton5() {
        // Fetch the button from the xml file
        Button boutonGenerique = (Button) findViewById(R.id.word5_check);
        // Fetch the TextView in the xml file
        final TextView monMessage = (TextView) findViewById( R.id.zone_trado_scrollable );
        // Fetch the Edit Text in the xml file
        final EditText maSolution = (EditText) findViewById( R.id.word5_solution );

        // It tells the listener to register a callback to be invoked when this button is pressed
        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                // Fetch the text given in the Edit Text and store it in a String
                String maSolutionNettoyee = maSolution.getText().toString();
                if (maSolutionNettoyee.length() == 0) {
                    monMessage.setText("you must enter an answer");
                } else {
                    // 'nettoyage' is a home made method which deletes up to two leading
                    // and trailing spaces and the final period.
                    maSolutionNettoyee = nettoyage(maSolutionNettoyee);

                    // It checks if the text fetched is the one awaited
                    // 'equalsIgnoreCase' is used instead of 'equals' in order to ignore the case
                    if (maSolutionNettoyee.equalsIgnoreCase("morning")) {
                        // Only the single word "morning" is accepted; typing the full sentence
                        // shown in the wrong-answer message is itself judged wrong.
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong</font>" +
                                ": the answer is: it is ten o'clock in the morning"));
                }
            }
        };
        boutonGenerique.setOnClickListener(monEcouteur);
    }

    // EXERCISE 5: Clear the answer and the message by clicking on the corresponding image
    public void clear5() {
        // Fetch the image from the xml file
        ImageButton imageGenerique = (ImageButton) findViewById(R.id.image5);
        // Fetch the Edit Text in the xml file
        final EditText maSolution = (EditText) findViewById(R.id.word5_solution);
        // Fetch the TextView in the xml file
        final TextView monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);

        // It tells the listener to register a callback to be invoked when this button is pressed
        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                monMessage.setText("");
                maSolution.setText("");
            }
        };
        imageGenerique.setOnClickListener(monEcouteur);
    }


    // EXERCISE 6: To translate the French sentence: "Il est six heures du soir."
    public void bouton6() {
        // Fetch the button from the xml file
        Button boutonGenerique = (Button) findViewById(R.id.word6_check);
        // Fetch the TextView in the xml file
        final TextView monMessage = (TextView) findViewById( R.id.zone_trado_scrollable );
        // Fetch the Edit Text in the xml file
        final EditText maSolution = (EditText) findViewById( R.id.word6_solution );

        // It tells the listener to register a callback to be invoked when this button is pressed
        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                // An extra line compared to previous listeners: in order to display this exercise
                // with a clickable hyperlink
                TextView linkInTrado = (TextView) findViewById(R.id.zone_trado_scrollable);
                // LinkMovementMethod replaces the ScrollingMovementMethod set in onCreate; it
                // extends ScrollingMovementMethod, so the zone still scrolls, and it stays in
                // place for every later message from any exercise.
                linkInTrado.setMovementMethod(LinkMovementMethod.getInstance());

                // Fetch the text given in the Edit Text and store it in a String
                String maSolutionNettoyee = maSolution.getText().toString();
                if (maSolutionNettoyee.length() == 0) {
                    monMessage.setText("you must enter an answer");
                } else {
                    // 'nettoyage' is a home made method which deletes up to two leading
                    // and trailing spaces and the final period.
                    maSolutionNettoyee = nettoyage(maSolutionNettoyee);

                    // It checks if the text fetched is the one awaited
                    // 'equalsIgnoreCase' is used instead of 'equals' in order to ignore the case
                    if (maSolutionNettoyee.equalsIgnoreCase("afternoon")) {
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else if (maSolutionNettoyee.equalsIgnoreCase("evening")) {
                        // The anchor here opens the same page as the W button, through the
                        // movement method set above.
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>: Well," +
                                " you can say 'six in the evening', but you can also say" +
                                " 'six in the afternoon' (click on" +
                                " <a href=\"https://en.wikipedia.org/wiki/Afternoon\">button \"W\"</a>" +
                                " for more)"));
                    } else
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong" +
                                "</font>: the answer is: it is six in the afternoon"));
                }
            }
        };
        boutonGenerique.setOnClickListener(monEcouteur);
    }

    // EXERCISE 6: Clear the answer and the message by clicking on the corresponding image
    public void clear6() {
        // Fetch the image from the xml file
        ImageButton imageGenerique = (ImageButton) findViewById(R.id.image6);
        // Fetch the Edit Text in the xml file
        final EditText maSolution = (EditText) findViewById(R.id.word6_solution);
        // Fetch the TextView in the xml file
        final TextView monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);

        // It tells the listener to register a callback to be invoked when this button is pressed
        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                monMessage.setText("");
                maSolution.setText("");
            }
        };
        imageGenerique.setOnClickListener(monEcouteur);
    }


    // If the user clicks on the icon for Wikipedia: it opens the web browser
    // with the appropriate page:
    private void goToWikipedia() {
        // Fetch the button from the xml file
        Button btnGenerique = (Button) findViewById(R.id.W);
        // It tells the listener to register a callback to be invoked when this button is pressed
        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                // Same page as the link in the exercise 6 "evening" reply; change both together.
                Uri uri = Uri.parse("https://en.wikipedia.org/wiki/Afternoon");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // startActivity throws ActivityNotFoundException when no installed app can view
                // web links.
                startActivity(intent);
            }
        };
        btnGenerique.setOnClickListener(monEcouteur);
    }



    // EXERCISE 7: To translate the French sentence: "Il est neuf heures du soir."
    public void bouton7() {
        // Fetch the button from the xml file
        Button boutonGenerique = (Button) findViewById(R.id.word7_check);
        // Fetch the TextView in the xml file
        final TextView monMessage = (TextView) findViewById( R.id.zone_trado_scrollable );
        // Fetch the Edit Text in the xml file
        final EditText maSolution = (EditText) findViewById( R.id.word7_solution );

        // It tells the listener to register a callback to be invoked when this button is pressed
        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                // Fetch the text given in the Edit Text and store it in a String
                String maSolutionNettoyee = maSolution.getText().toString();
                if (maSolutionNettoyee.length() == 0) {
                    monMessage.setText("you must enter an answer");
                } else {
                    // 'nettoyage' is a home made method which deletes up to two leading
                    // and trailing spaces and the final period.
                    maSolutionNettoyee = nettoyage(maSolutionNettoyee);

                    // It checks if the text fetched is the one awaited
                    // 'equalsIgnoreCase' is used instead of 'equals' in order to ignore the case
                    if (maSolutionNettoyee.equalsIgnoreCase("evening")) {
                        monMessage.setText(Html.fromHtml("<font color=\"blue\">right</font>"));
                    } else if (maSolutionNettoyee.equalsIgnoreCase("night")) {
                        // "night" is counted right but shown in purple, with the preferred "in the
                        // evening" wording.
                        monMessage.setText(Html.fromHtml("<font color=\"purple\">right</font>: " +
                                "The correct answer is 'it is nine o'clock in the evening'." +
                                " One could also say 'it is nine o'clock at night' or 'it is nine at night'." +
                                " But 'nine o'clock in the night' or 'nine in the night' would be" +
                                " a literary effect seldom encountered."));
                    } else
                        monMessage.setText(Html.fromHtml("<font color=\"red\">wrong" +
                                "</font>: the answer is: it is nine o'clock in the evening"));
                }
            }
        };
        boutonGenerique.setOnClickListener(monEcouteur);
    }

    // EXERCISE 7: Clear the answer and the message by clicking on the corresponding image
    public void clear7() {
        // Fetch the image from the xml file
        ImageButton imageGenerique = (ImageButton) findViewById(R.id.image7);
        // Fetch the Edit Text in the xml file
        final EditText maSolution = (EditText) findViewById(R.id.word7_solution);
        // Fetch the TextView in the xml file
        final TextView monMessage = (TextView) findViewById(R.id.zone_trado_scrollable);

        // It tells the listener to register a callback to be invoked when this button is pressed
        View.OnClickListener monEcouteur = new View.OnClickListener() {
            public void onClick(View v) {

                monMessage.setText("");
                maSolution.setText("");
            }
        };
        imageGenerique.setOnClickListener(monEcouteur);
    }



    // 'nettoyage' is a home made method which deletes up to two leading and
    // trailing spaces and the final period:
    public static String nettoyage(String phrase) {
        // Blanks are removed before the dot so that "walks. " loses both: trimBlanks gives
        // "walks.", then trimDot gives "walks".
        phrase = trimBlanks(phrase);
        // In the reverse case, "walks ." becomes "walks " with a trailing space left, which no
        // answer matches.
        phrase = trimDot(phrase);
        return phrase;
    }

    public static String trimBlanks(String phrase) {
        // Removes at most two trailing spaces, then at most two leading ones; only the ' '
        // character counts, not tabs or newlines.
        if( !phrase.isEmpty() && phrase.charAt(phrase.length()-1) == ' ' ) {
            phrase = phrase.substring(0, phrase.length()-1);
        }
        if( !phrase.isEmpty() && phrase.charAt(phrase.length()-1) == ' ' ) {
            phrase = phrase.substring(0, phrase.length()-1);
        }
        // Leading spaces are removed after trailing ones, so a string of one to four spaces always
        // ends up "".
        if( !phrase.isEmpty() && phrase.charAt(0) == ' ' ) {
            phrase = phrase.substring(1, phrase.length());
        }
        if( !phrase.isEmpty() && phrase.charAt(0) == ' ' ) {
            phrase = phrase.substring(1, phrase.length());
        }
        return phrase;
    }

    public static String trimDot(String phrase) {
        // Only one final period is removed: "walks.." becomes "walks.", and "walks..." stays
        // wrong.
        if( !phrase.isEmpty() && phrase.charAt( phrase.length()-1 ) == '.' ) {
            phrase = phrase.substring(0, phrase.length()-1);
        }
        return phrase;
    }


    /**
     * The navigation methods take a View because they are bound from the layout's onClick
     * attributes, which need a public method with that one parameter.
     */
    public void goToText(View view) {
        // Finishing without starting anything returns to the activity beneath this one on the back
        // stack.
        this.finish();
    }

    public void goToGrammar(View view) {
        Intent intent = new Intent(WordsActivity.this, GrammarActivity.class);
        startActivity(intent);
        // Finishing after starting the next screen keeps this activity off the back stack, so Back
        // from the new screen does not return here.
        this.finish();
    }

    public void goToExercises(View view) {
        Intent intent = new Intent(WordsActivity.this, ExercisesActivity.class);
        startActivity(intent);
        this.finish();
    }

    public void goToReview(View view) {
        Intent intent = new Intent(WordsActivity.this, ReviewActivity.class);
        startActivity(intent);
        this.finish();
    }

    public void goToGame(View view) {
        Intent intent = new Intent(WordsActivity.this, GameActivity.class);
        startActivity(intent);
        this.finish();
    }

    public void goToPhrases(View view) {
        Intent intent = new Intent(WordsActivity.this, PhrasesActivity.class);
        startActivity(intent);
        this.finish();
    }

    public void goToSpelling(View view) {
        Intent intent = new Intent(WordsActivity.this, SpellingActivity.class);
        startActivity(intent);
        this.finish();
    }

}
