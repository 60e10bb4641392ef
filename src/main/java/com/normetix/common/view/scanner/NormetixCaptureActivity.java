/*
 * Shows the back camera's preview on a full-screen SurfaceView and tries to read a QR code from
 * one frame at a time on a background HandlerThread. A new frame is requested only after the
 * previous one failed, so at most one decode is queued; the first success returns RESULT_OK with
 * the text and finishes. onResume starts the decode thread and reopens the camera if the surface
 * still exists, onPause releases the camera and quits the thread, and surfaceCreated opens the
 * camera when the surface appears. RESULT_CANCELED is set in onCreate, so every exit other than a
 * successful read reports cancellation.
 */
package com.normetix.common.view.scanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * Scans a QR code with the back camera. The decoded text is returned in the result extra
 * "result" with RESULT_OK; without a camera, or on back, the activity ends with RESULT_CANCELED.
 */
public class NormetixCaptureActivity extends Activity implements SurfaceHolder.Callback {

    public static final String EXTRA_RESULT = "result";

    private Camera camera;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private SurfaceHolder surfaceHolder;
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tips = new TextView(this);
        tips.setText("将二维码对准摄像头，即可自动扫描");
        tips.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams tipsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 64 × density places the tip about 64dp above the bottom edge.
        tipsParams.bottomMargin = (int) (getResources().getDisplayMetrics().density * 64);
        root.addView(tips, tipsParams);
        setContentView(root);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // Set up front so that back, a missing camera and an open failure all end as cancelled.
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new thread is made on each resume, since onPause quits the previous one and a Java
        // thread cannot be started twice.
        decodeThread = new HandlerThread("qr-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        // When the surface survived the pause, no new surfaceCreated follows, so the camera is
        // opened here. On the first resume the surface does not exist yet and surfaceCreated opens
        // the camera later.
        if (camera == null && surfaceHolder != null && surfaceHolder.getSurface().isValid()) {
            surfaceCreated(surfaceHolder);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released first, so no further frame is posted to the decode handler once
        // its thread quits.
        releaseCamera();
        decodeThread.quit();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            // Camera.open() returns null when the device has no back-facing camera.
            if (camera == null) {
                finish();
                return;
            }
            // Rotates only the on-screen preview for portrait; frames handed to the preview
            // callback keep the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            requestFrame();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseCamera();
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void requestFrame() {
        if (camera != null) {
            // A one-shot callback delivers one frame and is then cleared, so frames are taken only
            // on request.
            camera.setOneShotPreviewCallback((data, cam) -> {
                // The frame bytes are laid out in the current preview size, which the decoder
                // needs to read them.
                Camera.Size size = cam.getParameters().getPreviewSize();
                decodeHandler.post(() -> decode(data, size.width, size.height));
            });
        }
    }

    private void decode(byte[] data, int width, int height) {
        // The whole frame is the scan area; only the luminance plane of the YUV data is read, not
        // mirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            runOnUiThread(() -> {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result.getText()));
                finish();
            });
        } catch (ReaderException e) {
            // Nothing was read, so the next frame is requested on the main thread, where the
            // camera is used. If the camera has been released meanwhile, requestFrame does
            // nothing.
            runOnUiThread(this::requestFrame);
        } finally {
            reader.reset();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The one-shot callback is cleared first so that a pending frame is not delivered for
            // a camera about to be released.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // null marks the camera as closed for onResume and requestFrame.
            camera = null;
        }
    }
}
