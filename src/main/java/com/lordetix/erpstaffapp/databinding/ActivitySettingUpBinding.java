/*
 * Collects the views of the settings layout, five TextViews and the included header, into final
 * fields so the screen can reach them directly. inflate creates the tree from activity_setting_up
 * and gives its root to bind. bind looks up each id in turn, wraps the header in HeadWhiteBinding,
 * and builds the binding. The first absent id stops the build with an exception that names it.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * Binding for activity_setting_up, the layout of SettingUpActivity. Every view is required, so
 * bind fails on the first missing id.
 */
public final class ActivitySettingUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cacheSize and clearCache are separate TextView references; this class ties no behaviour
   * between them.
   */
  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView userAgreement;

  /**
   * Private, so bind is the only source of instances, and it has checked every argument for null.
   */
  private ActivitySettingUpBinding(@NonNull LinearLayout rootView, @NonNull TextView cacheSize,
      @NonNull TextView clearCache, @NonNull HeadWhiteBinding header, @NonNull TextView logOut,
      @NonNull TextView privacyPolicy, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.header = header;
    this.logOut = logOut;
    this.privacyPolicy = privacyPolicy;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, the top of the tree that holds every field.
    return rootView;
  }

  @NonNull
  public static ActivitySettingUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied against a container; attaching
    // later is the caller's concern.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_setting_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUpBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cache_size;
      // The generic lookup casts on assignment; a view of another class under cache_size throws
      // ClassCastException instead of the missing-view error.
      TextView cacheSize = rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      TextView clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's own bind runs here, before log_out and the later ids are checked, so a fault
      // inside the header is reported ahead of them.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.log_out;
      TextView logOut = rootView.findViewById(id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        // Checked last, so user_agreement is only named when every earlier id was found.
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivitySettingUpBinding((LinearLayout) rootView, cacheSize, clearCache,
          binding_header, logOut, privacyPolicy, userAgreement);
    }
    // Gives the full name of the failed id, such as com.lordetix.erpstaffapp:id/log_out, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
