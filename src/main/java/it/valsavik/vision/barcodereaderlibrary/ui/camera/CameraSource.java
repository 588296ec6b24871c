package it.valsavik.vision.barcodereaderlibrary.ui.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Runs the device camera (android.hardware.Camera) with the requested facing, preview size, frame
 * rate, focus and flash modes, and passes its preview frames (NV21) to a detector on a worker
 * thread. Frames that arrive while the detector is busy are dropped, only the latest one waits.
 */
public class CameraSource {
    private static final String TAG = "CameraSource";
    /**
     * Preview callbacks fill these buffers. When none is queued, the camera skips frames, so a
     * buffer must go back after every use.
     */
    private static final int BUFFER_COUNT = 4;

    private final Context context;
    private final Object cameraLock = new Object();
    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int rotation;
    private Camera.Size previewSize;
    private float requestedFps = 30.0f;
    private int requestedPreviewWidth = 1024;
    private int requestedPreviewHeight = 768;
    private String focusMode;
    private String flashMode;
    private Thread processingThread;
    private final FrameProcessor frameProcessor;

    public static class Builder {
        private final CameraSource cameraSource;

        public Builder(Context context, Detector<?> detector) {
            if (context == null) throw new IllegalArgumentException("No context supplied.");
            if (detector == null) throw new IllegalArgumentException("No detector supplied.");
            cameraSource = new CameraSource(context, detector);
        }

        public Builder setFacing(int facing) {
            if (facing != Camera.CameraInfo.CAMERA_FACING_BACK && facing != Camera.CameraInfo.CAMERA_FACING_FRONT)
                throw new IllegalArgumentException("Invalid camera: " + facing);
            cameraSource.facing = facing;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            if (fps <= 0) throw new IllegalArgumentException("Invalid fps: " + fps);
            cameraSource.requestedFps = fps;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            if (width <= 0 || height <= 0)
                throw new IllegalArgumentException("Invalid preview size: " + width + "x" + height);
            cameraSource.requestedPreviewWidth = width;
            cameraSource.requestedPreviewHeight = height;
            return this;
        }

        /** A Camera.Parameters focus mode; ignored when the camera does not offer it. */
        public Builder setFocusMode(String mode) {
            cameraSource.focusMode = mode;
            return this;
        }

        /** A Camera.Parameters flash mode, or null to leave the flash as it is. */
        public Builder setFlashMode(String mode) {
            cameraSource.flashMode = mode;
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }

    private CameraSource(Context context, Detector<?> detector) {
        this.context = context;
        this.frameProcessor = new FrameProcessor(detector);
    }

    /**
     * Opens the camera and starts the preview on the holder's surface and the frame processing.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (cameraLock) {
            // A second start keeps the open camera and its worker thread and changes nothing.
            if (camera != null) return this;
            // Sets previewSize and rotation, which the worker reads for every frame, so it must
            // run before the thread starts.
            camera = createCamera();
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            processingThread = new Thread(frameProcessor, TAG);
            // Set before the thread runs, since an earlier stop left active false and run() would
            // return at once.
            frameProcessor.setActive(true);
            processingThread.start();
        }
        return this;
    }

    /**
     * Stops the preview and the frame processing and frees the camera; start may be called again.
     */
    public void stop() {
        synchronized (cameraLock) {
            // Wakes the worker so join() returns. The thread has to end before the camera is
            // released, because run() hands buffers back to that camera.
            frameProcessor.setActive(false);
            if (processingThread != null) {
                try {
                    processingThread.join();
                } catch (InterruptedException e) {
                    Log.d(TAG, "Frame processing thread interrupted on stop.");
                }
                processingThread = null;
            }
            if (camera != null) {
                camera.stopPreview();
                // No more frames reach the processor after the preview stops.
                camera.setPreviewCallbackWithBuffer(null);
                try {
                    camera.setPreviewDisplay(null);
                } catch (IOException e) {
                    Log.e(TAG, "Failed to clear camera preview: " + e);
                }
                camera.release();
                camera = null;
            }
        }
    }

    /**
     * Stops the camera and releases the detector.
     */
    public void release() {
        synchronized (cameraLock) {
            stop();
            // Runs after stop() has joined the worker, so receiveFrame is never called on a
            // released detector.
            frameProcessor.release();
        }
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    private Camera createCamera() throws IOException {
        // Stays -1 when no camera has the requested facing.
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) throw new IOException("Could not find requested camera.");
        Camera newCamera = Camera.open(cameraId);

        Camera.Parameters parameters = newCamera.getParameters();
        // Null when the camera lists no sizes; the camera's own preview size is then kept.
        Camera.Size size = closestSize(parameters.getSupportedPreviewSizes());
        if (size != null) parameters.setPreviewSize(size.width, size.height);
        int[] fpsRange = closestFpsRange(parameters.getSupportedPreviewFpsRange());
        if (fpsRange != null)
            parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        parameters.setPreviewFormat(ImageFormat.NV21);
        setRotation(newCamera, parameters, info);
        if (focusMode != null && contains(parameters.getSupportedFocusModes(), focusMode))
            parameters.setFocusMode(focusMode);
        if (flashMode != null && contains(parameters.getSupportedFlashModes(), flashMode))
            parameters.setFlashMode(flashMode);
        newCamera.setParameters(parameters);
        // Read back from the camera, so buffers and frames use the size it reports, also when none
        // was set.
        previewSize = newCamera.getParameters().getPreviewSize();

        // NV21 has 12 bits per pixel: 1024x768 gives 1024*768*12/8 = 1179648, plus 1 = 1179649
        // bytes.
        int bufferSize = previewSize.width * previewSize.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1;
        newCamera.setPreviewCallbackWithBuffer((data, cam) -> frameProcessor.setNextFrame(data, cam));
        for (int i = 0; i < BUFFER_COUNT; i++) newCamera.addCallbackBuffer(new byte[bufferSize]);
        return newCamera;
    }

