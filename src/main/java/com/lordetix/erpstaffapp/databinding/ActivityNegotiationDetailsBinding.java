/*
 * Holds typed references to the views of the activity_negotiation_details layout, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and end in bind, and
 * bind can also be given a root that was inflated elsewhere. bind looks up each required id in a
 * fixed order under the root and wraps the included header view in its own HeadWhiteBinding. It
 * then passes everything to the private constructor, so an instance exists only when every lookup
 * succeeded. The fields are final and set once, so an instance describes exactly one view tree.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityNegotiationDetailsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView content;

  /**
   * This is not a view but the binding built from the included header view, so the header's own
   * fields are reached through it.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView isGiveUp;

  @NonNull
  public final LinearLayout linerReason;

  @NonNull
  public final LinearLayout linerRemind;

  @NonNull
  public final LinearLayout linerRequire;

  @NonNull
  public final LinearLayout linerResult;

  @NonNull
  public final TextView offerStrategy;

  @NonNull
  public final TextView offerTime;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView offerTotal;

  @NonNull
  public final TextView person;

  @NonNull
  public final TextView reason;

  @NonNull
  public final RecyclerView remindRecycle;

  @NonNull
  public final TextView require;

  @NonNull
  public final TextView result;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ActivityNegotiationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView content, @NonNull HeadWhiteBinding header,
      @NonNull TextView isGiveUp, @NonNull LinearLayout linerReason,
      @NonNull LinearLayout linerRemind, @NonNull LinearLayout linerRequire,
      @NonNull LinearLayout linerResult, @NonNull TextView offerStrategy,
      @NonNull TextView offerTime, @NonNull TextView offerTitle, @NonNull TextView offerTotal,
      @NonNull TextView person, @NonNull TextView reason, @NonNull RecyclerView remindRecycle,
      @NonNull TextView require, @NonNull TextView result,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView time, @NonNull TextView title) {
    // Only bind calls this constructor, and only after every lookup returned non-null, which is
    // what keeps the @NonNull markings on the fields true.
    this.rootView = rootView;
    this.address = address;
    this.content = content;
    this.header = header;
    this.isGiveUp = isGiveUp;
    this.linerReason = linerReason;
    this.linerRemind = linerRemind;
    this.linerRequire = linerRequire;
    this.linerResult = linerResult;
    this.offerStrategy = offerStrategy;
    this.offerTime = offerTime;
    this.offerTitle = offerTitle;
    this.offerTotal = offerTotal;
    this.person = person;
    this.reason = reason;
    this.remindRecycle = remindRecycle;
    this.require = require;
    this.result = result;
    this.showPhotos = showPhotos;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNegotiationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent the inflated root gets no layout params from a
    // parent, and the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNegotiationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // stays false, so the inflater returns the layout's own root instead of the parent, and the
    // add is done explicitly below.
    View root = inflater.inflate(R.layout.activity_negotiation_details, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly. The root is
    // added before bind runs, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNegotiationDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each step stores the id before its lookup, so the break leaves id on the view that was
    // missing. The lookup order therefore decides which id is reported: if both address and title
    // are absent, address is named.
    missingId: {
      id = R.id.address;
      // findViewById searches rootView and its descendants. If the id belongs to a view of another
      // type, the cast throws ClassCastException rather than the NullPointerException below.
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The found view is handed to HeadWhiteBinding.bind, and this class stores the returned
      // binding rather than the raw view.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.is_give_up;
      TextView isGiveUp = (TextView) rootView.findViewById(id);
      if (isGiveUp == null) {
        break missingId;
      }

      id = R.id.liner_reason;
      LinearLayout linerReason = (LinearLayout) rootView.findViewById(id);
      if (linerReason == null) {
        break missingId;
      }

      id = R.id.liner_remind;
      LinearLayout linerRemind = (LinearLayout) rootView.findViewById(id);
      if (linerRemind == null) {
        break missingId;
      }

      id = R.id.liner_require;
      LinearLayout linerRequire = (LinearLayout) rootView.findViewById(id);
      if (linerRequire == null) {
        break missingId;
      }

      id = R.id.liner_result;
      LinearLayout linerResult = (LinearLayout) rootView.findViewById(id);
      if (linerResult == null) {
        break missingId;
      }

      id = R.id.offer_strategy;
      TextView offerStrategy = (TextView) rootView.findViewById(id);
      if (offerStrategy == null) {
        break missingId;
      }

      id = R.id.offer_time;
      TextView offerTime = (TextView) rootView.findViewById(id);
      if (offerTime == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = (TextView) rootView.findViewById(id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.offer_total;
      TextView offerTotal = (TextView) rootView.findViewById(id);
      if (offerTotal == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = (TextView) rootView.findViewById(id);
      if (person == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = (TextView) rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.remind_recycle;
      RecyclerView remindRecycle = (RecyclerView) rootView.findViewById(id);
      if (remindRecycle == null) {
        break missingId;
      }

      id = R.id.require;
      TextView require = (TextView) rootView.findViewById(id);
      if (require == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = (TextView) rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = (BGANinePhotoLayout) rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, so bind also requires the root it is given to be a LinearLayout;
      // otherwise a ClassCastException follows even after every lookup succeeded.
      return new ActivityNegotiationDetailsBinding((LinearLayout) rootView, address, content,
          binding_header, isGiveUp, linerReason, linerRemind, linerRequire, linerResult,
          offerStrategy, offerTime, offerTitle, offerTotal, person, reason, remindRecycle, require,
          result, showPhotos, time, title);
    }
    // The id holds the last lookup that failed. The message reads like "Missing required view with
    // ID: com.lordetix.erpstaffapp:id/address".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
