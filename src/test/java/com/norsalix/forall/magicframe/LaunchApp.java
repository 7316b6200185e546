package com.norsalix.forall.magicframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.PhotoServicesServer;

/**
 * Starts the app as a user does: the launcher entry of the manifest under Robolectric, with the
 * stand-in photo services on this machine, then follows each screen it opens and prints it.
 * Not part of the test suite; run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // A stand-in already given by the settings is used; else one starts here.
        PhotoServicesServer server = null;
        // A server already given by the property is used; otherwise one is started here with 100
        // credits.
        if (System.getProperty("magicframe.photoapi.url") == null) {
            server = new PhotoServicesServer(0, "local-key", 100);
            server.applySettings();
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Follows at most five screens, and stops early when a screen starts nothing.
        for (int screen = 0; intent != null && screen < 5; screen++) {
            // Loads whichever activity the intent names, starting from the manifest's launcher
            // entry.
            Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                    .loadClass(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            // Three seconds of main-looper time, so splash delays and routing can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Waiting for the user on the last screen.");
        // Stops only a server started here.
        if (server != null) server.stop();
    }
}
