/*
 * Binds the fragment1 layout and exposes seventeen of its views: an AppBarLayout, a Banner, a
 * SmartRefreshLayout, two RecyclerViews, an ImageView, five LinearLayouts and six text views,
 * along with the root LinearLayout. inflate creates the tree and hands its root to bind, which
 * searches the seventeen ids one after another and builds the binding only if all of them are
 * present. The first absent id stops the search and is reported by name in a NullPointerException.
 * A layout edit that drops or renames any of these ids therefore fails at bind time rather than
 * later, when a field is used.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;
import com.youth.banner.Banner;

public final class Fragment1Binding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner bannerText;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final TextView flowNum;

  @NonNull
  public final LinearLayout linerFlow;

  @NonNull
  public final LinearLayout linerNotice;

  @NonNull
  public final LinearLayout linerProjectTodo;

  @NonNull
  public final LinearLayout linerTodo;

  @NonNull
  public final RecyclerView menuRecycle;

  @NonNull
  public final ImageView noImage;

  @NonNull
  public final LinearLayout noLiner;

  @NonNull
  public final TextView noTips;

  @NonNull
  public final TextView projectTodoNum;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView todoNum;

  @NonNull
  public final TextView tvChangeCompany;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Takes eighteen arguments in the order bind passes them. Several share the type TextView or
   * LinearLayout, so two of them swapped here would still compile; the order must match the field
   * assignments below.
   */
  private Fragment1Binding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner bannerText, @NonNull RecyclerView baseRecycle, @NonNull TextView flowNum,
      @NonNull LinearLayout linerFlow, @NonNull LinearLayout linerNotice,
      @NonNull LinearLayout linerProjectTodo, @NonNull LinearLayout linerTodo,
      @NonNull RecyclerView menuRecycle, @NonNull ImageView noImage, @NonNull LinearLayout noLiner,
      @NonNull TextView noTips, @NonNull TextView projectTodoNum,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView todoNum,
      @NonNull TextView tvChangeCompany, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerText = bannerText;
    this.baseRecycle = baseRecycle;
    this.flowNum = flowNum;
    this.linerFlow = linerFlow;
    this.linerNotice = linerNotice;
    this.linerProjectTodo = linerProjectTodo;
    this.linerTodo = linerTodo;
    this.menuRecycle = menuRecycle;
    this.noImage = noImage;
    this.noLiner = noLiner;
    this.noTips = noTips;
    this.projectTodoNum = projectTodoNum;
    this.refresh = refresh;
    this.todoNum = todoNum;
    this.tvChangeCompany = tvChangeCompany;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the return value is the layout root. When
    // attachToParent is true, it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment1Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so breaking out leaves id at the failing view. With
    // seventeen lookups, a missing tv_company_name is only detected after the other sixteen
    // succeed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_text;
      Banner bannerText = rootView.findViewById(id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.flow_num;
      TextView flowNum = rootView.findViewById(id);
      if (flowNum == null) {
        break missingId;
      }

      id = R.id.liner_flow;
      LinearLayout linerFlow = rootView.findViewById(id);
      if (linerFlow == null) {
        break missingId;
      }

      id = R.id.liner_notice;
      LinearLayout linerNotice = rootView.findViewById(id);
      if (linerNotice == null) {
        break missingId;
      }

      id = R.id.liner_project_todo;
      LinearLayout linerProjectTodo = rootView.findViewById(id);
      if (linerProjectTodo == null) {
        break missingId;
      }

      id = R.id.liner_todo;
      LinearLayout linerTodo = rootView.findViewById(id);
      if (linerTodo == null) {
        break missingId;
      }

      id = R.id.menu_recycle;
      RecyclerView menuRecycle = rootView.findViewById(id);
      if (menuRecycle == null) {
        break missingId;
      }

      id = R.id.no_image;
      ImageView noImage = rootView.findViewById(id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.no_liner;
      LinearLayout noLiner = rootView.findViewById(id);
      if (noLiner == null) {
        break missingId;
      }

      id = R.id.no_tips;
      TextView noTips = rootView.findViewById(id);
      if (noTips == null) {
        break missingId;
      }

      id = R.id.project_todo_num;
      TextView projectTodoNum = rootView.findViewById(id);
      if (projectTodoNum == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The generic findViewById casts to the declared SmartRefreshLayout type, so a view of
      // another class under this id throws ClassCastException rather than breaking out.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.todo_num;
      TextView todoNum = rootView.findViewById(id);
      if (todoNum == null) {
        break missingId;
      }

      id = R.id.tv_change_company;
      TextView tvChangeCompany = rootView.findViewById(id);
      if (tvChangeCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the root cast requires rootView to
      // be a LinearLayout.
      return new Fragment1Binding((LinearLayout) rootView, appbar, bannerText, baseRecycle,
          flowNum, linerFlow, linerNotice, linerProjectTodo, linerTodo, menuRecycle, noImage,
          noLiner, noTips, projectTodoNum, refresh, todoNum, tvChangeCompany, tvCompanyName);
    }
    // For example, a layout without no_tips ends here with id equal to R.id.no_tips, giving a
    // message that ends in its resource name, such as package:id/no_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
