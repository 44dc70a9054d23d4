/*
 * Shows a remote PDF whose title and url come from the launching Intent's extras. Building
 * RemotePDFViewPager with the url starts a download, and its outcome comes back through the
 * DownloadFile.Listener callbacks. Progress updates the progress bar. On success the pager gets an
 * adapter and is placed in remotePdfRoot; on failure the bar is hidden and a toast is shown.
 */
package com.lordetix.erpstaffapp.activity.basis;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.ActivityLoadPdfBinding;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class LoadPdfActivity extends BaseActivity<ActivityLoadPdfBinding> implements DownloadFile.Listener {

    /**
     * Created in setDownloadListener but only added to the screen in onSuccess, after its adapter
     * is set.
     */
    private RemotePDFViewPager remotePDFViewPager;

    @Override
    protected void initViews() {

        fullScreen(this);

        initView();

        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initView() {

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            String title = bundle.getString("title");
            String url  = bundle.getString("url");

            bd.header.headTitle.setText(title);

            // The download only starts when extras are present; without them no pager is created
            // and none of the callbacks run.
            setDownloadListener(url);
        }

    }

    /**
     *
     * @param url  网络路径
     */
    protected void setDownloadListener(String url) {
        // This activity is both the context and the listener, so onSuccess, onFailure and
        // onProgressUpdate below receive this download's events.
        remotePDFViewPager = new RemotePDFViewPager(this, url, this);
        remotePDFViewPager.setId(R.id.pdf_viewpager);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        bd.webProgressBar.setVisibility(View.GONE);
        // The adapter opens the downloaded copy by the file name taken from the url.
        PDFPagerAdapter adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }
    private void updateLayout() {
        // Clears the container first so that the pager is its only child.
        bd.remotePdfRoot.removeAllViewsInLayout();
        bd.remotePdfRoot.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onFailure(Exception e) {
        bd.webProgressBar.setVisibility(View.GONE);
        showToast("数据加载错误");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        bd.webProgressBar.setProgress(progress);
    }
}
