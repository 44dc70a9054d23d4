/*
 * Binds the views of the activity_load_pdf layout to typed final fields: an included header kept
 * as its own binding, a PDFViewPager, its enclosing RelativeLayout, and a ProgressBar. Both
 * inflate methods end in bind, which looks the four views up under the root in order and throws,
 * naming the first one absent, so every field of a returned instance is set.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class ActivityLoadPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included header view in its own binding object.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * PDFViewPager comes from the pdfviewpager library; this class only finds it by id and stores
   * it.
   */
  @NonNull
  public final PDFViewPager pdfViewpager;

  @NonNull
  public final RelativeLayout remotePdfRoot;

  @NonNull
  public final ProgressBar webProgressBar;

  private ActivityLoadPdfBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding header,
      @NonNull PDFViewPager pdfViewpager, @NonNull RelativeLayout remotePdfRoot,
      @NonNull ProgressBar webProgressBar) {
    this.rootView = rootView;
    this.header = header;
    this.pdfViewpager = pdfViewpager;
    this.remotePdfRoot = remotePdfRoot;
    this.webProgressBar = webProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching happens manually below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_load_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so if, say, remote_pdf_root is missing, the block is
    // left with id equal to R.id.remote_pdf_root.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.pdf_viewpager;
      PDFViewPager pdfViewpager = rootView.findViewById(id);
      if (pdfViewpager == null) {
        break missingId;
      }

      id = R.id.remote_pdf_root;
      RelativeLayout remotePdfRoot = rootView.findViewById(id);
      if (remotePdfRoot == null) {
        break missingId;
      }

      id = R.id.web_progress_bar;
      ProgressBar webProgressBar = rootView.findViewById(id);
      if (webProgressBar == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityLoadPdfBinding((LinearLayout) rootView, binding_header, pdfViewpager,
          remotePdfRoot, webProgressBar);
    }
    // Translates the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
