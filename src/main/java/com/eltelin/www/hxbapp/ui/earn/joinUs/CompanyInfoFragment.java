/*
 * Collects company details and a coordinate pair, then passes them to
 * AccountManager.saveCompanyInfo. afterCreate registers the fragment on the default EventBus and
 * requests the stored company record. It also attaches text watchers that copy each field into a
 * String member as the user types. Replies arrive as bus events handled on the main thread: the
 * company record prefills fields, a LocationManager event fills the coordinates, and a SaveMessage
 * either finishes the activity or shows its message. Save only sends once updateLocation has set
 * longitude and latitude.
 */
package com.eltelin.www.hxbapp.ui.earn.joinUs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;

import de.greenrobot.event.EventBus;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.AccountManager;
import com.eltelin.www.hxbapp.manager.LocationManager;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.eltelin.www.hxbapp.usecase.GsonGetCompany;

public class CompanyInfoFragment extends BaseFragment {

    /**
     * The fields are assigned by CompanyInfoFragment$$ViewBinder, so they must stay non-private
     * and keep types that match the views in fragment_company_info.
     */
    @Bind(R.id.ed_name)
    EditText mEdName;

    @Bind(R.id.ed_phone)
    EditText mEdPhone;

    @Bind(R.id.ed_location)
    EditText mEdLocation;

    @Bind(R.id.btn_get_location)
    Button mBtnGetLocation;

    @Bind(R.id.toolbar)
    ViewGroup mToolbar;

    @Bind(R.id.save)
    ImageView mSave;

    @Bind(R.id.ed_bus_line)
    EditText mEdBusLine;

    @Bind(R.id.ed_city)
    EditText mEdCity;

    @Bind(R.id.ed_address)
    EditText mEdAddress;

    @Bind(R.id.ed_content)
    EditText mEdContent;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_info;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Paired with unregister(this) in onDestroy, so the onEventMainThread handlers below only
        // run while this fragment exists.
        EventBus.getDefault().register(this);
        ToolbarUtil.set(this, mToolbar);
        // The company data arrives as a GsonGetCompany event
        AccountManager.getInstance(getActivity()).fetchCompanyInfo();

        // Each watcher copies the whole current text on every change. After the first edit (or a
        // setText) the member matches the field; until then it stays null, and null is what
        // saveCompanyInfo would receive for it.
        mEdName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                name = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                address = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdBusLine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                busLine = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEdCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                city = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                content = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                location = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mEdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phone = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBtnGetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a cached fix the field fills at once. Otherwise a request is made, and the
                // LocationManager event later calls updateLocation.
                if (LocationManager.getInstance(getActivity()).getLastLocation() != null) {
                    updateLocation();
                } else {
                    LocationManager.getInstance(getActivity()).start();
                }
            }
        });

        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // updateLocation sets both coordinates together, so they are either both null or
                // both set. The text members are not checked and may be null or empty when sent.
                if (longitude != null && latitude != null)
                    AccountManager.getInstance(getActivity()).saveCompanyInfo(name, phone, city, address, content, longitude, latitude, busLine);
                else
                    Toast.makeText(getActivity(), "经纬度数未获取", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Each of these holds the latest text of its field, written by the watchers in afterCreate.
     */
    private String name;
    private String busLine;
    private String address;
    /**
     * Unlike the other members, longitude and latitude are written only by updateLocation and are
     * never taken from the location field's text.
     */
    private String longitude;
    private String latitude;
    private String city;
    private String content;
    private String location;
    private String phone;


    /**
     * Responses with a code other than 200 are ignored. Phone, bus line and content are never
     * prefilled. Because setText fires the watchers added in afterCreate, name, address and city take
     * these values too.
     */
    public void onEventMainThread(GsonGetCompany event) {
        if (event.getCode() == 200) {
            mEdName.setText(event.getData().getName());
            mEdAddress.setText(event.getData().getAddress());
            // The city field is filled from the record's area value.
            mEdCity.setText(event.getData().getArea());
        }
    }

    /**
     * Any posted LocationManager triggers updateLocation, which reads the singleton's cached fix
     * rather than anything carried by the event.
     */
    public void onEventMainThread(LocationManager event) {
        updateLocation();
    }

    /**
     * On success a short toast is shown and the hosting activity finishes, closing the form. On
     * failure event.message is shown and the form keeps its contents, so the user can press save
     * again.
     */
    public void onEventMainThread(MyEvent.SaveMessage event) {
        if (event.success) {
            Toast.makeText(getActivity(), "提交申请了", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        } else {
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_SHORT).show();
        }
    }

    private void updateLocation() {
        // For a fix at latitude 31.2304, longitude 121.4737, the field shows
        // "31.230400,121.473700": latitude first, with six decimals from %f. This setText also
        // fires the location watcher.
        mEdLocation.setText(String.format("%f,%f", LocationManager.getInstance(getActivity()).getLastLocation().getLatitude(), LocationManager.getInstance(getActivity()).getLastLocation().getLongitude()));
        // String concatenation gives "121.4737" and "31.2304" for the same fix. These strings, not
        // the field text, are what save sends, so editing the location field by hand does not
        // change the submitted coordinates.
        longitude = LocationManager.getInstance(getActivity()).getLastLocation().getLongitude() + "";
        latitude = LocationManager.getInstance(getActivity()).getLastLocation().getLatitude() + "";
    }


    @Override
    public void onDestroy() {
        // Without this, the default EventBus keeps a reference to the destroyed fragment and still
        // calls its handlers, which touch views and the activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
