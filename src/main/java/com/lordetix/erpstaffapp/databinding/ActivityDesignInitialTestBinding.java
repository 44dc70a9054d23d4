/*
 * Gives typed, final references to the views of the activity_design_initial_test layout: four
 * EditText inputs, a RecyclerView, three LinearLayout containers, the header and fifteen
 * TextViews. Callers get an instance from either inflate overload, which inflates the layout and
 * delegates to bind, or from bind on a root inflated elsewhere. bind looks up each required id
 * under the root in a fixed order, wraps the header view in a HeadWhiteBinding and passes all
 * results to the private constructor. The first absent id stops it with a NullPointerException
 * that names that id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityDesignInitialTestBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores here the view it was given, after casting it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text inputs like this one are declared as EditText and assigned straight from the generic
   * findViewById in bind, so a view under this id that is not an EditText throws
   * ClassCastException there.
   */
  @NonNull
  public final EditText advice;

  @NonNull
  public final EditText feedback;

  /**
   * Typed as RecyclerView, so callers can set an adapter and layout manager on it directly.
   */
  @NonNull
  public final RecyclerView feedbackRecycle;

  @NonNull
  public final TextView have;

  /**
   * Nested binding wrapping the view with id header; HeadWhiteBinding.bind creates it once that
   * view has been found.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * One of three required LinearLayout containers; bind fails if any of their ids is absent from
   * the layout.
   */
  @NonNull
  public final LinearLayout linerFeedback;

  @NonNull
  public final LinearLayout linerRectification;

  @NonNull
  public final LinearLayout linerResponsibility;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView no;

  @NonNull
  public final EditText noPassReason;

  @NonNull
  public final TextView notThrough;

  @NonNull
  public final TextView our;

  @NonNull
  public final TextView projectParty;

  @NonNull
  public final EditText rectificationContent;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView through;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvNoPass;

  @NonNull
  public final TextView tvRectification;

  @NonNull
  public final TextView tvRectificationContent;

  @NonNull
  public final TextView tvResponsibility;

  /**
   * Private, so instances come only from bind; each argument is stored unchanged in its final
   * field, so every reference stays fixed for the life of the binding.
   */
  private ActivityDesignInitialTestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText advice, @NonNull EditText feedback, @NonNull RecyclerView feedbackRecycle,
      @NonNull TextView have, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerFeedback, @NonNull LinearLayout linerRectification,
      @NonNull LinearLayout linerResponsibility, @NonNull TextView name, @NonNull TextView no,
      @NonNull EditText noPassReason, @NonNull TextView notThrough, @NonNull TextView our,
      @NonNull TextView projectParty, @NonNull EditText rectificationContent,
      @NonNull TextView save, @NonNull TextView submit, @NonNull TextView through,
      @NonNull TextView tvAdvice, @NonNull TextView tvNavigation, @NonNull TextView tvNoPass,
      @NonNull TextView tvRectification, @NonNull TextView tvRectificationContent,
      @NonNull TextView tvResponsibility) {
    this.rootView = rootView;
    this.advice = advice;
    this.feedback = feedback;
    this.feedbackRecycle = feedbackRecycle;
    this.have = have;
    this.header = header;
    this.linerFeedback = linerFeedback;
    this.linerRectification = linerRectification;
    this.linerResponsibility = linerResponsibility;
    this.name = name;
    this.no = no;
    this.noPassReason = noPassReason;
    this.notThrough = notThrough;
    this.our = our;
    this.projectParty = projectParty;
    this.rectificationContent = rectificationContent;
    this.save = save;
    this.submit = submit;
    this.through = through;
    this.tvAdvice = tvAdvice;
    this.tvNavigation = tvNavigation;
    this.tvNoPass = tvNoPass;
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
  public static ActivityDesignInitialTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignInitialTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the root
    // stays detached. The root is added below only when requested, and bind receives the same root
    // in both cases.
    View root = inflater.inflate(R.layout.activity_design_initial_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignInitialTestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labelled block lets each failed lookup leave with a single break. Leaving it means a
    // view was missing, while success returns from inside.
    missingId: {
      id = R.id.advice;
      EditText advice = rootView.findViewById(id);
      if (advice == null) {
        break missingId;
      }

      id = R.id.feedback;
      EditText feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_recycle;
      RecyclerView feedbackRecycle = rootView.findViewById(id);
      if (feedbackRecycle == null) {
        break missingId;
      }

      id = R.id.have;
      TextView have = rootView.findViewById(id);
      if (have == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because typed access to it comes from the nested binding built
      // next.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Called only after the null check, so a missing header is reported as id/header here
      // instead of passing null to HeadWhiteBinding.bind.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_feedback;
      LinearLayout linerFeedback = rootView.findViewById(id);
      if (linerFeedback == null) {
        break missingId;
      }

      id = R.id.liner_rectification;
      LinearLayout linerRectification = rootView.findViewById(id);
      if (linerRectification == null) {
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

      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.no_pass_reason;
      EditText noPassReason = rootView.findViewById(id);
      if (noPassReason == null) {
        break missingId;
      }

      id = R.id.not_through;
      TextView notThrough = rootView.findViewById(id);
      if (notThrough == null) {
        break missingId;
      }

      id = R.id.our;
      TextView our = rootView.findViewById(id);
      if (our == null) {
        break missingId;
      }

      id = R.id.project_party;
      TextView projectParty = rootView.findViewById(id);
      if (projectParty == null) {
        break missingId;
      }

      id = R.id.rectification_content;
      EditText rectificationContent = rootView.findViewById(id);
      if (rectificationContent == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.through;
      TextView through = rootView.findViewById(id);
      if (through == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = rootView.findViewById(id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = rootView.findViewById(id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_no_pass;
      TextView tvNoPass = rootView.findViewById(id);
      if (tvNoPass == null) {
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

      // Reached only when all twenty-four lookups succeeded; the cast requires the layout's root
      // to be a LinearLayout.
      return new ActivityDesignInitialTestBinding((LinearLayout) rootView, advice, feedback,
          feedbackRecycle, have, binding_header, linerFeedback, linerRectification,
          linerResponsibility, name, no, noPassReason, notThrough, our, projectParty,
          rectificationContent, save, submit, through, tvAdvice, tvNavigation, tvNoPass,
          tvRectification, tvRectificationContent, tvResponsibility);
    }
    // Because lookups run in this order, if both save and submit were missing only save is named,
    // since id holds R.id.save when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
