package com.nortevik.english_lesson_2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a device does and reaches its screens through the launcher's menu. */
final class Screens {

    private Screens() {
    }

    /** The MAIN/LAUNCHER activity of the manifest, started. */
    static Activity launcher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(launch);
    }

    /** Opens a screen from the launcher's menu with the default language of translations. */
    static Activity open(String label) throws ClassNotFoundException {
        return open(label, "English");
    }

    /** Chooses the language on the launcher, taps its menu button of that label and starts the screen. */
    static Activity open(String label, String language) throws ClassNotFoundException {
        Activity launcher = launcher();
        tap(launcher, language);
        tap(launcher, label);
        return start(shadowOf(launcher).getNextStartedActivity());
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the one view of the screen whose text is exactly that label. */
    static void tap(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !((TextView) view).getText().toString().equals(label));
        assertEquals("views showing " + label, 1, found.size());
        found.get(0).performClick();
    }
}
