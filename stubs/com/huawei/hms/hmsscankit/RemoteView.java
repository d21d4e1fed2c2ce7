// Stand-in for Huawei Scan Kit's RemoteView (com.huawei.hms.hmsscankit): a camera scanner view.
// Between onResume and onPause it holds android.hardware.Camera open with a preview callback,
// decodes each preview frame with ZXing and hands every barcode it reads to the result callback on
// the thread that opened the camera (the main thread). The whole frame is searched.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

import java.io.IOException;

public class RemoteView extends FrameLayout {
    private static final String TAG = "RemoteView";

    private final int[] mScanTypes;
    private final SurfaceView mSurfaceView;
    private OnResultCallback mCallback;
    private Camera mCamera;
    private boolean mSurfaceReady;

    private final Camera.PreviewCallback mPreviewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            HmsScan scan = ScanUtil.decodeFrame(data, size.width, size.height, mScanTypes);
            if (scan != null && mCallback != null) {
                mCallback.onResult(new HmsScan[]{scan});
            }
        }
    };

    private final SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            mSurfaceReady = true;
            if (mCamera != null) {
                showPreview(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            mSurfaceReady = false;
        }
    };

    private RemoteView(Context context, int[] scanTypes) {
        super(context);
        mScanTypes = scanTypes;
        mSurfaceView = new SurfaceView(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        mCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        mSurfaceView.getHolder().addCallback(mSurfaceCallback);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onStart() {
    }

    /** Opens the camera and starts decoding its frames; nothing happens if it is open already. */
    public void onResume() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "camera unavailable", e);
            return;
        }
        if (mCamera == null) {
            return;
        }
        mCamera.setDisplayOrientation(90);
        mCamera.setPreviewCallback(mPreviewCallback);
        if (mSurfaceReady) {
            showPreview(mSurfaceView.getHolder());
        } else {
            mCamera.startPreview();
        }
    }

    /** Stops decoding and releases the camera. */
    public void onPause() {
        if (mCamera == null) {
            return;
        }
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    public void onStop() {
    }

    public void onDestroy() {
        onPause();
    }

    private void showPreview(SurfaceHolder holder) {
        try {
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            Log.e(TAG, "no preview display", e);
        }
        mCamera.startPreview();
    }

    public static class Builder {
        private Activity mActivity;
        private int[] mScanTypes = new int[0];

        public Builder setContext(Activity activity) {
            mActivity = activity;
            return this;
        }

        /** The scan box drawn over the view; the stand-in searches the whole frame. */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int type, int... moreTypes) {
            mScanTypes = new int[moreTypes.length + 1];
            mScanTypes[0] = type;
            System.arraycopy(moreTypes, 0, mScanTypes, 1, moreTypes.length);
            return this;
        }

        public RemoteView build() {
            return new RemoteView(mActivity, mScanTypes);
        }
    }
}
