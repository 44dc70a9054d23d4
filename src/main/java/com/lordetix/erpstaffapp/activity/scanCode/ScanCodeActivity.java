/*
 * Hosts the scanner fragment and returns the first decode outcome to the caller. analyzeCallback
 * receives success or failure and packs the outcome into extras; sendResult then sets RESULT_OK
 * and closes the screen, so only one outcome is ever delivered.
 */
package com.lordetix.erpstaffapp.activity.scanCode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.ActivityScanCodeBinding;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * Scanner screen opened by MainActivity for a result. The camera view is lib_zxing's
 * CaptureFragment in the my_camera layout. The result goes back in the extras as
 * MainActivity reads them: "result_type" 1 with the text in "result_string", or 2 when decoding
 * failed. Leaving with back returns no data.
 */
public class ScanCodeActivity extends BaseActivity<ActivityScanCodeBinding> {

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("扫一扫");
        initClick(bd.header.headBack);

        CaptureFragment captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_my_container, captureFragment)
                .commit();
    }

    /**
     * A field initializer runs when the activity object is built, before initViews, so the
     * callback is never null when it is handed to the fragment.
     */
    private final CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            bundle.putString(CodeUtils.RESULT_STRING, result);
            sendResult(bundle);
        }

        @Override
        public void onAnalyzeFailed() {
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
            // On failure the string extra is still put, as "", so a reader of result_string finds
            // the key present.
            bundle.putString(CodeUtils.RESULT_STRING, "");
            sendResult(bundle);
        }
    };

    private void sendResult(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // RESULT_OK is used for both outcomes; the caller tells them apart by result_type alone.
        setResult(Activity.RESULT_OK, intent);
        finishThis();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head_back) {
            finishThis();
        }
    }
}
