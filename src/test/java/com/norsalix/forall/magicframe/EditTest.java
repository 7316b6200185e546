/*
 * Exercises EditActivity's four photo services against a local PhotoServicesServer that is built
 * with a key and a credit count. setUp writes a 300x200 WEBP photo to the cache. open() starts the
 * server, applies its settings, opens the editor on that photo and waits for the loading dialog to
 * close. The tests then tap a service and check the saved result, the started PreviewActivity, the
 * toast and the server's remaining credits. A successful call spends one credit, while a refused
 * upload, a failed download or no network spends none.
 */
package com.norsalix.forall.magicframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.norsalix.forall.magicframe.activity.EditActivity;
import com.norsalix.forall.magicframe.activity.PreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;

import stubserver.PhotoServicesServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTest {
    private PhotoServicesServer server;
    private File photo;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Results are saved into the public Downloads folder, which needs the external storage
        // state to read as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A WEBP photo, as MainActivity's compression writes it.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 120, 60));
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.webp");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.WEBP, 90, out);
        }
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private EditActivity open(int credits) throws Exception {
        // Each call makes a new server and keeps it in the field, which is the only server
        // tearDown stops.
        server = new PhotoServicesServer(0, "key-" + credits, credits);
        server.applySettings();
        EditActivity activity = Robolectric.buildActivity(EditActivity.class,
                new Intent().putExtra("url", photo.getPath())).setup().get();
        // The dialog that shows while the key loads must close before the editor is used.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The key loaded, and no toast shows it (nor a load error).
        assertNull(ShadowToast.getTextOfLatestToast());
        return activity;
    }

    @Test
    public void eachServiceInEachSizeSavesTheResultAndOpensThePreview() throws Exception {
        // Each row is {service button, 2K option, 4K option}. size 1 picks index 1 and size 2
        // picks index 2, while 3 - size names the other option, so size 1 gives index 2.
        int[][] services = {{R.id.enhancer, R.id.text_2k_enhancer, R.id.text_4k_enhancer},
                {R.id.color_restoration, R.id.text_2k_color_restoration, R.id.text_4k_color_restoration},
                {R.id.light_fix, R.id.text_2k_light_fix, R.id.text_4k_light_fix},
                {R.id.old_photo_restoration, R.id.text_2k_old_photo, R.id.text_4k_old_photo}};
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        for (int[] service : services) {
            for (int size = 1; size <= 2; size++) {
                EditActivity activity = open(10);
                // 2K is the selection when the editor opens.
                assertTrue(activity.findViewById(service[1]).isSelected());
                activity.findViewById(service[size]).performClick();
                assertTrue(activity.findViewById(service[size]).isSelected());
                assertFalse(activity.findViewById(service[3 - size]).isSelected());

                activity.findViewById(service[0]).performClick();
                TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
                Intent preview = shadowOf(activity).getNextStartedActivity();
                assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
                File result = new File(preview.getStringExtra("path"));
                assertEquals(folder, result.getParentFile());
                assertTrue(result.getName().matches("Image_\\d+\\.jpg"));
                BufferedImage image = ImageIO.read(result);
                // The saved JPEG's longer side is 2048 for 2K and 4096 for 4K, even though the
                // source is only 300x200.
                assertEquals(size == 1 ? 2048 : 4096, Math.max(image.getWidth(), image.getHeight()));
                // Ten credits less one call leaves 9 on each fresh server.
                assertEquals(9, server.remainingCredits());
                assertTrue(activity.isFinishing());
                // The server is stopped here because the next open() replaces the field with a new
                // one.
                server.stop();
            }
        }
    }

    @Test
    public void spentCreditsShowTheNoCreditMessageAndCloseTheDialog() throws Exception {
        // With zero credits the request is refused: the dialog closes, the not_creadit message
        // shows and no preview opens.
        EditActivity activity = open(0);
        activity.findViewById(R.id.light_fix).performClick();
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.not_creadit), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void uploadRefusedClosesTheDialogOfEachService() throws Exception {
        EditActivity activity = open(5);
        // RetrofitHelper.uploadImage reads this property on every call, so uploads made after
        // open() go to a path under "gone/".
        System.setProperty("magicframe.upload.url", server.baseUrl() + "gone/");
        for (int service : new int[]{R.id.enhancer, R.id.color_restoration, R.id.light_fix, R.id.old_photo_restoration}) {
            activity.findViewById(service).performClick();
            // For each of the four services, the dialog must be up right after the tap and closed
            // once the upload is refused. No credit is spent.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(5, server.remainingCredits());
    }

    @Test
    public void aResultLinkThatCannotBeReachedOpensNoPreview() throws Exception {
        EditActivity activity = open(5);
        // The loading dialog is up while a result downloads, from a server that is gone.
        ShadowDialog.getLatestDialog().show();
        // DownloadImage starts directly with a link that cannot be reached. It must close the
        // dialog, open no preview and leave the editor open.
        activity.new DownloadImage().execute("http://127.0.0.1:1/gone.jpg");
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void offlineNothingIsSent() throws Exception {
        EditActivity activity = open(5);
        // With the network off, the tap shows its toast at once. idle(2) then lets any delayed
        // work run before the checks that nothing started and no credit was spent.
        TestSupport.offline();
        activity.findViewById(R.id.enhancer).performClick();
        assertEquals("internet not available", ShadowToast.getTextOfLatestToast());
        TestSupport.idle(2);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(5, server.remainingCredits());
    }
}
