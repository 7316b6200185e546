/*
 * Robolectric tests cover the mask-painting screen, the library grid and the preview screen, all
 * working on files in Download/<app_name>. setUp recreates that folder and makes the external
 * storage root the folder two levels above it, so FileProvider can serve the saved files.
 * saveImage writes a small solid JPEG into a named file, and touch sends a single-pointer
 * MotionEvent to a view. Native graphics mode lets bitmaps really be drawn, compressed and
 * decoded.
 */
package com.norsalix.forall.magicframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.forall.magicframe.activity.LibraryActivity;
import com.norsalix.forall.magicframe.activity.ObjectActivity;
import com.norsalix.forall.magicframe.activity.PreviewActivity;
import com.norsalix.forall.magicframe.extra.DrawingView;
import com.norsalix.forall.magicframe.extra.MySp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedImagesTest {
    /**
     * Download/<app_name>, set up before each test; every test saves its images here.
     */
    private File folder;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        folder.mkdirs();
        // As on a device: Download lies in the external storage root that FileProvider serves.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
    }

    private File saveImage(File file) throws Exception {
        // A 120 × 80 solid blue bitmap is saved as JPEG at quality 90. The same file comes back
        // for use in the next call.
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, and meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void paintedStrokesBecomeASavedInvertedMask() throws Exception {
        // A path that is no image still opens the screen.
        Robolectric.buildActivity(ObjectActivity.class, new Intent().putExtra("path", folder.getPath())).setup();
        File photo = saveImage(new File(folder, "Image_1.jpg"));
        ObjectActivity activity = Robolectric.buildActivity(ObjectActivity.class,
                new Intent().putExtra("path", photo.getPath())).setup().get();
        // One second of idling lets layout finish so the painting view can take the image's
        // position.
        TestSupport.idle(1);
        DrawingView marks = activity.findViewById(R.id.img_marks);
        // Once laid out, the painted bitmap lies over the image, which is centred.
        View user = activity.findViewById(R.id.img_user);
        assertTrue(user.getTop() > 0);
        // The painting view's public top and left must equal the image view's offsets, which puts
        // bitmap coordinates over the image.
        assertEquals(user.getTop(), marks.top);
        assertEquals(user.getLeft(), marks.left);
        SeekBar size = activity.findViewById(R.id.seekbar_size);
        size.setProgress(40);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called by hand
        // to apply size 40.
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        // The stroke lands in the bitmap where the finger is.
        touch(marks, MotionEvent.ACTION_DOWN, marks.left + 100, marks.top + 100);
        touch(marks, MotionEvent.ACTION_MOVE, marks.left + 300, marks.top + 100);

        activity.findViewById(R.id.done).performClick();
        // The mask goes to Download/Ai Photo, not the app folder, and its path is stored through
        // MySp.
        File mask = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Ai Photo/result_image.jpg");
        assertEquals(mask.getPath(), new MySp(activity).getMask());
        Bitmap saved = BitmapFactory.decodeFile(mask.getPath());
        // The saved mask is inverted: painted pixels are white and the rest black. At size 40, a
        // point 15 px off the stroke's line is painted and one 30 px off is not; (600,600) is far
        // from any stroke.
        assertEquals(Color.WHITE, saved.getPixel(200, 100));
        assertEquals(Color.WHITE, saved.getPixel(200, 115));
        assertEquals(Color.BLACK, saved.getPixel(200, 130));
        assertEquals(Color.BLACK, saved.getPixel(600, 600));
        // The painting view is hidden once the mask is saved.
        assertEquals(View.INVISIBLE, marks.getVisibility());
    }

    @Test
    public void libraryListsTheSavedJpegsInTwoColumnsAndOpensOne() throws Exception {
        LibraryActivity empty = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        // With no saved images, both empty-state views show.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.img_no_data).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.text_no_data).getVisibility());

        saveImage(new File(folder, "Image_1.jpg"));
        saveImage(new File(folder, "Image_2.jpg"));
        saveImage(new File(folder, "other.png"));
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        TestSupport.idle(1);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, activity.findViewById(R.id.img_no_data).getVisibility());
        ImageView thumbnail = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_log);
        // Thumbnails load in the background, so this waits, up to 400 tries, until a bitmap is
        // set.
        TestSupport.waitFor(() -> thumbnail.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        // Clicking the second item opens the preview with that file's .jpg path.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.constraint_main).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringExtra("path").endsWith(".jpg"));
    }

    @Test
    public void previewShowsSharesAndDeletesAfterConfirming() throws Exception {
        File image = saveImage(new File(folder, "Image_3.jpg"));
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class,
                new Intent().putExtra("path", image.getPath())).setup().get();
        ImageView shown = activity.findViewById(R.id.img_preview);
        // The preview image also loads in the background.
        TestSupport.waitFor(() -> shown.getDrawable() != null);
        assertNotNull(shown.getDrawable());

        TestSupport.idle(2);
        activity.findViewById(R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The shared stream is a content URI whose authority equals the package name. That works
        // only because setUp put the folder under the storage root.
        assertEquals("com.norsalix.forall.magicframe", stream.getAuthority());

        TestSupport.idle(2);
        activity.findViewById(R.id.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closing the dialog must leave the file in place.
        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(image.exists());

        TestSupport.idle(2);
        activity.findViewById(R.id.delete).performClick();
        // The dialog's button with id share confirms the delete: the file is removed and the
        // screen finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.share).performClick();
        assertFalse(image.exists());
        assertTrue(activity.isFinishing());
    }
}
