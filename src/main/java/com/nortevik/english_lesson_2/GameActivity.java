package com.nortevik.english_lesson_2;

import android.support.v7.app.AppCompatActivity;

/**
 * Started from the menus of the other screens; the lesson gives this screen no content yet, so
 * it shows only its title, and Back returns to TextActivity.
 */
public class GameActivity extends AppCompatActivity {
}
