package it.valsavik.vision.barcodereaderlibrary;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

import it.valsavik.vision.barcodereaderlibrary.ui.camera.GraphicOverlay;

/**
 * Makes one tracker per barcode the detector finds: the tracker shows the barcode on the overlay
 * while it is in view and tells the listener when it first appears.
 */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {

    /**
     * Told on the detector's thread about each newly tracked barcode.
     */
    public interface OnBarcordeTraker {
        void onBarcodeTracked(Barcode barcode);
    }

    private final GraphicOverlay<BarcodeGraphic> graphicOverlay;
    private final OnBarcordeTraker listener;

    public BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> graphicOverlay, OnBarcordeTraker listener) {
        this.graphicOverlay = graphicOverlay;
        this.listener = listener;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        // One graphic per tracker. It goes on the overlay at the first update, not at creation.
        return new BarcodeGraphicTracker(new BarcodeGraphic(graphicOverlay));
    }

    private class BarcodeGraphicTracker extends Tracker<Barcode> {
        private final BarcodeGraphic graphic;

        BarcodeGraphicTracker(BarcodeGraphic graphic) {
            this.graphic = graphic;
        }

        @Override
        public void onNewItem(int id, Barcode item) {
            graphic.setId(id);
            // The listener is optional. It fires once per new tracking id, on the detector's
            // thread.
            if (listener != null) listener.onBarcodeTracked(item);
        }

        @Override
        public void onUpdate(Detector.Detections<Barcode> detections, Barcode item) {
            // Adding on every update puts the graphic back after onMissing took it off.
            graphicOverlay.add(graphic);
            graphic.updateItem(item);
        }

        @Override
        public void onMissing(Detector.Detections<Barcode> detections) {
            // A barcode briefly out of view is hidden while its tracker lives on. onDone removes
            // it when tracking ends.
            graphicOverlay.remove(graphic);
        }

        @Override
        public void onDone() {
            graphicOverlay.remove(graphic);
        }
    }
}
