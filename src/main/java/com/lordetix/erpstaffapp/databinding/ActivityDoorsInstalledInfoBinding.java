/*
 * Gives typed access to the views of the activity_doors_installed_info layout: a LinearLayout root
 * with text views, two separate RecyclerViews, a RelativeLayout container and an included header
 * wrapped in HeadWhiteBinding. Both inflate overloads delegate to bind, which checks every
 * required ID in turn and either returns a complete instance or throws naming the first ID it
 * could not find. Unlike an editing screen, ed_content is held here as a TextView, so this
 * layout's content field is shown rather than typed into.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * 安装门详情
 */
public final class ActivityDoorsInstalledInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot for setContentView or for adding to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Typed as TextView, so only TextView methods are available; code expecting an EditText under
   * ed_content will not fit this field.
   */
  @NonNull
  public final TextView edContent;

  @NonNull
  public final TextView goMap;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Held as a RelativeLayout; bind throws ClassCastException if the view under rel_shutdown is of
   * another class.
   */
  @NonNull
  public final RelativeLayout relShutdown;

  @NonNull
  public final TextView setter;

  /**
   * A second list next to recycle; each RecyclerView is driven separately and needs its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView shutdownRecycle;

  @NonNull
  public final TextView tvShutdown;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private ActivityDoorsInstalledInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView edContent, @NonNull TextView goMap, @NonNull HeadWhiteBinding header,
      @NonNull TextView name, @NonNull RecyclerView recycle, @NonNull RelativeLayout relShutdown,
      @NonNull TextView setter, @NonNull RecyclerView shutdownRecycle,
      @NonNull TextView tvShutdown) {
    this.rootView = rootView;
    this.date = date;
    this.edContent = edContent;
    this.goMap = goMap;
    this.header = header;
    this.name = name;
    this.recycle = recycle;
    this.relShutdown = relShutdown;
    this.setter = setter;
    this.shutdownRecycle = shutdownRecycle;
    this.tvShutdown = tvShutdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container at this stage.
   */
  @NonNull
  public static ActivityDoorsInstalledInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorsInstalledInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; attaching is done
    // by hand below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_doors_installed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorsInstalledInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // id is updated before each lookup, so after a failed lookup it still holds the missing ID;
    // with rel_shutdown absent, the six IDs before it pass and the exception names rel_shutdown.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ed_content;
      TextView edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.go_map;
      TextView goMap = rootView.findViewById(id);
      if (goMap == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View and then wrapped by HeadWhiteBinding.bind to give
      // the nested binding.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.rel_shutdown;
      RelativeLayout relShutdown = rootView.findViewById(id);
      if (relShutdown == null) {
        break missingId;
      }

      id = R.id.setter;
      TextView setter = rootView.findViewById(id);
      if (setter == null) {
        break missingId;
      }

      id = R.id.shutdown_recycle;
      RecyclerView shutdownRecycle = rootView.findViewById(id);
      if (shutdownRecycle == null) {
        break missingId;
      }

      id = R.id.tv_shutdown;
      TextView tvShutdown = rootView.findViewById(id);
      if (tvShutdown == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout and throws
      // ClassCastException otherwise.
      return new ActivityDoorsInstalledInfoBinding((LinearLayout) rootView, date, edContent, goMap,
          bindingHeader, name, recycle, relShutdown, setter, shutdownRecycle, tvShutdown);
    }
    // Converts the numeric ID into its resource name so the exception text identifies the view by
    // its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
