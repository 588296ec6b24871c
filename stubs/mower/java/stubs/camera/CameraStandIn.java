// Stand-in (stubs/mower/java/stubs/camera, test source): the phone's back camera on Robolectric's camera
// (ShadowCamera). Registered as the Camera shadow with @Config(shadows = CameraStandIn.class); install() adds
// the back camera, surfacesReady() creates the preview surfaces of a screen (Robolectric never does), and
// show(text) puts a QR code of that text in front of the lens: the frame (NV21, the camera's preview size)
// goes to the app's preview callback as the camera would deliver it.
package stubs.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Arrays;

@Implements(Camera.class)
public class CameraStandIn extends ShadowCamera {
    private static Camera lastOpened;

    @Implementation
    protected static Camera open(int cameraId) {
        lastOpened = ShadowCamera.open(cameraId);
        return lastOpened;
    }

    /** The phone has one camera, on its back, mounted as phone cameras are (90 degrees). */
    public static void install() {
        lastOpened = null;
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
    }

    /** The camera the app opened last (null if none). */
    public static Camera camera() {
        return lastOpened;
    }

    /** Creates the surfaces of every SurfaceView under root, as the window system would on screen. */
    public static void surfacesReady(View root) {
        if (root instanceof SurfaceView) {
            ShadowSurfaceView shadow = Shadow.extract(root);
            SurfaceHolder holder = shadow.getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : shadow.getFakeSurfaceHolder().getCallbacks().toArray(new SurfaceHolder.Callback[0]))
                callback.surfaceCreated(holder);
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) surfacesReady(group.getChildAt(i));
        }
    }

    /** One preview frame showing a QR code of text; false when no camera is previewing. */
    public static boolean show(String text) {
        Camera camera = lastOpened;
        if (camera == null) return false;
        CameraStandIn shadow = Shadow.extract(camera);
        if (!shadow.isPreviewing() || shadow.isReleased()) return false;
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A real camera keeps delivering preview frames for as long as it previews, but here the
        // preview callback gets one frame for each call to show and none otherwise.
        shadow.invokePreviewCallback(qrFrame(text, size.width, size.height));
        return true;
    }

    /** NV21 frame: the code black on white in the middle of the luminance plane, neutral colour. */
    static byte[] qrFrame(String text, int width, int height) {
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, 0, width * height, (byte) 0xFF);
        Arrays.fill(frame, width * height, frame.length, (byte) 0x80);
        int side = Math.min(width, height) * 3 / 4;
        try {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            int left = (width - code.getWidth()) / 2, top = (height - code.getHeight()) / 2;
            for (int y = 0; y < code.getHeight(); y++)
                for (int x = 0; x < code.getWidth(); x++)
                    if (code.get(x, y)) frame[(top + y) * width + left + x] = 0;
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        return frame;
    }
}
