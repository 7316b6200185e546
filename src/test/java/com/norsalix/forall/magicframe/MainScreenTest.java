/*
 * Robolectric tests drive the main screen: picking a photo through a chooser, previewing and
 * uploading it to the edit screen, back-press handling, the navigation buttons and the permission
 * gate on picking. Each test builds MainActivity through its full lifecycle and clicks its views.
 * Picked photos are in-memory PNG bytes registered on the shadow content resolver under a content
 * URI. They come back through receiveResult against the chooser intent that was actually started.
 * Native graphics mode makes bitmap decoding and compression really run.
 */
package com.norsalix.forall.magicframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.norsalix.forall.magicframe.activity.EditActivity;
import com.norsalix.forall.magicframe.activity.LanguageActivity;
import com.norsalix.forall.magicframe.activity.LibraryActivity;
import com.norsalix.forall.magicframe.activity.MainActivity;
import com.norsalix.forall.magicframe.activity.PremiumeActivity;
import com.norsalix.forall.magicframe.activity.PrivacyPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    /**
     * Static ad ids, flags, counters and recorded purchases outlive a single test, so they are
     * restored before each one and test order cannot change outcomes.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /** A PNG of noise, which does not compress: over 2 MB. */
    static byte[] bigPhoto() throws Exception {
        // Seed 1 gives the same pixels, and so the same PNG length, on every run; 1000 × 1000
        // pixels of 3 colour bytes is about 3 MB before encoding.
        BufferedImage image = new BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int y = 0; y < 1000; y++) {
            for (int x = 0; x < 1000; x++) image.setRGB(x, y, random.nextInt());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    @Test
    public void pickedPhotoIsCompressedPreviewedAndUploaded() throws Exception {
        // With READ_MEDIA_IMAGES already granted, the pick click opens the chooser straight away
        // instead of asking for permission, unlike the last test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs main-looper work posted during the first two seconds before the first click.
        TestSupport.idle(2);
        activity.findViewById(R.id.pick_image).performClick();
        // The pick click starts a chooser for a result, and the real GET_CONTENT intent travels
        // inside it as EXTRA_INTENT.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        byte[] photo = bigPhoto();
        // The fixture must exceed 2 × 1024 × 1024 = 2,097,152 bytes, so a smaller file handed on
        // later shows that compression took place.
        assertTrue(photo.length > 2 * 1024 * 1024);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The bytes are registered under the URI first, then returned as the chooser's RESULT_OK
        // data, matched to the request by the chooser intent.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.upload).getVisibility());
        // INVISIBLE rather than GONE, so the pick button keeps its place in the layout while
        // upload shows.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pick_image).getVisibility());
        activity.findViewById(R.id.upload).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen gets a file path in the "url" extra; it must lie in
        // Download/<app_name>/image, be non-empty and be shorter than the picked PNG.
        File compressed = new File(edit.getStringExtra("url"));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                activity.getString(R.string.app_name) + "/image");
        assertEquals(folder, compressed.getParentFile());
        assertTrue(compressed.length() > 0 && compressed.length() < photo.length);

        // Back clears the pick, then asks once more, then leaves.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pick_image).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.upload).getVisibility());
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.click_again_to_exit), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPhotoThatCannotBeCompressedIsUploadedAsPicked() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A file stands where the compressed copies' folder goes, so none can be written.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                activity.getString(R.string.app_name));
        folder.mkdirs();
        // createNewFile returns true only if nothing had that name, so this confirms a plain file
        // now holds the "image" name.
        assertTrue(new File(folder, "image").createNewFile());
        TestSupport.idle(2);
        activity.findViewById(R.id.pick_image).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        byte[] photo = bigPhoto();
        Uri picked = Uri.parse("content://media/external/images/media/8");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));

        activity.findViewById(R.id.upload).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        // The file handed on has exactly the picked length, so the unmodified picked bytes are
        // uploaded.
        assertEquals(photo.length, new File(edit.getStringExtra("url")).length());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle(2);
        activity.findViewById(R.id.library).performClick();
        // TestSupport.started consumes each started intent, so every assertion checks only the
        // screen opened by the click just before it.
        assertEquals(LibraryActivity.class.getName(), TestSupport.started(activity));
        activity.findViewById(R.id.img_pro).performClick();
        assertEquals(PremiumeActivity.class.getName(), TestSupport.started(activity));
        activity.findViewById(R.id.img_privacy).performClick();
        assertEquals(PrivacyPolicy.class.getName(), TestSupport.started(activity));
        activity.findViewById(R.id.img_language).performClick();
        Intent language = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // The language screen must receive "from" equal to 2; the default of -1 would show that
        // the extra is missing.
        assertEquals(2, language.getIntExtra("from", -1));
    }

    @Test
    public void withoutPermissionAPickOnlyAsksForIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No permission is granted in this test.
        activity.findViewById(R.id.pick_image).performClick();
        // Only permission requests start; no picker opens.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The do-while checks the first intent before any null test, so at least one intent must
        // have started. Each getNextStartedActivity call pops the queue until it is empty, and
        // every entry must be a permission request.
        do {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next.getAction());
        } while ((next = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
