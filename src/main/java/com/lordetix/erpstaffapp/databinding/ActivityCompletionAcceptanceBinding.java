/*
 * Binds the activity_completion_acceptance layout. Its views form two mirrored sets prefixed
 * parallel and special, each with a LinearLayout, EditText fields, TextViews, a RecyclerView and
 * TextView labels. A shared header view, a name TextView and save and submit TextViews sit
 * alongside them. The inflate overloads build the view tree and call bind, which resolves every
 * view by id in one fixed sequence and hands them to the private constructor. Construction happens
 * only when every lookup succeeds, so callers may use any public field without null checks; a
 * missing view instead raises a NullPointerException naming the first id that failed.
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

public final class ActivityCompletionAcceptanceBinding implements ViewBinding {
  /**
   * Held as the concrete LinearLayout so getRoot can return it without a cast; bind performs the
   * single cast when the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the HeadWhiteBinding that bind built from the header view, not the header view itself.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * The parallel and special fields that follow come in pairs, one member per set, and each pair
   * has matching view types. A change to one set's view usually has a counterpart in the other.
   */
  @NonNull
  public final LinearLayout linerParallel;

  @NonNull
  public final LinearLayout linerSpecial;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText parallelCopy;

  /**
   * The binding only locates this RecyclerView; it shows no rows until a caller sets an adapter on
   * it.
   */
  @NonNull
  public final RecyclerView parallelCopyRecycle;

  @NonNull
  public final TextView parallelHave;

  @NonNull
  public final TextView parallelNo;

  @NonNull
  public final TextView parallelNoPass;

  @NonNull
  public final TextView parallelPass;

  /**
   * parallelReasonOur, parallelReasonProject and parallelRectification are EditTexts, while the
   * tvParallel fields with the same stems are TextViews. Reading input from the tv field of a pair
   * would return label text instead.
   */
  @NonNull
  public final EditText parallelReasonOur;

  @NonNull
  public final EditText parallelReasonProject;

  @NonNull
  public final EditText parallelRectification;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText specialCopy;

  @NonNull
  public final RecyclerView specialCopyRecycle;

  @NonNull
  public final TextView specialHave;

  @NonNull
  public final TextView specialNo;

  @NonNull
  public final TextView specialNoPass;

  @NonNull
  public final TextView specialPass;

  @NonNull
  public final EditText specialReasonOur;

  @NonNull
  public final EditText specialReasonProject;

  @NonNull
  public final EditText specialRectification;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tcParallelCopy;

  @NonNull
  public final TextView tcSpecialCopy;

  @NonNull
  public final TextView tvParallel;

  @NonNull
  public final TextView tvParallelReasonOur;

  @NonNull
  public final TextView tvParallelReasonProject;

  @NonNull
  public final TextView tvParallelRectification;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvSpecialReasonOur;

  @NonNull
  public final TextView tvSpecialReasonProject;

  @NonNull
  public final TextView tvSpecialRectification;

  /**
   * Every parameter is positional, and most share the TextView or EditText type. Reordering
   * arguments in the call from bind would still compile but bind fields to the wrong views.
   * Parameters follow the field order, which is alphabetical by view id.
   */
  private ActivityCompletionAcceptanceBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerParallel,
      @NonNull LinearLayout linerSpecial, @NonNull TextView name, @NonNull EditText parallelCopy,
      @NonNull RecyclerView parallelCopyRecycle, @NonNull TextView parallelHave,
      @NonNull TextView parallelNo, @NonNull TextView parallelNoPass, @NonNull TextView parallelPass,
      @NonNull EditText parallelReasonOur, @NonNull EditText parallelReasonProject,
      @NonNull EditText parallelRectification, @NonNull TextView save,
      @NonNull EditText specialCopy, @NonNull RecyclerView specialCopyRecycle,
      @NonNull TextView specialHave, @NonNull TextView specialNo, @NonNull TextView specialNoPass,
      @NonNull TextView specialPass, @NonNull EditText specialReasonOur,
      @NonNull EditText specialReasonProject, @NonNull EditText specialRectification,
      @NonNull TextView submit, @NonNull TextView tcParallelCopy, @NonNull TextView tcSpecialCopy,
      @NonNull TextView tvParallel, @NonNull TextView tvParallelReasonOur,
      @NonNull TextView tvParallelReasonProject, @NonNull TextView tvParallelRectification,
      @NonNull TextView tvSpecial, @NonNull TextView tvSpecialReasonOur,
      @NonNull TextView tvSpecialReasonProject, @NonNull TextView tvSpecialRectification) {
    this.rootView = rootView;
    this.header = header;
    this.linerParallel = linerParallel;
    this.linerSpecial = linerSpecial;
    this.name = name;
    this.parallelCopy = parallelCopy;
    this.parallelCopyRecycle = parallelCopyRecycle;
    this.parallelHave = parallelHave;
    this.parallelNo = parallelNo;
    this.parallelNoPass = parallelNoPass;
    this.parallelPass = parallelPass;
    this.parallelReasonOur = parallelReasonOur;
    this.parallelReasonProject = parallelReasonProject;
    this.parallelRectification = parallelRectification;
    this.save = save;
    this.specialCopy = specialCopy;
    this.specialCopyRecycle = specialCopyRecycle;
    this.specialHave = specialHave;
    this.specialNo = specialNo;
    this.specialNoPass = specialNoPass;
    this.specialPass = specialPass;
    this.specialReasonOur = specialReasonOur;
    this.specialReasonProject = specialReasonProject;
    this.specialRectification = specialRectification;
    this.submit = submit;
    this.tcParallelCopy = tcParallelCopy;
    this.tcSpecialCopy = tcSpecialCopy;
    this.tvParallel = tvParallel;
    this.tvParallelReasonOur = tvParallelReasonOur;
    this.tvParallelReasonProject = tvParallelReasonProject;
    this.tvParallelRectification = tvParallelRectification;
    this.tvSpecial = tvSpecial;
    this.tvSpecialReasonOur = tvSpecialReasonOur;
    this.tvSpecialReasonProject = tvSpecialReasonProject;
    this.tvSpecialRectification = tvSpecialRectification;
  }

  /**
   * The covariant LinearLayout return type lets callers use the root's LinearLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a
   * container, and its layout_ attributes from XML are not applied.
   */
  @NonNull
  public static ActivityCompletionAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent rather than
    // the layout's own root, and bind would then search and cast the wrong view. Attaching is done
    // by addView below instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_completion_acceptance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the same alphabetical order as the fields. When several are absent, the
   * message names the first one in that order: if both save and submit are missing, it reports
   * save.
   */
  @NonNull
  public static ActivityCompletionAcceptanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      View header;
      id = R.id.header;
      header = rootView.findViewById(id);
      // A null header skips this branch instead of breaking out. The block then ends normally with
      // id still set to R.id.header, so the throw below reports the header.
      if (header != null) {
        // The header is bound before any other lookup, so any exception from HeadWhiteBinding.bind
        // propagates before the remaining views are checked.
        HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);
        // Each id assignment comes before its findViewById call. Moving it below the lookup would
        // make a break report the previous view's id instead of the missing one.
        id = R.id.liner_parallel;
        LinearLayout linerParallel = rootView.findViewById(id);
        if (linerParallel == null) {
          break missingId;
        }

        id = R.id.liner_special;
        LinearLayout linerSpecial = rootView.findViewById(id);
        if (linerSpecial == null) {
          break missingId;
        }

        id = R.id.name;
        // findViewById searches rootView and all its descendants, so a view is found at any
        // nesting depth. If an id appears more than once in the tree, only one of those views is
        // returned.
        TextView name = rootView.findViewById(id);
        if (name == null) {
          break missingId;
        }

        id = R.id.parallel_copy;
        EditText parallelCopy = rootView.findViewById(id);
        if (parallelCopy == null) {
          break missingId;
        }

        id = R.id.parallel_copy_recycle;
        RecyclerView parallelCopyRecycle = rootView.findViewById(id);
        if (parallelCopyRecycle == null) {
          break missingId;
        }

        id = R.id.parallel_have;
        TextView parallelHave = rootView.findViewById(id);
        if (parallelHave == null) {
          break missingId;
        }

        id = R.id.parallel_no;
        TextView parallelNo = rootView.findViewById(id);
        if (parallelNo == null) {
          break missingId;
        }

        id = R.id.parallel_no_pass;
        TextView parallelNoPass = rootView.findViewById(id);
        if (parallelNoPass == null) {
          break missingId;
        }

        id = R.id.parallel_pass;
        TextView parallelPass = rootView.findViewById(id);
        if (parallelPass == null) {
          break missingId;
        }

        id = R.id.parallel_reason_our;
        EditText parallelReasonOur = rootView.findViewById(id);
        if (parallelReasonOur == null) {
          break missingId;
        }

        id = R.id.parallel_reason_project;
        EditText parallelReasonProject = rootView.findViewById(id);
        if (parallelReasonProject == null) {
          break missingId;
        }

        id = R.id.parallel_rectification;
        EditText parallelRectification = rootView.findViewById(id);
        if (parallelRectification == null) {
          break missingId;
        }

        // save and submit sit between the parallel and special lookups only because of the
        // alphabetical order. The order carries no dependency between views; it only decides which
        // id a failure names.
        id = R.id.save;
        TextView save = rootView.findViewById(id);
        if (save == null) {
          break missingId;
        }

        id = R.id.special_copy;
        EditText specialCopy = rootView.findViewById(id);
        if (specialCopy == null) {
          break missingId;
        }

        id = R.id.special_copy_recycle;
        RecyclerView specialCopyRecycle = rootView.findViewById(id);
        if (specialCopyRecycle == null) {
          break missingId;
        }

        id = R.id.special_have;
        TextView specialHave = rootView.findViewById(id);
        if (specialHave == null) {
          break missingId;
        }

        id = R.id.special_no;
        TextView specialNo = rootView.findViewById(id);
        if (specialNo == null) {
          break missingId;
        }

        id = R.id.special_no_pass;
        TextView specialNoPass = rootView.findViewById(id);
        if (specialNoPass == null) {
          break missingId;
        }

        id = R.id.special_pass;
        TextView specialPass = rootView.findViewById(id);
        if (specialPass == null) {
          break missingId;
        }

        id = R.id.special_reason_our;
        EditText specialReasonOur = rootView.findViewById(id);
        if (specialReasonOur == null) {
          break missingId;
        }

        id = R.id.special_reason_project;
        EditText specialReasonProject = rootView.findViewById(id);
        if (specialReasonProject == null) {
          break missingId;
        }

        id = R.id.special_rectification;
        EditText specialRectification = rootView.findViewById(id);
        if (specialRectification == null) {
          break missingId;
        }

        id = R.id.submit;
        TextView submit = rootView.findViewById(id);
        if (submit == null) {
          break missingId;
        }

        id = R.id.tc_parallel_copy;
        TextView tcParallelCopy = rootView.findViewById(id);
        if (tcParallelCopy == null) {
          break missingId;
        }

        id = R.id.tc_special_copy;
        TextView tcSpecialCopy = rootView.findViewById(id);
        if (tcSpecialCopy == null) {
          break missingId;
        }

        id = R.id.tv_parallel;
        TextView tvParallel = rootView.findViewById(id);
        if (tvParallel == null) {
          break missingId;
        }

        id = R.id.tv_parallel_reason_our;
        TextView tvParallelReasonOur = rootView.findViewById(id);
        if (tvParallelReasonOur == null) {
          break missingId;
        }

        id = R.id.tv_parallel_reason_project;
        TextView tvParallelReasonProject = rootView.findViewById(id);
        if (tvParallelReasonProject == null) {
          break missingId;
        }

        id = R.id.tv_parallel_rectification;
        TextView tvParallelRectification = rootView.findViewById(id);
        if (tvParallelRectification == null) {
          break missingId;
        }

        id = R.id.tv_special;
        TextView tvSpecial = rootView.findViewById(id);
        if (tvSpecial == null) {
          break missingId;
        }

        id = R.id.tv_special_reason_our;
        TextView tvSpecialReasonOur = rootView.findViewById(id);
        if (tvSpecialReasonOur == null) {
          break missingId;
        }

        id = R.id.tv_special_reason_project;
        TextView tvSpecialReasonProject = rootView.findViewById(id);
        if (tvSpecialReasonProject == null) {
          break missingId;
        }

        id = R.id.tv_special_rectification;
        TextView tvSpecialRectification = rootView.findViewById(id);
        if (tvSpecialRectification == null) {
          break missingId;
        }

        // The argument list repeats the constructor's parameter order exactly. The cast throws
        // ClassCastException if the layout's root element becomes anything other than a
        // LinearLayout.
        return new ActivityCompletionAcceptanceBinding((LinearLayout) rootView, binding_header,
            linerParallel, linerSpecial, name, parallelCopy, parallelCopyRecycle, parallelHave,
            parallelNo, parallelNoPass, parallelPass, parallelReasonOur, parallelReasonProject,
            parallelRectification, save, specialCopy, specialCopyRecycle, specialHave, specialNo,
            specialNoPass, specialPass, specialReasonOur, specialReasonProject, specialRectification,
            submit, tcParallelCopy, tcSpecialCopy, tvParallel, tvParallelReasonOur,
            tvParallelReasonProject, tvParallelRectification, tvSpecial, tvSpecialReasonOur,
            tvSpecialReasonProject, tvSpecialRectification);
      }
    }
    // getResourceName yields the full name, so the message reads like "Missing required view with
    // ID: com.lordetix.erpstaffapp:id/save".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind are not forced to catch it. It is
    // raised only when the layout lacks a view that a field requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
