/*
 * Gives typed access to the 44 required views of the activity_product_info layout: 40 TextViews,
 * two LinearLayouts, one ViewPager and one included layout wrapped in HeadWhiteBinding. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up each id under
 * that root in alphabetical order and stops at the first one absent, throwing with its resource
 * name. When all are found, the private constructor stores them in final fields, so a returned
 * binding never holds a null view. getRoot returns the LinearLayout the search started from.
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
import androidx.viewpager.widget.ViewPager;

import com.lordetix.erpstaffapp.R;

public final class ActivityProductInfoBinding implements ViewBinding {
  /**
   * Handed out by getRoot. bind casts the view it receives to LinearLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerNum;

  @NonNull
  public final TextView bannerTotalNum;

  @NonNull
  public final TextView basicAlias;

  @NonNull
  public final TextView basicBm;

  @NonNull
  public final TextView basicCd;

  @NonNull
  public final TextView basicDe;

  @NonNull
  public final TextView basicDw;

  @NonNull
  public final TextView basicFl;

  @NonNull
  public final TextView basicFs;

  @NonNull
  public final TextView basicGd;

  @NonNull
  public final TextView basicGys;

  @NonNull
  public final TextView basicKd;

  @NonNull
  public final TextView basicLb;

  @NonNull
  public final TextView basicPj;

  @NonNull
  public final TextView basicPym;

  @NonNull
  public final TextView basicSx;

  @NonNull
  public final TextView basicXh;

  @NonNull
  public final TextView basicZl;

  @NonNull
  public final TextView currentInventory;

  /**
   * Keeps the HeadWhiteBinding built from the view with id header, not that view itself.
   * ActivityPreorderEnquiryApprovalBinding wraps its own header id with the same class.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Typed as LinearLayout, unlike the TextViews around it, so the view under liner_cg_price must
   * be a LinearLayout for bind to succeed. linerZzPrice has the same requirement.
   */
  @NonNull
  public final LinearLayout linerCgPrice;

  @NonNull
  public final LinearLayout linerZzPrice;

  @NonNull
  public final TextView priceCbhj;

  @NonNull
  public final TextView priceCj;

  @NonNull
  public final TextView priceClcbCg;

  @NonNull
  public final TextView priceClcbZz;

  @NonNull
  public final TextView priceFlcb;

  @NonNull
  public final TextView priceJyjj;

  @NonNull
  public final TextView priceKplx;

  @NonNull
  public final TextView priceRcl;

  @NonNull
  public final TextView priceRgcb;

  @NonNull
  public final TextView priceSfhs;

  /**
   * The only ViewPager in this binding. bind just finds it, so setting an adapter and tracking
   * pages falls to the code that uses the binding.
   */
  @NonNull
  public final ViewPager productBanner;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productType;

  @NonNull
  public final TextView productUnit;

  @NonNull
  public final TextView warehouse;

  @NonNull
  public final TextView warehouseCgzq;

  @NonNull
  public final TextView warehouseCskc;

  @NonNull
  public final TextView warehouseKc;

  @NonNull
  public final TextView warehousePl;

  @NonNull
  public final TextView warehouseYj;

  @NonNull
  public final TextView warehouseZq;

  /**
   * Private, so bind is the only way to create an instance. It stores the root and the 44 views
   * without checking them, relying on bind having rejected a null for each lookup. Its parameters
   * follow the alphabetical id order of bind.
   */
  private ActivityProductInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView bannerNum,
      @NonNull TextView bannerTotalNum, @NonNull TextView basicAlias, @NonNull TextView basicBm,
      @NonNull TextView basicCd, @NonNull TextView basicDe, @NonNull TextView basicDw,
      @NonNull TextView basicFl, @NonNull TextView basicFs, @NonNull TextView basicGd,
      @NonNull TextView basicGys, @NonNull TextView basicKd, @NonNull TextView basicLb,
      @NonNull TextView basicPj, @NonNull TextView basicPym, @NonNull TextView basicSx,
      @NonNull TextView basicXh, @NonNull TextView basicZl, @NonNull TextView currentInventory,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerCgPrice,
      @NonNull LinearLayout linerZzPrice, @NonNull TextView priceCbhj, @NonNull TextView priceCj,
      @NonNull TextView priceClcbCg, @NonNull TextView priceClcbZz, @NonNull TextView priceFlcb,
      @NonNull TextView priceJyjj, @NonNull TextView priceKplx, @NonNull TextView priceRcl,
      @NonNull TextView priceRgcb, @NonNull TextView priceSfhs, @NonNull ViewPager productBanner,
      @NonNull TextView productName, @NonNull TextView productPrice, @NonNull TextView productType,
      @NonNull TextView productUnit, @NonNull TextView warehouse, @NonNull TextView warehouseCgzq,
      @NonNull TextView warehouseCskc, @NonNull TextView warehouseKc, @NonNull TextView warehousePl,
      @NonNull TextView warehouseYj, @NonNull TextView warehouseZq) {
    this.rootView = rootView;
    this.bannerNum = bannerNum;
    this.bannerTotalNum = bannerTotalNum;
    this.basicAlias = basicAlias;
    this.basicBm = basicBm;
    this.basicCd = basicCd;
    this.basicDe = basicDe;
    this.basicDw = basicDw;
    this.basicFl = basicFl;
    this.basicFs = basicFs;
    this.basicGd = basicGd;
    this.basicGys = basicGys;
    this.basicKd = basicKd;
    this.basicLb = basicLb;
    this.basicPj = basicPj;
    this.basicPym = basicPym;
    this.basicSx = basicSx;
    this.basicXh = basicXh;
    this.basicZl = basicZl;
    this.currentInventory = currentInventory;
    this.header = header;
    this.linerCgPrice = linerCgPrice;
    this.linerZzPrice = linerZzPrice;
    this.priceCbhj = priceCbhj;
    this.priceCj = priceCj;
    this.priceClcbCg = priceClcbCg;
    this.priceClcbZz = priceClcbZz;
    this.priceFlcb = priceFlcb;
    this.priceJyjj = priceJyjj;
    this.priceKplx = priceKplx;
    this.priceRcl = priceRcl;
    this.priceRgcb = priceRgcb;
    this.priceSfhs = priceSfhs;
    this.productBanner = productBanner;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productType = productType;
    this.productUnit = productUnit;
    this.warehouse = warehouse;
    this.warehouseCgzq = warehouseCgzq;
    this.warehouseCskc = warehouseCskc;
    this.warehouseKc = warehouseKc;
    this.warehousePl = warehousePl;
    this.warehouseYj = warehouseYj;
    this.warehouseZq = warehouseZq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received. After the one-argument inflate that view has no
    // parent yet, so the caller must attach it, for example through Activity.setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The layout is inflated detached, and its root's
    // layout_ attributes are dropped because there is no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets parent generate LayoutParams from the root's
    // layout_ attributes while the attach stays in this method. Passing true would make
    // LayoutInflater return parent rather than the layout root, and bind would then look up ids
    // from parent.
    View root = inflater.inflate(R.layout.activity_product_info, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent when attachToParent is true. addView appends the root as
      // the parent's last child.
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the NullPointerException is thrown while
    // the inflated layout is already in parent's child list.
    return bind(root);
  }

  @NonNull
  public static ActivityProductInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Ids are searched in alphabetical order of name. findViewById checks the root and then its
      // descendants depth-first, returning the first match, so an id present twice binds its first
      // occurrence without any report.
      id = R.id.banner_num;
      // The generic findViewById casts at this assignment, so a view under banner_num that is not
      // a TextView throws ClassCastException here instead of the missing-view message. Every later
      // lookup behaves the same way.
      TextView bannerNum = rootView.findViewById(id);
      if (bannerNum == null) {
        break missingId;
      }

      id = R.id.banner_total_num;
      TextView bannerTotalNum = rootView.findViewById(id);
      if (bannerTotalNum == null) {
        break missingId;
      }

      id = R.id.basic_alias;
      TextView basicAlias = rootView.findViewById(id);
      if (basicAlias == null) {
        break missingId;
      }

      id = R.id.basic_bm;
      TextView basicBm = rootView.findViewById(id);
      if (basicBm == null) {
        break missingId;
      }

      id = R.id.basic_cd;
      TextView basicCd = rootView.findViewById(id);
      if (basicCd == null) {
        break missingId;
      }

      id = R.id.basic_de;
      TextView basicDe = rootView.findViewById(id);
      if (basicDe == null) {
        break missingId;
      }

      id = R.id.basic_dw;
      TextView basicDw = rootView.findViewById(id);
      if (basicDw == null) {
        break missingId;
      }

      id = R.id.basic_fl;
      TextView basicFl = rootView.findViewById(id);
      if (basicFl == null) {
        break missingId;
      }

      id = R.id.basic_fs;
      TextView basicFs = rootView.findViewById(id);
      if (basicFs == null) {
        break missingId;
      }

      id = R.id.basic_gd;
      TextView basicGd = rootView.findViewById(id);
      if (basicGd == null) {
        break missingId;
      }

      id = R.id.basic_gys;
      TextView basicGys = rootView.findViewById(id);
      if (basicGys == null) {
        break missingId;
      }

      id = R.id.basic_kd;
      TextView basicKd = rootView.findViewById(id);
      if (basicKd == null) {
        break missingId;
      }

      id = R.id.basic_lb;
      TextView basicLb = rootView.findViewById(id);
      if (basicLb == null) {
        break missingId;
      }

      id = R.id.basic_pj;
      TextView basicPj = rootView.findViewById(id);
      if (basicPj == null) {
        break missingId;
      }

      id = R.id.basic_pym;
      TextView basicPym = rootView.findViewById(id);
      if (basicPym == null) {
        break missingId;
      }

      id = R.id.basic_sx;
      TextView basicSx = rootView.findViewById(id);
      if (basicSx == null) {
        break missingId;
      }

      id = R.id.basic_xh;
      TextView basicXh = rootView.findViewById(id);
      if (basicXh == null) {
        break missingId;
      }

      id = R.id.basic_zl;
      TextView basicZl = rootView.findViewById(id);
      if (basicZl == null) {
        break missingId;
      }

      id = R.id.current_inventory;
      TextView currentInventory = rootView.findViewById(id);
      if (currentInventory == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is checked for null before it is wrapped, so HeadWhiteBinding.bind never
      // receives null. The field keeps the returned binding.
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.liner_cg_price;
      LinearLayout linerCgPrice = rootView.findViewById(id);
      if (linerCgPrice == null) {
        break missingId;
      }

      id = R.id.liner_zz_price;
      LinearLayout linerZzPrice = rootView.findViewById(id);
      if (linerZzPrice == null) {
        break missingId;
      }

      id = R.id.price_cbhj;
      TextView priceCbhj = rootView.findViewById(id);
      if (priceCbhj == null) {
        break missingId;
      }

      id = R.id.price_cj;
      TextView priceCj = rootView.findViewById(id);
      if (priceCj == null) {
        break missingId;
      }

      id = R.id.price_clcb_cg;
      TextView priceClcbCg = rootView.findViewById(id);
      if (priceClcbCg == null) {
        break missingId;
      }

      id = R.id.price_clcb_zz;
      TextView priceClcbZz = rootView.findViewById(id);
      if (priceClcbZz == null) {
        break missingId;
      }

      id = R.id.price_flcb;
      TextView priceFlcb = rootView.findViewById(id);
      if (priceFlcb == null) {
        break missingId;
      }

      id = R.id.price_jyjj;
      TextView priceJyjj = rootView.findViewById(id);
      if (priceJyjj == null) {
        break missingId;
      }

      id = R.id.price_kplx;
      TextView priceKplx = rootView.findViewById(id);
      if (priceKplx == null) {
        break missingId;
      }

      id = R.id.price_rcl;
      TextView priceRcl = rootView.findViewById(id);
      if (priceRcl == null) {
        break missingId;
      }

      id = R.id.price_rgcb;
      TextView priceRgcb = rootView.findViewById(id);
      if (priceRgcb == null) {
        break missingId;
      }

      id = R.id.price_sfhs;
      TextView priceSfhs = rootView.findViewById(id);
      if (priceSfhs == null) {
        break missingId;
      }

      id = R.id.product_banner;
      // Here the cast target is ViewPager, so a product_banner view that is neither a ViewPager
      // nor a subclass of it fails at this line with ClassCastException.
      ViewPager productBanner = rootView.findViewById(id);
      if (productBanner == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_type;
      TextView productType = rootView.findViewById(id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.product_unit;
      TextView productUnit = rootView.findViewById(id);
      if (productUnit == null) {
        break missingId;
      }

      id = R.id.warehouse;
      TextView warehouse = rootView.findViewById(id);
      if (warehouse == null) {
        break missingId;
      }

      id = R.id.warehouse_cgzq;
      TextView warehouseCgzq = rootView.findViewById(id);
      if (warehouseCgzq == null) {
        break missingId;
      }

      id = R.id.warehouse_cskc;
      TextView warehouseCskc = rootView.findViewById(id);
      if (warehouseCskc == null) {
        break missingId;
      }

      id = R.id.warehouse_kc;
      TextView warehouseKc = rootView.findViewById(id);
      if (warehouseKc == null) {
        break missingId;
      }

      id = R.id.warehouse_pl;
      TextView warehousePl = rootView.findViewById(id);
      if (warehousePl == null) {
        break missingId;
      }

      id = R.id.warehouse_yj;
      TextView warehouseYj = rootView.findViewById(id);
      if (warehouseYj == null) {
        break missingId;
      }

      // Example: if only product_banner were absent, the 32 lookups before it would succeed and
      // the block would be left at the 33rd. The 11 lookups after it, ending with this one, would
      // never run.
      id = R.id.warehouse_zq;
      TextView warehouseZq = rootView.findViewById(id);
      if (warehouseZq == null) {
        break missingId;
      }

      // Reached only when all 44 lookups found a view. The root is cast to LinearLayout only now,
      // so a root of another type fails with ClassCastException after every lookup has run.
      return new ActivityProductInfoBinding((LinearLayout) rootView, bannerNum, bannerTotalNum,
          basicAlias, basicBm, basicCd, basicDe, basicDw, basicFl, basicFs, basicGd, basicGys,
          basicKd, basicLb, basicPj, basicPym, basicSx, basicXh, basicZl, currentInventory,
          bindingHeader, linerCgPrice, linerZzPrice, priceCbhj, priceCj, priceClcbCg, priceClcbZz,
          priceFlcb, priceJyjj, priceKplx, priceRcl, priceRgcb, priceSfhs, productBanner,
          productName, productPrice, productType, productUnit, warehouse, warehouseCgzq,
          warehouseCskc, warehouseKc, warehousePl, warehouseYj, warehouseZq);
    }
    // For a missing view, the message reads like "Missing required view with ID:
    // com.lordetix.erpstaffapp:id/warehouse_zq", naming the entry from the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block ends in a return. id still names the failed
    // lookup, because each assignment to id sits just before its findViewById call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
