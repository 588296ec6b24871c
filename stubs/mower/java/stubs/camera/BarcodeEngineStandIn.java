// Stand-in (stubs/mower/java/stubs/camera, test source): the barcode engine that Google Play services
// downloads onto a phone for play-services-vision's BarcodeDetector (not available to a JVM). As a
// Robolectric shadow of BarcodeDetector (@Config(shadows = ..., instrumentedPackages =
// "com.google.android.gms.vision")) it decodes each frame's luminance with ZXing, the served decoder, and
// answers what the engine answers: one Barcode per code found, with raw and display value and corners.
package stubs.camera;

import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;

@Implements(value = BarcodeDetector.class, isInAndroidSdk = false)
public class BarcodeEngineStandIn {

    @Implementation
    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> found = new SparseArray<>();
        int width = frame.getMetadata().getWidth(), height = frame.getMetadata().getHeight();
        ByteBuffer data = frame.getGrayscaleImageData();
        byte[] luminance = new byte[width * height];
        ByteBuffer copy = data.duplicate();
        copy.rewind();
        copy.get(luminance, 0, Math.min(luminance.length, copy.remaining()));
        try {
            // MultiFormatReader gives one code per frame; the Play services detector can return
            // several.
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false))));
            Barcode barcode = new Barcode();
            barcode.rawValue = result.getText();
            barcode.displayValue = result.getText();
            // Every code is reported as QR_CODE and TEXT, whatever ZXing read, unlike the Play
            // services detector.
            barcode.format = Barcode.QR_CODE;
            barcode.valueFormat = Barcode.TEXT;
            ResultPoint[] points = result.getResultPoints();
            barcode.cornerPoints = new Point[points.length];
            for (int i = 0; i < points.length; i++)
                barcode.cornerPoints[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            found.append(result.getText().hashCode(), barcode);
        } catch (NotFoundException e) {
            // no code in this frame
        }
        return found;
    }

    @Implementation
    public boolean isOperational() {
        return true;
    }
}
