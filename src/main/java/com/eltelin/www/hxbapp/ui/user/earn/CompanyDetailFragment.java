/*
 * Shows a form for a company's details, fills it from the server's stored company info, and
 * submits it together with device coordinates. afterCreate registers with EventBus, requests the
 * company info, and attaches text watchers that copy each edit box into a matching string field.
 * The location button and the LocationManager event both write coordinates through
 * setLocationString. Saving is only allowed after that method has run. Replies come back as
 * EventBus events: GsonGetCompany fills the form and MyEvent.SaveMessage reports the save result.
 */
package com.eltelin.www.hxbapp.ui.user.earn;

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

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.AccountManager;
import com.eltelin.www.hxbapp.manager.LocationManager;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.usecase.GsonGetCompany;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class CompanyDetailFragment extends BaseFragment {


    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.save)
    ImageView mSave;
    @Bind(R.id.ed_name)
    EditText mEdName;
    @Bind(R.id.ed_content)
    EditText mEdContent;
    @Bind(R.id.ed_phone)
    EditText mEdPhone;
    @Bind(R.id.ed_location)
    EditText mEdLocation;
    @Bind(R.id.btn_get_location)
    Button mBtnGetLocation;
    @Bind(R.id.ed_bus_line)
    EditText mEdBusLine;
    @Bind(R.id.ed_city)
    EditText mEdCity;
    /**
     * Latest text of each input, kept current by the text watchers. A field stays null until its
     * box is edited or filled by setText, because setText also fires the watcher.
     */
    private String name;
    private String city;
    private String address;
    private String content;
    private String phone;
    /**
     * Longitude and latitude are assigned only in setLocationString, never by typing in
     * mEdLocation. Their being non-null is the condition the save button checks.
     */
    private String longitude;
    private String latitude;
    private String busLine;
    private String location;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_info;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Registering before fetchCompanyInfo lets the GsonGetCompany reply to that request reach
        // this fragment. onDestroy must unregister to match.
        EventBus.getDefault().register(this);
        ToolbarUtil.set(this, mToolbar);
        AccountManager.getInstance(getActivity()).fetchCompanyInfo();
       // onTextChanged receives the whole current text, so name always holds the full box content,
       // not just the changed part.
       mEdName.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {
               name=s.toString();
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
                address=s.toString();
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
                busLine=s.toString();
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
               city=s.toString();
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
                content=s.toString();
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
               location=s.toString();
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
               phone=s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBtnGetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a cached fix, the coordinates are shown at once. Otherwise start() is
                // called, and setLocationString runs later when a LocationManager event arrives.
                if(LocationManager.getInstance(getActivity()).getLastLocation()!=null){
                    setLocationString();
                }else
                LocationManager.getInstance(getActivity()).start();
            }
        });
        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the coordinates are checked. The other values may still be null if their
                // boxes were never touched. For example, an unedited phone field sends phone as
                // null.
                if(longitude!=null&&latitude!=null){
                    AccountManager.getInstance(getActivity()).saveCompanyInfo(name,phone,city,address,content,longitude,latitude,busLine);
                }else
                Toast.makeText(getActivity(), "经纬度数未获取", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Balances the register call in afterCreate so EventBus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so it can write to the views directly. Because setText triggers the
     * watchers, this also sets name, address and city. Any code other than 200 leaves the form
     * unchanged.
     */
    public void onEventMainThread(GsonGetCompany event) {
       if(event.getCode()==200){
           mEdName.setText(event.getData().getName());
           mEdAddress.setText(event.getData().getAddress());
           mEdCity.setText(event.getData().getArea());
       }
    }
    /**
     * Bound like the other views even though it is declared after the event handlers; bind assigns
     * it before afterCreate adds its watcher.
     */
    @Bind(R.id.ed_address)
    EditText mEdAddress;

    /**
     * The LocationManager instance is posted as the event itself. The handler ignores it and reads
     * the last location from the singleton, assuming one is now available.
     */
    public void onEventMainThread(LocationManager event) {
        setLocationString();
    }

    /**
     * On success the whole host activity is closed, not just this fragment. On failure the
     * server's message is shown and the form stays open.
     */
    public void onEventMainThread(MyEvent.SaveMessage event) {
        if(event.success){
            Toast.makeText(getActivity(), "提交申请了", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
        else
        Toast.makeText(getActivity(), event.message, Toast.LENGTH_SHORT).show();
    }
    /**
     * Requires getLastLocation() to be non-null; the button handler checks this first, while the
     * event handler relies on a fix having arrived.
     */
    private void setLocationString() {
        // Shows latitude first, then longitude, with six decimals each. For example, 31.2304 and
        // 121.4737 display as "31.230400,121.473700".
        mEdLocation.setText(String.format("%f,%f",
                LocationManager.getInstance(getActivity()).getLastLocation().getLatitude(),
                LocationManager.getInstance(getActivity()).getLastLocation().getLongitude()));
        // String concatenation uses the double's plain form, so the stored values are "121.4737"
        // and "31.2304", not the six-decimal display text.
        longitude=""+LocationManager.getInstance(getActivity()).getLastLocation().getLongitude();
        latitude=""+LocationManager.getInstance(getActivity()).getLastLocation().getLatitude();
    }
}
