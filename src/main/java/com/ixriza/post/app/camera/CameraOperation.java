package com.ixriza.post.app.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Wraps the back camera (android.hardware.Camera): opens it on a SurfaceHolder, starts and stops the
 * preview, and hands single preview frames to a decode handler.
 */
public class CameraOperation {

    /**
     * Wanted preview size; the supported size closest to it is used.
     */
    public static final int PREVIEW_WIDTH = 1920;
    public static final int PREVIEW_HEIGHT = 1080;

    public Camera camera;
    public Camera.Size previewSize;
    public boolean isPreview;
    public double currentZoom = CommonHandler.DEFAULT_ZOOM;
    public FrameCallback frameCallback = new FrameCallback();

    /**
     * Opens the back camera and binds its preview to the holder. The preview is started separately.
     */
    public synchronized void open(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            throw new IOException("无法打开相机", e);
        }
        if (camera == null) {
            throw new IOException("没有可用的后置相机");
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = findPreviewSize(parameters.getSupportedPreviewSizes());
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        previewSize = camera.getParameters().getPreviewSize();
        currentZoom = CommonHandler.DEFAULT_ZOOM;
        // The screen is portrait and the sensor landscape. Frames stay landscape; the caller
        // rotates them itself.
        camera.setDisplayOrientation(90);
        camera.setPreviewDisplay(holder);
    }

    public synchronized void close() {
        if (camera != null) {
            if (isPreview) {
                stopPreview();
            }
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !isPreview) {
            camera.startPreview();
            isPreview = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && isPreview) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            frameCallback.setHandler(null);
            isPreview = false;
        }
    }

    /**
     * Delivers the next preview frame to handler as one Message: what 0, arg1 width, arg2 height,
     * obj the NV21 bytes. A zoom other than the last one set is applied first.
     */
    public synchronized void callbackFrame(Handler handler, double zoom) {
        if (camera == null || !isPreview) {
            return;
        }
        if (zoom != currentZoom) {
            setZoom(zoom);
        }
        frameCallback.setHandler(handler);
        camera.setOneShotPreviewCallback(frameCallback);
    }

    private void setZoom(double zoom) {
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        // Ratios are in hundredths and ascending; the largest one not above the wanted zoom wins.
        List<Integer> ratios = parameters.getZoomRatios();
        int index = 0;
        if (ratios != null) {
            for (int i = 0; i < ratios.size() && i <= parameters.getMaxZoom(); i++) {
                if (ratios.get(i) <= zoom * 100) {
                    index = i;
                }
            }
        }
        parameters.setZoom(index);
        camera.setParameters(parameters);
        currentZoom = zoom;
    }

    private Camera.Size findPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            long diff = Math.abs((long) size.width * size.height - (long) PREVIEW_WIDTH * PREVIEW_HEIGHT);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    public class FrameCallback implements Camera.PreviewCallback {
        public Handler handler;

        public void setHandler(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Handler target = handler;
            handler = null;
            if (target != null && data != null && previewSize != null) {
                // what 0 is the case CommonHandler reads a decode result under.
                Message message = target.obtainMessage(0, previewSize.width, previewSize.height, data);
                message.sendToTarget();
            }
        }
    }
}
