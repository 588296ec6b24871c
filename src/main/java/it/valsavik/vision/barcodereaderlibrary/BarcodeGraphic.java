package it.valsavik.vision.barcodereaderlibrary;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

import it.valsavik.vision.barcodereaderlibrary.ui.camera.GraphicOverlay;

/**
 * Draws the frame and the value of one tracked barcode on the overlay.
 */
public class BarcodeGraphic extends GraphicOverlay.Graphic {
    private final Paint rectPaint;
    private final Paint textPaint;
    private int id;
    /**
     * volatile because updateItem is called from the detector's thread while draw runs on the UI
     * thread.
     */
    private volatile Barcode barcode;

    public BarcodeGraphic(GraphicOverlay<?> overlay) {
        super(overlay);
        rectPaint = new Paint();
        rectPaint.setColor(Color.GREEN);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(4.0f);
        textPaint = new Paint();
        textPaint.setColor(Color.GREEN);
        textPaint.setTextSize(36.0f);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Barcode getBarcode() {
        return barcode;
    }

    /**
     * Takes the latest state of the barcode and redraws.
     */
    public void updateItem(Barcode barcode) {
        this.barcode = barcode;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // The field is read once, so an update in between cannot swap the barcode between the null
        // check and the drawing.
        Barcode current = barcode;
        if (current == null) return;
        RectF rect = new RectF(current.getBoundingBox());
        rect.left = translateX(rect.left);
        rect.top = translateY(rect.top);
        rect.right = translateX(rect.right);
        rect.bottom = translateY(rect.bottom);
        canvas.drawRect(rect, rectPaint);
        // String.valueOf prints "null" instead of throwing when rawValue is null. The text is
        // anchored at the frame's bottom-left corner.
        canvas.drawText(String.valueOf(current.rawValue), rect.left, rect.bottom, textPaint);
    }
}
