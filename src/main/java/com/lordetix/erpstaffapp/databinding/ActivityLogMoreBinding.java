/*
 * Wraps the inflated activity_log_more layout with typed access to its header include, the like,
 * read and unread text views with their matching line views, and a ViewPager. inflate produces the
 * view and hands it to bind, which looks up each ID and wraps the header in a HeadWhiteBinding.
 * bind then passes the results to the private constructor. A missing ID ends in a
 * NullPointerException naming it, and a root that is not a LinearLayout fails the cast in the
 * final return.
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

public final class ActivityLogMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A HeadWhiteBinding around the view found under R.id.header, not the view itself.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView like;

  /**
   * Declared as plain View, like readLine and unreadLine, so any view class with these IDs
   * satisfies the lookup.
   */
  @NonNull
  public final View likeLine;

  @NonNull
  public final ViewPager personViewpager;

  @NonNull
  public final TextView read;

  @NonNull
  public final View readLine;

  @NonNull
  public final TextView unread;

  @NonNull
  public final View unreadLine;

  private ActivityLogMoreBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding header,
      @NonNull TextView like, @NonNull View likeLine, @NonNull ViewPager personViewpager,
      @NonNull TextView read, @NonNull View readLine, @NonNull TextView unread,
      @NonNull View unreadLine) {
    this.rootView = rootView;
    this.header = header;
    this.like = like;
    this.likeLine = likeLine;
    this.personViewpager = personViewpager;
    this.read = read;
    this.readLine = readLine;
    this.unread = unread;
    this.unreadLine = unreadLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false returns the layout root sized for that parent.
    // The caller attaches it only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_log_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id on the failed ID for the message below. Only the return inside the
    // block avoids the throw.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built only after the include was found, so its absence is reported
      // as R.id.header.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_line;
      View likeLine = rootView.findViewById(id);
      if (likeLine == null) {
        break missingId;
      }

      id = R.id.person_viewpager;
      ViewPager personViewpager = rootView.findViewById(id);
      if (personViewpager == null) {
        break missingId;
      }

      id = R.id.read;
      TextView read = rootView.findViewById(id);
      if (read == null) {
        break missingId;
      }

      id = R.id.read_line;
      View readLine = rootView.findViewById(id);
      if (readLine == null) {
        break missingId;
      }

      id = R.id.unread;
      TextView unread = rootView.findViewById(id);
      if (unread == null) {
        break missingId;
      }

      id = R.id.unread_line;
      View unreadLine = rootView.findViewById(id);
      if (unreadLine == null) {
        break missingId;
      }

      // The root is cast here, not earlier, so a root of another type throws ClassCastException
      // only after every lookup has passed.
      return new ActivityLogMoreBinding((LinearLayout) rootView, binding_header, like, likeLine,
          personViewpager, read, readLine, unread, unreadLine);
    }
    // For example, if R.id.read is absent but the header and like views exist, the message names
    // the read ID, because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
