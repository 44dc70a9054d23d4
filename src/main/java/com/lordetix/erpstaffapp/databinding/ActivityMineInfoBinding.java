/*
 * Binds the views of the activity_mine_info layout to final fields, giving screen code typed
 * access to the profile rows, text fields, head image and lists on this screen. Both inflate
 * overloads inflate the layout and pass its root to bind. bind can also be called on a view that
 * was inflated elsewhere. bind looks up each required view by ID in a fixed order, turns the
 * included header into a nested HeadWhiteBinding, and calls the private constructor only if every
 * lookup succeeded. A missing view ends binding with a NullPointerException carrying that view's
 * resource name, so a binding never has an empty field.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout 'activity_mine_info.xml'.
 */
public final class ActivityMineInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHome;

  @NonNull
  public final TextView addStudy;

  @NonNull
  public final TextView addWork;

  /**
   * Exposed as the container itself rather than a child view, so a caller can attach listeners or
   * change visibility on the whole row.
   */
  @NonNull
  public final LinearLayout changeHead;

  /**
   * Nested binding for the included header layout, not a plain view; its children are reached
   * through this object.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerBirthday;

  @NonNull
  public final LinearLayout linerCompany;

  @NonNull
  public final LinearLayout linerHobby;

  @NonNull
  public final LinearLayout linerPersonalAdvantage;

  @NonNull
  public final LinearLayout linerSelfEvaluation;

  @NonNull
  public final LinearLayout linerSex;

  @NonNull
  public final TextView mineBirthday;

  @NonNull
  public final TextView mineCompany;

  /**
   * CircleImageView comes from the de.hdodenhof library and is looked up like any other view; a
   * different view type under this ID would fail the assignment with ClassCastException.
   */
  @NonNull
  public final CircleImageView mineHead;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView minePhone;

  @NonNull
  public final TextView minePosition;

  @NonNull
  public final TextView mineSex;

  /**
   * The RecyclerView fields are only located here; no adapter or layout manager is set, so that
   * has to happen before they can show items.
   */
  @NonNull
  public final RecyclerView recycleHome;

  @NonNull
  public final RecyclerView recycleStudy;

  @NonNull
  public final RecyclerView recycleWork;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvPersonalAdvantage;

  @NonNull
  public final TextView tvSelfEvaluation;

  /**
   * Private so that instances come only from bind once every view is found; the arguments follow
   * the same order as the fields.
   */
  private ActivityMineInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView addHome,
      @NonNull TextView addStudy, @NonNull TextView addWork, @NonNull LinearLayout changeHead,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerBirthday,
      @NonNull LinearLayout linerCompany, @NonNull LinearLayout linerHobby,
      @NonNull LinearLayout linerPersonalAdvantage, @NonNull LinearLayout linerSelfEvaluation,
      @NonNull LinearLayout linerSex, @NonNull TextView mineBirthday,
      @NonNull TextView mineCompany, @NonNull CircleImageView mineHead, @NonNull TextView mineName,
      @NonNull TextView minePhone, @NonNull TextView minePosition, @NonNull TextView mineSex,
      @NonNull RecyclerView recycleHome, @NonNull RecyclerView recycleStudy,
      @NonNull RecyclerView recycleWork, @NonNull TextView tvHobby,
      @NonNull TextView tvPersonalAdvantage, @NonNull TextView tvSelfEvaluation) {
    this.rootView = rootView;
    this.addHome = addHome;
    this.addStudy = addStudy;
    this.addWork = addWork;
    this.changeHead = changeHead;
    this.header = header;
    this.linerBirthday = linerBirthday;
    this.linerCompany = linerCompany;
    this.linerHobby = linerHobby;
    this.linerPersonalAdvantage = linerPersonalAdvantage;
    this.linerSelfEvaluation = linerSelfEvaluation;
    this.linerSex = linerSex;
    this.mineBirthday = mineBirthday;
    this.mineCompany = mineCompany;
    this.mineHead = mineHead;
    this.mineName = mineName;
    this.minePhone = minePhone;
    this.minePosition = minePosition;
    this.mineSex = mineSex;
    this.recycleHome = recycleHome;
    this.recycleStudy = recycleStudy;
    this.recycleWork = recycleWork;
    this.tvHobby = tvHobby;
    this.tvPersonalAdvantage = tvPersonalAdvantage;
    this.tvSelfEvaluation = tvSelfEvaluation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout's own root, which bind
    // needs; if it attached here, the parent would come back instead.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    // Attaching is done by hand after inflation, and parent is dereferenced here, so it must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A null lookup breaks out of this labeled block with id still naming the view that was not
    // found; the only exit without a break is the return at its end.
    missingId: {
      // Checks run in this order and stop at the first miss. With add_home and tv_hobby both
      // absent, the error names add_home and tv_hobby is never searched.
      id = R.id.add_home;
      TextView addHome = rootView.findViewById(id);
      if (addHome == null) {
        break missingId;
      }

      id = R.id.add_study;
      TextView addStudy = rootView.findViewById(id);
      if (addStudy == null) {
        break missingId;
      }

      id = R.id.add_work;
      TextView addWork = rootView.findViewById(id);
      if (addWork == null) {
        break missingId;
      }

      id = R.id.change_head;
      LinearLayout changeHead = rootView.findViewById(id);
      if (changeHead == null) {
        break missingId;
      }

      id = R.id.header;
      // For an include, findViewById returns the included layout's root, which
      // HeadWhiteBinding.bind then resolves into its own views.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_birthday;
      LinearLayout linerBirthday = rootView.findViewById(id);
      if (linerBirthday == null) {
        break missingId;
      }

      id = R.id.liner_company;
      LinearLayout linerCompany = rootView.findViewById(id);
      if (linerCompany == null) {
        break missingId;
      }

      id = R.id.liner_hobby;
      LinearLayout linerHobby = rootView.findViewById(id);
      if (linerHobby == null) {
        break missingId;
      }

      id = R.id.liner_personal_advantage;
      LinearLayout linerPersonalAdvantage = rootView.findViewById(id);
      if (linerPersonalAdvantage == null) {
        break missingId;
      }

      id = R.id.liner_self_evaluation;
      LinearLayout linerSelfEvaluation = rootView.findViewById(id);
      if (linerSelfEvaluation == null) {
        break missingId;
      }

      id = R.id.liner_sex;
      LinearLayout linerSex = rootView.findViewById(id);
      if (linerSex == null) {
        break missingId;
      }

      id = R.id.mine_birthday;
      TextView mineBirthday = rootView.findViewById(id);
      if (mineBirthday == null) {
        break missingId;
      }

      id = R.id.mine_company;
      TextView mineCompany = rootView.findViewById(id);
      if (mineCompany == null) {
        break missingId;
      }

      id = R.id.mine_head;
      CircleImageView mineHead = rootView.findViewById(id);
      if (mineHead == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_phone;
      TextView minePhone = rootView.findViewById(id);
      if (minePhone == null) {
        break missingId;
      }

      id = R.id.mine_position;
      TextView minePosition = rootView.findViewById(id);
      if (minePosition == null) {
        break missingId;
      }

      id = R.id.mine_sex;
      TextView mineSex = rootView.findViewById(id);
      if (mineSex == null) {
        break missingId;
      }

      id = R.id.recycle_home;
      RecyclerView recycleHome = rootView.findViewById(id);
      if (recycleHome == null) {
        break missingId;
      }

      id = R.id.recycle_study;
      RecyclerView recycleStudy = rootView.findViewById(id);
      if (recycleStudy == null) {
        break missingId;
      }

      id = R.id.recycle_work;
      RecyclerView recycleWork = rootView.findViewById(id);
      if (recycleWork == null) {
        break missingId;
      }

      id = R.id.tv_hobby;
      TextView tvHobby = rootView.findViewById(id);
      if (tvHobby == null) {
        break missingId;
      }

      id = R.id.tv_personal_advantage;
      TextView tvPersonalAdvantage = rootView.findViewById(id);
      if (tvPersonalAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_self_evaluation;
      TextView tvSelfEvaluation = rootView.findViewById(id);
      if (tvSelfEvaluation == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityMineInfoBinding((LinearLayout) rootView, addHome, addStudy, addWork,
          changeHead, binding_header, linerBirthday, linerCompany, linerHobby,
          linerPersonalAdvantage, linerSelfEvaluation, linerSex, mineBirthday, mineCompany,
          mineHead, mineName, minePhone, minePosition, mineSex, recycleHome, recycleStudy,
          recycleWork, tvHobby, tvPersonalAdvantage, tvSelfEvaluation);
    }
    // getResourceName maps the numeric ID to its package:type/entry name, making the message
    // readable, for example a name ending in id/add_home.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
