/*
 * Gives typed, final references to the views of the activity_design_initial_test_info layout. Here
 * advice and feedback are plain TextViews, alongside a RecyclerView, six LinearLayout containers
 * and the header. Callers get an instance through inflate, which inflates the layout and hands the
 * root to bind, or through bind on an existing root. bind resolves all seventeen ids in a fixed
 * order, wraps the header in a HeadWhiteBinding and stops at the first absent id with a
 * NullPointerException naming it.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityDesignInitialTestInfoBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; holds the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so if the view with id advice is not a TextView, the generic
   * findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final TextView advice;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final RecyclerView feedbackRecycle;

  /**
   * Nested binding for the header view, created in bind only after that view was found.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * One of six LinearLayout containers; bind requires every one of them, so removing any from the
   * layout makes binding fail.
   */
  @NonNull
  public final LinearLayout linerAdvice;

  @NonNull
  public final LinearLayout linerFeedback;

  @NonNull
  public final LinearLayout linerReason;

  @NonNull
  public final LinearLayout linerRectification;

  @NonNull
  public final LinearLayout linerRectificationContent;

  @NonNull
  public final LinearLayout linerResponsibility;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView testResults;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRectification;

  @NonNull
  public final TextView tvRectificationContent;

  @NonNull
  public final TextView tvResponsibility;

  /**
   * Private and reached only from bind; it stores each argument as given, so all fields stay fixed
   * once the binding exists.
   */
  private ActivityDesignInitialTestInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advice, @NonNull TextView feedback,
      @NonNull RecyclerView feedbackRecycle, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerAdvice, @NonNull LinearLayout linerFeedback,
      @NonNull LinearLayout linerReason, @NonNull LinearLayout linerRectification,
      @NonNull LinearLayout linerRectificationContent,
      @NonNull LinearLayout linerResponsibility, @NonNull TextView name,
      @NonNull TextView testResults, @NonNull TextView tvAdvice, @NonNull TextView tvReason,
      @NonNull TextView tvRectification, @NonNull TextView tvRectificationContent,
      @NonNull TextView tvResponsibility) {
    this.rootView = rootView;
    this.advice = advice;
    this.feedback = feedback;
    this.feedbackRecycle = feedbackRecycle;
    this.header = header;
    this.linerAdvice = linerAdvice;
    this.linerFeedback = linerFeedback;
    this.linerReason = linerReason;
    this.linerRectification = linerRectification;
    this.linerRectificationContent = linerRectificationContent;
    this.linerResponsibility = linerResponsibility;
    this.name = name;
    this.testResults = testResults;
    this.tvAdvice = tvAdvice;
    this.tvReason = tvReason;
    this.tvRectification = tvRectification;
    this.tvRectificationContent = tvRectificationContent;
    this.tvResponsibility = tvResponsibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignInitialTestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the inflated root detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignInitialTestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout params; attaching, when asked for, happens in
    // the next step, so bind always works on the same root.
    View root = inflater.inflate(R.layout.activity_design_initial_test_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignInitialTestInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Success returns from inside this block; any break skips to the error path below, with id
    // still set to the id that failed.
    missingId: {
      id = R.id.advice;
      TextView advice = rootView.findViewById(id);
      if (advice == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_recycle;
      RecyclerView feedbackRecycle = rootView.findViewById(id);
      if (feedbackRecycle == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View because the typed wrapper is built from it on the next line.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_advice;
      LinearLayout linerAdvice = rootView.findViewById(id);
      if (linerAdvice == null) {
        break missingId;
      }

      id = R.id.liner_feedback;
      LinearLayout linerFeedback = rootView.findViewById(id);
      if (linerFeedback == null) {
        break missingId;
      }

      id = R.id.liner_reason;
      LinearLayout linerReason = rootView.findViewById(id);
      if (linerReason == null) {
        break missingId;
      }

      id = R.id.liner_rectification;
      LinearLayout linerRectification = rootView.findViewById(id);
      if (linerRectification == null) {
        break missingId;
      }

      id = R.id.liner_rectification_content;
      LinearLayout linerRectificationContent = rootView.findViewById(id);
      if (linerRectificationContent == null) {
        break missingId;
      }

      id = R.id.liner_responsibility;
      LinearLayout linerResponsibility = rootView.findViewById(id);
      if (linerResponsibility == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.test_results;
      TextView testResults = rootView.findViewById(id);
      if (testResults == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = rootView.findViewById(id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_rectification;
      TextView tvRectification = rootView.findViewById(id);
      if (tvRectification == null) {
        break missingId;
      }

      id = R.id.tv_rectification_content;
      TextView tvRectificationContent = rootView.findViewById(id);
      if (tvRectificationContent == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      TextView tvResponsibility = rootView.findViewById(id);
      if (tvResponsibility == null) {
        break missingId;
      }

      // Runs only after all seventeen views were found; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityDesignInitialTestInfoBinding((LinearLayout) rootView, advice, feedback,
          feedbackRecycle, binding_header, linerAdvice, linerFeedback, linerReason,
          linerRectification, linerRectificationContent, linerResponsibility, name, testResults,
          tvAdvice, tvReason, tvRectification, tvRectificationContent, tvResponsibility);
    }
    // For example, a layout without test_results leaves id at R.id.test_results, so the message
    // ends with id/test_results; getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
