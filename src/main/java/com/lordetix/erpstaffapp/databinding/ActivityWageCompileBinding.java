/*
 * Gives typed access to the activity_wage_compile layout, whose root is a LinearLayout. Two
 * included layouts are wrapped in nested bindings: head in HeadWhite4Binding and recycle in
 * BaseRecycleBinding. Two views are the app's own LRTextView. bind resolves them in field order,
 * stops at the first missing id and throws, and otherwise builds the binding. The inflate
 * overloads build the tree and delegate to bind.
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
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ActivityWageCompileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A different header binding type from the HeadWhiteBinding used by the other wage screens, so
   * its fields come from that class.
   */
  @NonNull
  public final HeadWhite4Binding head;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * LRTextView is the app's own view class; the views at lr_practical_money and lr_should_money
   * must be LRTextView or a subclass for the casts in bind to pass.
   */
  @NonNull
  public final LRTextView lrPracticalMoney;

  @NonNull
  public final LRTextView lrShouldMoney;

  /**
   * Nested binding for the included list layout; reach the list through its fields rather than
   * through a view field here.
   */
  @NonNull
  public final BaseRecycleBinding recycle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  private ActivityWageCompileBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhite4Binding head, @NonNull LinearLayout llMoney,
      @NonNull LRTextView lrPracticalMoney, @NonNull LRTextView lrShouldMoney,
      @NonNull BaseRecycleBinding recycle, @NonNull TextView tvSave, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.head = head;
    this.llMoney = llMoney;
    this.lrPracticalMoney = lrPracticalMoney;
    this.lrShouldMoney = lrShouldMoney;
    this.recycle = recycle;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWageCompileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWageCompileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view only when attachToParent is true; passing true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_wage_compile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWageCompileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head;
      // Only presence is checked here; HeadWhite4Binding.bind then looks up the header's inner
      // views and may fail on its own ids.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhite4Binding binding_head = HeadWhite4Binding.bind(head);

      id = R.id.ll_money;
      LinearLayout llMoney = (LinearLayout) rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.lr_practical_money;
      LRTextView lrPracticalMoney = (LRTextView) rootView.findViewById(id);
      if (lrPracticalMoney == null) {
        break missingId;
      }

      id = R.id.lr_should_money;
      LRTextView lrShouldMoney = (LRTextView) rootView.findViewById(id);
      if (lrShouldMoney == null) {
        break missingId;
      }

      id = R.id.recycle;
      // Same two-step pattern as head: find the include's root, then let BaseRecycleBinding.bind
      // resolve what is inside it.
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleBinding binding_recycle = BaseRecycleBinding.bind(recycle);

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when every lookup, including both nested binds, has succeeded; the root must
      // be a LinearLayout for the cast.
      return new ActivityWageCompileBinding((LinearLayout) rootView, binding_head, llMoney,
          lrPracticalMoney, lrShouldMoney, binding_recycle, tvSave, tvTime);
    }
    // The id from the last failed step is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
