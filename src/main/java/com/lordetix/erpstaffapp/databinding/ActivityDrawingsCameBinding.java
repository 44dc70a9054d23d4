/*
 * Gives typed access to the views of the activity_drawings_came layout: a photo grid widget, an
 * editable text box, two text views, a LinearLayout container and an included header wrapped in
 * HeadWhiteBinding. The inflate overloads produce the view tree and pass it to bind; bind can also
 * be used on its own for a view inflated elsewhere. bind either returns an instance with every
 * field set or throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityDrawingsCameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held with its concrete class from the bingoogolapple photopicker library, so that widget's own
   * methods are called without a cast.
   */
  @NonNull
  public final BGASortableNinePhotoLayout drawingsPhoto;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText problemRecord;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView submit;

  /**
   * A LinearLayout rather than a text view, so listeners or child views go on the container
   * itself.
   */
  @NonNull
  public final LinearLayout upload;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ActivityDrawingsCameBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout drawingsPhoto, @NonNull HeadWhiteBinding header,
      @NonNull TextView name, @NonNull EditText problemRecord, @NonNull TextView save,
      @NonNull TextView submit, @NonNull LinearLayout upload) {
    this.rootView = rootView;
    this.drawingsPhoto = drawingsPhoto;
    this.header = header;
    this.name = name;
    this.problemRecord = problemRecord;
    this.save = save;
    this.submit = submit;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingsCameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingsCameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added afterwards, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.activity_drawings_came, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingsCameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // Lookups run in a fixed order with id set before each, so a failure reports the first ID
    // absent from the tree, e.g. drawings_photo if the grid is missing.
    missingId: {
      id = R.id.drawings_photo;
      BGASortableNinePhotoLayout drawingsPhoto = rootView.findViewById(id);
      if (drawingsPhoto == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View and wrapped by HeadWhiteBinding.bind into a nested
      // binding.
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

      id = R.id.problem_record;
      EditText problemRecord = rootView.findViewById(id);
      if (problemRecord == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityDrawingsCameBinding((LinearLayout) rootView, drawingsPhoto, bindingHeader,
          name, problemRecord, save, submit, upload);
    }
    // The resource name of the failed ID makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
