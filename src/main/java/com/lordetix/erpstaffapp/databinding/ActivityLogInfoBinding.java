/*
 * Wraps the inflated activity_log_info layout and exposes each of its views as a final public
 * field, so callers reach them without repeated lookups. Callers get an instance from inflate,
 * which inflates the layout and hands the result to bind, or from bind directly when they already
 * hold an inflated view. bind resolves every required ID under the root, wraps the header include
 * in a HeadWhiteBinding, and passes everything to the private constructor, which only stores the
 * references. A missing ID ends in a NullPointerException that names it. The root must be a
 * LinearLayout, and it doubles as the linerAll field.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds nothing but view references, each assigned once in the constructor, so an instance stays
 * tied to the single view tree it was bound from.
 */
public final class ActivityLogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentsNum;

  @NonNull
  public final RecyclerView commentsRecycle;

  @NonNull
  public final TextView coordinateHelp;

  @NonNull
  public final EditText edComments;

  @NonNull
  public final RecyclerView fileRecycle;

  @NonNull
  public final TextView finishWork;

  @NonNull
  public final TextView finishWorkDesc;

  /**
   * Not a View but a HeadWhiteBinding built around the view found under R.id.header, so the
   * header's own children are reached through that binding.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final RecyclerView likeRecycle;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View line;

  /**
   * The same object as rootView, because bind assigns the root itself here instead of looking up
   * an ID.
   */
  @NonNull
  public final LinearLayout linerAll;

  @NonNull
  public final LinearLayout linerLike;

  @NonNull
  public final LinearLayout linerSend;

  @NonNull
  public final MagicIndicator logIndicator;

  @NonNull
  public final TextView logTime;

  @NonNull
  public final ViewPager logViewPager;

  @NonNull
  public final TextView lookMore;

  @NonNull
  public final TextView noComments;

  @NonNull
  public final TextView notFile;

  @NonNull
  public final TextView notPhoto;

  @NonNull
  public final TextView note;

  @NonNull
  public final RelativeLayout relFile;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TextView tvWorkPlan;

  @NonNull
  public final TextView tvWorkSummary;

  @NonNull
  public final TextView unfinishedWork;

  @NonNull
  public final TextView unfinishedWorkReason;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView workPlan;

  @NonNull
  public final TextView workSummary;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityLogInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView commentsNum,
      @NonNull RecyclerView commentsRecycle, @NonNull TextView coordinateHelp,
      @NonNull EditText edComments, @NonNull RecyclerView fileRecycle, @NonNull TextView finishWork,
      @NonNull TextView finishWorkDesc, @NonNull HeadWhiteBinding header, @NonNull ImageView like,
      @NonNull TextView likeNum, @NonNull RecyclerView likeRecycle, @NonNull View line,
      @NonNull LinearLayout linerAll, @NonNull LinearLayout linerLike,
      @NonNull LinearLayout linerSend, @NonNull MagicIndicator logIndicator,
      @NonNull TextView logTime, @NonNull ViewPager logViewPager, @NonNull TextView lookMore,
      @NonNull TextView noComments, @NonNull TextView notFile, @NonNull TextView notPhoto,
      @NonNull TextView note, @NonNull RelativeLayout relFile,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView tvWorkPlan,
      @NonNull TextView tvWorkSummary, @NonNull TextView unfinishedWork,
      @NonNull TextView unfinishedWorkReason, @NonNull CircleImageView userHead,
      @NonNull TextView userName, @NonNull TextView workPlan, @NonNull TextView workSummary) {
    this.rootView = rootView;
    this.commentsNum = commentsNum;
    this.commentsRecycle = commentsRecycle;
    this.coordinateHelp = coordinateHelp;
    this.edComments = edComments;
    this.fileRecycle = fileRecycle;
    this.finishWork = finishWork;
    this.finishWorkDesc = finishWorkDesc;
    this.header = header;
    this.like = like;
    this.likeNum = likeNum;
    this.likeRecycle = likeRecycle;
    this.line = line;
    this.linerAll = linerAll;
    this.linerLike = linerLike;
    this.linerSend = linerSend;
    this.logIndicator = logIndicator;
    this.logTime = logTime;
    this.logViewPager = logViewPager;
    this.lookMore = lookMore;
    this.noComments = noComments;
    this.notFile = notFile;
    this.notPhoto = notPhoto;
    this.note = note;
    this.relFile = relFile;
    this.showPhotos = showPhotos;
    this.tvWorkPlan = tvWorkPlan;
    this.tvWorkSummary = tvWorkSummary;
    this.unfinishedWork = unfinishedWork;
    this.unfinishedWorkReason = unfinishedWorkReason;
    this.userHead = userHead;
    this.userName = userName;
    this.workPlan = workPlan;
    this.workSummary = workSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received; its type is LinearLayout because bind cast it on
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityLogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent.
    // The parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_log_info, parent, false);
    // Attaching by hand keeps bind's argument the layout root. If attachToParent is true, parent
    // must not be null, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed. The
    // block otherwise ends in a return, so the code after it runs only when a view is missing.
    missingId: {
      // Lookups run in the order of the field names. When several views are absent, only the first
      // in that order is reported.
      id = R.id.comments_num;
      // findViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException here, not with the missing-view error.
      TextView commentsNum = rootView.findViewById(id);
      if (commentsNum == null) {
        break missingId;
      }

      id = R.id.comments_recycle;
      RecyclerView commentsRecycle = rootView.findViewById(id);
      if (commentsRecycle == null) {
        break missingId;
      }

      id = R.id.coordinate_help;
      TextView coordinateHelp = rootView.findViewById(id);
      if (coordinateHelp == null) {
        break missingId;
      }

      id = R.id.ed_comments;
      EditText edComments = rootView.findViewById(id);
      if (edComments == null) {
        break missingId;
      }

      id = R.id.file_recycle;
      RecyclerView fileRecycle = rootView.findViewById(id);
      if (fileRecycle == null) {
        break missingId;
      }

      id = R.id.finish_work;
      TextView finishWork = rootView.findViewById(id);
      if (finishWork == null) {
        break missingId;
      }

      id = R.id.finish_work_desc;
      TextView finishWorkDesc = rootView.findViewById(id);
      if (finishWorkDesc == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is first found as a plain View, so its absence is reported under R.id.header
      // before HeadWhiteBinding.bind is ever called.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.like;
      ImageView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = rootView.findViewById(id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.like_recycle;
      RecyclerView likeRecycle = rootView.findViewById(id);
      if (likeRecycle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // No lookup and no null check happen here. If the layout root is not a LinearLayout, this
      // cast throws ClassCastException instead of the missing-view error.
      LinearLayout linerAll = (LinearLayout) rootView;

      id = R.id.liner_like;
      LinearLayout linerLike = rootView.findViewById(id);
      if (linerLike == null) {
        break missingId;
      }

      id = R.id.liner_send;
      LinearLayout linerSend = rootView.findViewById(id);
      if (linerSend == null) {
        break missingId;
      }

      id = R.id.log_indicator;
      MagicIndicator logIndicator = rootView.findViewById(id);
      if (logIndicator == null) {
        break missingId;
      }

      id = R.id.log_time;
      TextView logTime = rootView.findViewById(id);
      if (logTime == null) {
        break missingId;
      }

      id = R.id.log_view_pager;
      ViewPager logViewPager = rootView.findViewById(id);
      if (logViewPager == null) {
        break missingId;
      }

      id = R.id.look_more;
      TextView lookMore = rootView.findViewById(id);
      if (lookMore == null) {
        break missingId;
      }

      id = R.id.no_comments;
      TextView noComments = rootView.findViewById(id);
      if (noComments == null) {
        break missingId;
      }

      id = R.id.not_file;
      TextView notFile = rootView.findViewById(id);
      if (notFile == null) {
        break missingId;
      }

      id = R.id.not_photo;
      TextView notPhoto = rootView.findViewById(id);
      if (notPhoto == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.rel_file;
      RelativeLayout relFile = rootView.findViewById(id);
      if (relFile == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.tv_work_plan;
      TextView tvWorkPlan = rootView.findViewById(id);
      if (tvWorkPlan == null) {
        break missingId;
      }

      id = R.id.tv_work_summary;
      TextView tvWorkSummary = rootView.findViewById(id);
      if (tvWorkSummary == null) {
        break missingId;
      }

      id = R.id.unfinished_work;
      TextView unfinishedWork = rootView.findViewById(id);
      if (unfinishedWork == null) {
        break missingId;
      }

      id = R.id.unfinished_work_reason;
      TextView unfinishedWorkReason = rootView.findViewById(id);
      if (unfinishedWorkReason == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.work_plan;
      TextView workPlan = rootView.findViewById(id);
      if (workPlan == null) {
        break missingId;
      }

      id = R.id.work_summary;
      TextView workSummary = rootView.findViewById(id);
      if (workSummary == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The root cast repeats the one already done for
      // linerAll, so it cannot fail at this point.
      return new ActivityLogInfoBinding((LinearLayout) rootView, commentsNum, commentsRecycle,
          coordinateHelp, edComments, fileRecycle, finishWork, finishWorkDesc, binding_header, like,
          likeNum, likeRecycle, line, linerAll, linerLike, linerSend, logIndicator, logTime,
          logViewPager, lookMore, noComments, notFile, notPhoto, note, relFile, showPhotos,
          tvWorkPlan, tvWorkSummary, unfinishedWork, unfinishedWorkReason, userHead, userName,
          workPlan, workSummary);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a missing like
    // view yields com.lordetix.erpstaffapp:id/like.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block. The failure shows
    // at binding time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
