/*
 * Binds the fragment_add_contacts_one layout, a form with text inputs, image views and text views,
 * to final fields, so callers never search the tree themselves. inflate builds the tree and passes
 * it to bind. bind can also be called alone on a tree built elsewhere. bind resolves eighteen ids
 * one after another and builds the object only when none is missing, otherwise it throws with the
 * name of the first absent id. getRoot then returns the LinearLayout that was passed in.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class FragmentAddContactsOneBinding implements ViewBinding {
    /**
     * bind fills this with a cast of the given root view, so a layout whose root is not a
     * LinearLayout fails there rather than in the constructor.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null for the life of the object. bind refuses to construct it unless every lookup
     * returned a view.
     */
    @NonNull
    public final EditText etAge;

    @NonNull
    public final EditText etDepartment;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etJob;

    @NonNull
    public final EditText etMobilePhone;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etQq;

    @NonNull
    public final EditText etTelephone;

    @NonNull
    public final EditText etWeChat;

    /**
     * The three ImageView fields are looked up right after the nine EditText fields. A view with
     * one of these ids that is not an ImageView makes the cast throw.
     */
    @NonNull
    public final ImageView ivSelectClient;

    @NonNull
    public final ImageView ivTakePhoto;

    @NonNull
    public final ImageView ivTakePhotoShow;

    /**
     * The two LinearLayout children are checked after the images and before the four TextView
     * fields.
     */
    @NonNull
    public final LinearLayout llBirthday;

    @NonNull
    public final LinearLayout llClient;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvClient;

    @NonNull
    public final TextView tvSexMan;

    @NonNull
    public final TextView tvSexWoman;

    /**
     * Arguments arrive in the same order bind looked them up. Keeping the private constructor
     * means no instance can hold an unchecked null.
     */
    private FragmentAddContactsOneBinding(@NonNull final LinearLayout rootView,
            @NonNull final EditText etAge, @NonNull final EditText etDepartment,
            @NonNull final EditText etEmail, @NonNull final EditText etJob,
            @NonNull final EditText etMobilePhone, @NonNull final EditText etName,
            @NonNull final EditText etQq, @NonNull final EditText etTelephone,
            @NonNull final EditText etWeChat, @NonNull final ImageView ivSelectClient,
            @NonNull final ImageView ivTakePhoto, @NonNull final ImageView ivTakePhotoShow,
            @NonNull final LinearLayout llBirthday, @NonNull final LinearLayout llClient,
            @NonNull final TextView tvBirthday, @NonNull final TextView tvClient,
            @NonNull final TextView tvSexMan, @NonNull final TextView tvSexWoman) {
        this.rootView = rootView;
        this.etAge = etAge;
        this.etDepartment = etDepartment;
        this.etEmail = etEmail;
        this.etJob = etJob;
        this.etMobilePhone = etMobilePhone;
        this.etName = etName;
        this.etQq = etQq;
        this.etTelephone = etTelephone;
        this.etWeChat = etWeChat;
        this.ivSelectClient = ivSelectClient;
        this.ivTakePhoto = ivTakePhoto;
        this.ivTakePhotoShow = ivTakePhotoShow;
        this.llBirthday = llBirthday;
        this.llClient = llClient;
        this.tvBirthday = tvBirthday;
        this.tvClient = tvClient;
        this.tvSexMan = tvSexMan;
        this.tvSexWoman = tvSexWoman;
    }

    /**
     * Gives back the root passed to bind, typed as LinearLayout rather than View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach step, leaving the caller to place the root.
     */
    @NonNull
    public static FragmentAddContactsOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false. Otherwise addView is called on
     * null.
     */
    @NonNull
    public static FragmentAddContactsOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself here. Attaching happens at most once, in the
        // branch below.
        View root = inflater.inflate(R.layout.fragment_add_contacts_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whatever bind throws for a missing id reaches the caller of inflate unchanged.
        return bind(root);
    }

    @NonNull
    public static FragmentAddContactsOneBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A break out of this labelled block skips the return, so control reaches the throw only
        // with id set to the id that failed.
        missingId: {
            id = R.id.et_age;
            // findViewById returns null when no view carries this id, which is the case the
            // following check catches.
            EditText etAge = (EditText) rootView.findViewById(id);
            if (etAge == null) {
                break missingId;
            }

            id = R.id.et_department;
            EditText etDepartment = (EditText) rootView.findViewById(id);
            if (etDepartment == null) {
                break missingId;
            }

            id = R.id.et_email;
            EditText etEmail = (EditText) rootView.findViewById(id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_job;
            EditText etJob = (EditText) rootView.findViewById(id);
            if (etJob == null) {
                break missingId;
            }

            id = R.id.et_mobile_phone;
            EditText etMobilePhone = (EditText) rootView.findViewById(id);
            if (etMobilePhone == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = (EditText) rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_qq;
            EditText etQq = (EditText) rootView.findViewById(id);
            if (etQq == null) {
                break missingId;
            }

            id = R.id.et_telephone;
            EditText etTelephone = (EditText) rootView.findViewById(id);
            if (etTelephone == null) {
                break missingId;
            }

            id = R.id.et_we_chat;
            EditText etWeChat = (EditText) rootView.findViewById(id);
            if (etWeChat == null) {
                break missingId;
            }

            // Because lookups run top to bottom, a layout missing both iv_select_client and
            // tv_sex_woman reports only iv_select_client.
            id = R.id.iv_select_client;
            ImageView ivSelectClient = (ImageView) rootView.findViewById(id);
            if (ivSelectClient == null) {
                break missingId;
            }

            id = R.id.iv_take_photo;
            ImageView ivTakePhoto = (ImageView) rootView.findViewById(id);
            if (ivTakePhoto == null) {
                break missingId;
            }

            id = R.id.iv_take_photo_show;
            ImageView ivTakePhotoShow = (ImageView) rootView.findViewById(id);
            if (ivTakePhotoShow == null) {
                break missingId;
            }

            id = R.id.ll_birthday;
            LinearLayout llBirthday = (LinearLayout) rootView.findViewById(id);
            if (llBirthday == null) {
                break missingId;
            }

            id = R.id.ll_client;
            LinearLayout llClient = (LinearLayout) rootView.findViewById(id);
            if (llClient == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = (TextView) rootView.findViewById(id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_client;
            TextView tvClient = (TextView) rootView.findViewById(id);
            if (tvClient == null) {
                break missingId;
            }

            id = R.id.tv_sex_man;
            TextView tvSexMan = (TextView) rootView.findViewById(id);
            if (tvSexMan == null) {
                break missingId;
            }

            id = R.id.tv_sex_woman;
            TextView tvSexWoman = (TextView) rootView.findViewById(id);
            if (tvSexWoman == null) {
                break missingId;
            }

            // All eighteen checks passed at this point. The root cast is the last step that can
            // still fail.
            return new FragmentAddContactsOneBinding((LinearLayout) rootView, etAge, etDepartment,
                    etEmail, etJob, etMobilePhone, etName, etQq, etTelephone, etWeChat,
                    ivSelectClient, ivTakePhoto, ivTakePhotoShow, llBirthday, llClient, tvBirthday,
                    tvClient, tvSexMan, tvSexWoman);
        }
        // getResourceName turns the numeric id back into a name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown NullPointerException carries that name, so the missing view can be found by
        // name in the layout file.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