    private Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        int minDiff = Integer.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Example for a 1024x768 request: 1280x720 scores 256+48 = 304 and 960x720 scores
                // 64+48 = 112, so 960x720 wins. On a tie the first listed size stays.
                int diff = Math.abs(size.width - requestedPreviewWidth) + Math.abs(size.height - requestedPreviewHeight);
                if (diff < minDiff) {
                    best = size;
                    minDiff = diff;
                }
            }
        }
        return best;
    }

    private int[] closestFpsRange(List<int[]> ranges) {
        // Ranges are in thousandths of a frame per second. For 30 fps the target is 30000, so
        // [30000,30000] scores 0 and [15000,30000] scores 15000.
        int desired = (int) (requestedFps * 1000.0f);
        int[] best = null;
        int minDiff = Integer.MAX_VALUE;
        if (ranges != null) {
            for (int[] range : ranges) {
                int diff = Math.abs(desired - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                        + Math.abs(desired - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                if (diff < minDiff) {
                    best = range;
                    minDiff = diff;
                }
            }
        }
        return best;
    }

    private static boolean contains(List<String> modes, String mode) {
        return modes != null && modes.contains(mode);
    }

    /**
     * Turns the preview to the display's orientation; the frames keep the sensor's orientation and
     * carry the rotation for the detector.
     */
    private void setRotation(Camera camera, Camera.Parameters parameters, Camera.CameraInfo info) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int degrees = 0;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }
        int angle;
        int displayAngle;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front sensor is mirrored, so display rotation adds to its orientation. Example:
            // orientation 270 at rotation 0 gives angle 270 and displayAngle 90.
            angle = (info.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360;
        } else {
            // Example: back sensor at 90 with the display at ROTATION_90 gives (90-90+360)%360 =
            // 0.
            angle = (info.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        // Quarter turns, 0 to 3, as the Frame rotation expects.
        rotation = angle / 90;
        camera.setDisplayOrientation(displayAngle);
        parameters.setRotation(angle);
    }

    /**
     * Hands the latest preview frame to the detector; each buffer goes back to the camera once the
     * detector is done with it.
     */
    private class FrameProcessor implements Runnable {
        private final Object lock = new Object();
        private Detector<?> detector;
        private boolean active = true;
        private byte[] pendingFrame;
        private Camera pendingCamera;
        private int frameId = 0;
        private final long startTime = SystemClock.elapsedRealtime();

        FrameProcessor(Detector<?> detector) {
            this.detector = detector;
        }

        void release() {
            if (detector != null) {
                detector.release();
                detector = null;
            }
        }

        void setActive(boolean active) {
            synchronized (lock) {
                this.active = active;
                lock.notifyAll();
            }
        }

        void setNextFrame(byte[] data, Camera camera) {
            synchronized (lock) {
                // An unprocessed frame is replaced by the newer one and its buffer goes straight
                // back to the camera. Only the latest frame waits.
                if (pendingFrame != null) {
                    camera.addCallbackBuffer(pendingFrame);
                }
                pendingFrame = data;
                pendingCamera = camera;
                lock.notifyAll();
            }
        }

        @Override
        public void run() {
            while (true) {
                Frame frame;
                byte[] data;
                Camera source;
                synchronized (lock) {
                    // Loops because wait() can return without notify; it leaves only on a frame or
                    // on stop.
                    while (active && pendingFrame == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    // On stop the pending buffer is dropped without being given back.
                    if (!active) {
                        pendingFrame = null;
                        return;
                    }
                    data = pendingFrame;
                    source = pendingCamera;
                    pendingFrame = null;
                    // frameId counts from 0 for this processor. Timestamps are milliseconds since
                    // it was created.
                    frame = new Frame.Builder()
                            .setImageData(ByteBuffer.wrap(data), previewSize.width, previewSize.height, ImageFormat.NV21)
                            .setId(frameId++)
                            .setTimestampMillis(SystemClock.elapsedRealtime() - startTime)
                            .setRotation(rotation)
                            .build();
                }
                // The detector runs outside the lock, so setNextFrame on the camera callback is
                // not held up while a frame is detected.
                try {
                    if (detector != null) detector.receiveFrame(frame);
                } catch (Throwable t) {
                    Log.e(TAG, "Exception thrown from receiver.", t);
                } finally {
                    // Given back even when the detector throws; otherwise the fixed buffer set
                    // shrinks until no frames arrive.
                    source.addCallbackBuffer(data);
                }
            }
        }
    }
}
