package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.uuzuche.lib_zxing.view.ViewfinderView;

/**
 * Stand-in for lib_zxing's CaptureFragment, the camera scanning screen. The camera and the
 * decoder belong to the device: the fragment shows the layout given through
 * {@link CodeUtils#setFragmentArgs(CaptureFragment, int)} (or a preview with a viewfinder), and
 * a run hands it the scanned text through {@link #handleDecode(String)}; the fragment then tells
 * its {@link CodeUtils.AnalyzeCallback} as the library does after a decode.
 */
public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;

    public CaptureFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args != null ? args.getInt(CodeUtils.LAYOUT_ID, -1) : -1;
        if (layoutId != -1) {
            return inflater.inflate(layoutId, container, false);
        }
        FrameLayout root = new FrameLayout(inflater.getContext());
        // Nothing draws into this SurfaceView. The library opens the camera preview on its
        // surface.
        root.addView(new SurfaceView(inflater.getContext()),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(new ViewfinderView(inflater.getContext()),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    /**
     * A code was read: text is what it holds (null or empty: the frame could not be decoded).
     * The callback gets the text with an image of the code, or onAnalyzeFailed.
     */
    public void handleDecode(String text) {
        if (analyzeCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            analyzeCallback.onAnalyzeFailed();
        } else {
            // The image handed over is drawn from the text by createImage, unlike the library,
            // which passes the captured barcode frame.
            Bitmap image = CodeUtils.createImage(text, 256, 256, null);
            analyzeCallback.onAnalyzeSuccess(image, text);
        }
    }
}
