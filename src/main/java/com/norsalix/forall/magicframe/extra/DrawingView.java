/*
 * Provides a finger-drawing surface. Each touch is shifted by the fixed left/top offset and
 * painted onto a private 1080x1500 ARGB bitmap, which onDraw shows at that same offset.
 * convertToMask turns what was drawn into a new bitmap over a black fill and writes it as a JPEG
 * in the public Downloads folder. It then records the file path through MySp, so other code can
 * read it back with getMask. Color and width set through the setters apply only to later strokes,
 * because earlier ones are already in the bitmap.
 */
package com.norsalix.forall.magicframe.extra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public class DrawingView extends View {
    /**
     * Bitmap size and screen offset. init reads width and height once in the constructor, so
     * changing them later does not resize the bitmap, while changing left or top moves the drawing
     * and the touch mapping together.
     */
    public int left =200, top = 500,width = 1080,height = 1500;
    private Bitmap drawingBitmap;
    private  Paint paint;
    private  Canvas drawCanvas;
    /**
     * Previous touch point in bitmap coordinates. ACTION_DOWN sets it, so the first MOVE draws a
     * segment starting where the finger landed.
     */
    static float lastTouchX,lastTouchY;
    MySp mySp;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mySp = new MySp(context);
        init();
    }

    private void init() {
        drawingBitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(drawingBitmap);
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap is drawn offset by (left, top); onTouchEvent takes that offset off each
        // touch, so strokes show under the finger.
        canvas.drawBitmap(drawingBitmap,left,top, null);
        
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: a touch at view (250, 600) maps to bitmap (50, 100) with the default offsets;
        // points outside the bitmap fall off the canvas and are clipped.
        float touchX = event.getX() - left;
        float touchY = event.getY() - top;

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                drawCanvas.drawPoint(touchX,touchY,paint);
                lastTouchX = touchX;
                lastTouchY = touchY;
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("TAG", "onTouchEvent: "+lastTouchX+" "+lastTouchY+" "+event.getX()+" "+event.getY());
                drawCanvas.drawLine(lastTouchX,lastTouchY,touchX,touchY,paint);
                lastTouchX = touchX;
                lastTouchY = touchY;
                break;

            // UP, CANCEL and other actions return false and skip invalidate; strokes already drawn
            // stay in the bitmap.
            default:
                return false;
        }
        // Schedules onDraw so the new point or segment appears on screen.
        invalidate();
        return true;
    }

    public void saveImage(Bitmap bitmap) {
        try {
            // Every call writes the same file name in this folder, so each new mask replaces the
            // previous one.
            File sdDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Ai Photo");
            if(!sdDir.exists())
                sdDir.mkdirs();

            String name = "result_image.jpg";
            File destination = new File(sdDir, name);

            try (FileOutputStream out = new FileOutputStream(destination)) {
                // JPEG, as the .jpg name says.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                out.flush();
            }

            // Stored only after the file was written; any exception above skips this step and is
            // only printed.
            mySp.setMask(destination.getPath());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setDrawingColor(int color) {
        paint.setColor(color);
    }

    public void setStrokeWidth(float newSize) {
        paint.setStrokeWidth(newSize);
    }

    public Bitmap convertToMask() {
        // ALPHA_8 keeps only alpha, so drawing the strokes into it records where paint was laid,
        // not its color.
        Bitmap mask = Bitmap.createBitmap(drawingBitmap.getWidth(), drawingBitmap.getHeight(), Bitmap.Config.ALPHA_8);
        Canvas maskCanvas = new Canvas(mask);
        // A paint of its own, so later strokes keep the color and width set before.
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        maskCanvas.drawBitmap(drawingBitmap, 0, 0, paint);
        Bitmap invertedBitmap = BitmapUtils.invertColors(mask);
        Bitmap blackLayer = Bitmap.createBitmap(invertedBitmap.getWidth(),invertedBitmap.getHeight(), invertedBitmap.getConfig());
        Canvas c = new Canvas(blackLayer);
        c.drawColor(Color.BLACK);
        // invertedBitmap is drawn over the black fill, so any pixel it leaves transparent comes
        // out black.
        c.drawBitmap(invertedBitmap, 0, 0, null);

        // Every conversion also writes the file and updates the stored path before the bitmap is
        // returned.
        saveImage(blackLayer);
        return blackLayer;
    }
}
