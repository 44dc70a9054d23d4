/*
 * Gives typed access to the views of the fragment_add_client_two layout, so callers can read and
 * fill the client form without repeated lookups. Callers either use one of the inflate methods,
 * which build the tree and pass it to bind, or hand an existing tree straight to bind. bind looks
 * up sixteen required views in a fixed order and builds the object only when every one is found.
 * If any is missing it throws instead. All fields are final and set once in the private
 * constructor, and getRoot returns the LinearLayout at the top of the tree.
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

import com.lordetix.erpstaffapp.R;

public final class FragmentAddClientTwoBinding implements ViewBinding {
    /**
     * Top of the tree. bind casts whatever root it receives to LinearLayout, so a layout with
     * another root type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is the view found under the matching id inside rootView. None can be null
     * once construction succeeds, because bind checks each lookup first.
     */
    @NonNull
    public final EditText etClientWebsite;

    @NonNull
    public final EditText etControlPerson;

    @NonNull
    public final EditText etCustomerEmail;

    @NonNull
    public final EditText etExpressAddr;

    @NonNull
    public final EditText etLegalPerson;

    @NonNull
    public final EditText etOrganizationCode;

    @NonNull
    public final EditText etRegisterAddr;

    @NonNull
    public final EditText etRegisteredAssets;

    @NonNull
    public final EditText etShareholder;

    @NonNull
    public final EditText etStaffNum;

    @NonNull
    public final EditText etTaxpayerIdentifier;

    @NonNull
    public final EditText etUnifySocietyCode;

    /**
     * bind looks this up after all twelve EditText fields and before the three TextView fields.
     */
    @NonNull
    public final LinearLayout llClientRegion;

    @NonNull
    public final TextView tvClientRegion;

    @NonNull
    public final TextView tvSaleName;

    @NonNull
    public final TextView tvSalePhone;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null.
     */
    private FragmentAddClientTwoBinding(@NonNull final LinearLayout rootView,
            @NonNull final EditText etClientWebsite, @NonNull final EditText etControlPerson,
            @NonNull final EditText etCustomerEmail, @NonNull final EditText etExpressAddr,
            @NonNull final EditText etLegalPerson, @NonNull final EditText etOrganizationCode,
            @NonNull final EditText etRegisterAddr, @NonNull final EditText etRegisteredAssets,
            @NonNull final EditText etShareholder, @NonNull final EditText etStaffNum,
            @NonNull final EditText etTaxpayerIdentifier, @NonNull final EditText etUnifySocietyCode,
            @NonNull final LinearLayout llClientRegion, @NonNull final TextView tvClientRegion,
            @NonNull final TextView tvSaleName, @NonNull final TextView tvSalePhone) {
        this.rootView = rootView;
        this.etClientWebsite = etClientWebsite;
        this.etControlPerson = etControlPerson;
        this.etCustomerEmail = etCustomerEmail;
        this.etExpressAddr = etExpressAddr;
        this.etLegalPerson = etLegalPerson;
        this.etOrganizationCode = etOrganizationCode;
        this.etRegisterAddr = etRegisterAddr;
        this.etRegisteredAssets = etRegisteredAssets;
        this.etShareholder = etShareholder;
        this.etStaffNum = etStaffNum;
        this.etTaxpayerIdentifier = etTaxpayerIdentifier;
        this.etUnifySocietyCode = etUnifySocietyCode;
        this.llClientRegion = llClientRegion;
        this.tvClientRegion = tvClientRegion;
        this.tvSaleName = tvSaleName;
        this.tvSalePhone = tvSalePhone;
    }

    /**
     * Returns the same root object that bind received, whether or not inflate attached it to a
     * parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and false, so the root gets no layout
     * params from any container.
     */
    @NonNull
    public static FragmentAddClientTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentAddClientTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params that suit the parent
        // while leaving the attaching to the next lines, so the root is added at most once.
        View root = inflater.inflate(R.layout.fragment_add_client_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If the layout file lacks one of the expected ids, bind throws for this freshly inflated
        // tree.
        return bind(root);
    }

    @NonNull
    public static FragmentAddClientTwoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id always holds the last id tried, so after a break it names the view that was not
        // found. Every failure jumps past the return to the one shared error path.
        missingId: {
            id = R.id.et_client_website;
            // If a view with this id exists but is not an EditText, the cast throws
            // ClassCastException, which is a different failure from a missing view.
            EditText etClientWebsite = (EditText) rootView.findViewById(id);
            if (etClientWebsite == null) {
                break missingId;
            }

            // The lookup order decides which id is reported. For example, if et_control_person and
            // et_shareholder are both missing, only et_control_person appears in the message.
            id = R.id.et_control_person;
            EditText etControlPerson = (EditText) rootView.findViewById(id);
            if (etControlPerson == null) {
                break missingId;
            }

            id = R.id.et_customer_email;
            EditText etCustomerEmail = (EditText) rootView.findViewById(id);
            if (etCustomerEmail == null) {
                break missingId;
            }

            id = R.id.et_express_addr;
            EditText etExpressAddr = (EditText) rootView.findViewById(id);
            if (etExpressAddr == null) {
                break missingId;
            }

            id = R.id.et_legal_person;
            EditText etLegalPerson = (EditText) rootView.findViewById(id);
            if (etLegalPerson == null) {
                break missingId;
            }

            id = R.id.et_organization_code;
            EditText etOrganizationCode = (EditText) rootView.findViewById(id);
            if (etOrganizationCode == null) {
                break missingId;
            }

            id = R.id.et_register_addr;
            EditText etRegisterAddr = (EditText) rootView.findViewById(id);
            if (etRegisterAddr == null) {
                break missingId;
            }

            id = R.id.et_registered_assets;
            EditText etRegisteredAssets = (EditText) rootView.findViewById(id);
            if (etRegisteredAssets == null) {
                break missingId;
            }

            id = R.id.et_shareholder;
            EditText etShareholder = (EditText) rootView.findViewById(id);
            if (etShareholder == null) {
                break missingId;
            }

            id = R.id.et_staff_num;
            EditText etStaffNum = (EditText) rootView.findViewById(id);
            if (etStaffNum == null) {
                break missingId;
            }

            id = R.id.et_taxpayer_identifier;
            EditText etTaxpayerIdentifier = (EditText) rootView.findViewById(id);
            if (etTaxpayerIdentifier == null) {
                break missingId;
            }

            id = R.id.et_unify_society_code;
            EditText etUnifySocietyCode = (EditText) rootView.findViewById(id);
            if (etUnifySocietyCode == null) {
                break missingId;
            }

            id = R.id.ll_client_region;
            LinearLayout llClientRegion = (LinearLayout) rootView.findViewById(id);
            if (llClientRegion == null) {
                break missingId;
            }

            id = R.id.tv_client_region;
            TextView tvClientRegion = (TextView) rootView.findViewById(id);
            if (tvClientRegion == null) {
                break missingId;
            }

            id = R.id.tv_sale_name;
            TextView tvSaleName = (TextView) rootView.findViewById(id);
            if (tvSaleName == null) {
                break missingId;
            }

            id = R.id.tv_sale_phone;
            TextView tvSalePhone = (TextView) rootView.findViewById(id);
            if (tvSalePhone == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The root cast happens here, after
            // the child lookups.
            return new FragmentAddClientTwoBinding((LinearLayout) rootView, etClientWebsite,
                    etControlPerson, etCustomerEmail, etExpressAddr, etLegalPerson,
                    etOrganizationCode, etRegisterAddr, etRegisteredAssets, etShareholder,
                    etStaffNum, etTaxpayerIdentifier, etUnifySocietyCode, llClientRegion,
                    tvClientRegion, tvSaleName, tvSalePhone);
        }
        // For a missing et_client_website, this gives a name of the form
        // package:id/et_client_website.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, which is easier to match against the layout
        // file than the bare integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
