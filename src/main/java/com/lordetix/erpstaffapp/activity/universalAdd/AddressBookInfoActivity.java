/*
 * Shows one colleague's contact card from an AddressBook.RecordsBean passed in the intent extras:
 * head image, name, role, department and phone. Tapping the phone opens the system dialer with the
 * number filled in. Tapping the head opens a full-screen preview of the stored image path, or of a
 * fixed default cover image when no path was set.
 */
package com.lordetix.erpstaffapp.activity.universalAdd;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddressBook;
import com.lordetix.erpstaffapp.databinding.ActivityAddressBookInfoBinding;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;

public class AddressBookInfoActivity extends BaseActivity<ActivityAddressBookInfoBinding> {
    /**
     * Image path for the preview. It stays empty unless the record has a portrait, and in that
     * case a head tap replaces it with the default cover.
     */
    private String headSrc = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false,getWindow());
        initView();
        initClick(bd.back,bd.dial,bd.head);

    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            AddressBook.RecordsBean addressBook = (AddressBook.RecordsBean) bundle.get("addressBook");
            // Whether a portrait exists is judged by getStaffHeadPortrait, but the image loaded
            // and later previewed comes from getFilePath, with the default portrait as
            // placeholder.
            if(addressBook.getStaffHeadPortrait() != null) {
                headSrc = addressBook.getFilePath();
                GlideUtils.into(this, addressBook.getFilePath(), bd.head, R.mipmap.default_head_portrait);
            }
            else {
                GlideUtils.into(this, R.mipmap.default_head_portrait, bd.head);
            }
            bd.name.setText(addressBook.getStaffName());
            bd.position.setText(addressBook.getRoleName());
            bd.department.setText(addressBook.getOrgName());
            bd.contact.setText(addressBook.getStaffPhone());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishThis();
                break;
            case R.id.dial:
                String contact = bd.contact.getText().toString();
                if(!contact.equals("")) {
                    // ACTION_DIAL only opens the dialer with the number prefilled, so the user
                    // still places the call; an empty number skips this step entirely.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + contact);
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.head:
                if(TextUtils.isEmpty(headSrc)) {
                    headSrc = "https://file.company.example/img/erp-default-cover.jpg";
                }
                BGAPhotoPreviewActivity.IntentBuilder intentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);
                intentBuilder.previewPhoto(headSrc);
                startActivity(intentBuilder.build());
                break;
            default:break;

        }
    }
}
