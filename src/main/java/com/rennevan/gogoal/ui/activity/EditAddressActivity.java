/*
 * Shows a form for creating or editing an address with name, dialling code plus mobile number,
 * country, city, area and a default flag, and sends either the address or a delete request through
 * SetAddressPresenter. An existing address arrives as a sticky LiveEventBus event that fills the
 * form and the id, code, country and city fields; without it the id stays -1 and the first server
 * country becomes the default. The country list comes from the presenter, then a country-to-cities
 * map is parsed from the asset citys.json off the main thread, the country list is cut down to
 * countries that have a map entry, and both lists feed adapters inside two drop-down popup
 * windows. Picks in those popups come back through the adapter callbacks and rewrite the text
 * views, and save reads the form back from those views. A successful save or delete posts
 * "edit_address_success_event" and closes the screen.
 */
package com.rennevan.gogoal.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.AddressListModel;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.CountryAndCodesModel;
import com.rennevan.gogoal.presenter.SetAddressPresenter;
import com.rennevan.gogoal.ui.adapter.CitySelectAdapter;
import com.rennevan.gogoal.ui.adapter.CountrySelectAdapter;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Implements both adapter listener interfaces so the city and country lists report the tapped row
 * index back here through getPosition and getCountryPosition.
 */
public class EditAddressActivity extends BaseActivity implements CitySelectAdapter.OnFocusListener, CountrySelectAdapter.CountryPositionListener {

    /**
     * Starts true, so a new address is marked default unless the user untaps it; the edit event
     * overwrites it from the stored isDefault value.
     */
    private boolean isDefaultAddress = true;
    /**
     * Backgrounds for the country and city rows: the first while their popup is open, the second
     * otherwise.
     */
    private Drawable mSelectDrawable, mUnselectDrawable;
    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.ll_edit_address)
    LinearLayout llEditAddress;
    @BindView(R.id.tv_waring)
    TextView tvWaring;
    @BindView(R.id.iv_select_default_address)
    ImageView ivSelectDefaultAddress;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_country_arrow)
    ImageView ivCountryArrow;
    @BindView(R.id.iv_city_arrow)
    ImageView ivCityArrow;
    @BindView(R.id.exchange_record_btn_back)
    ImageView exchangeRecordBtnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;

    private Disposable mDisposable;
    /**
     * Maps each country name to its list of city names as parsed from citys.json; null until the
     * parse finishes, and the country adapter is only created after it is set, so country picks
     * always find it.
     */
    private Map mCountryAndCityMap;
    /**
     * Countries with dialling codes from the server; initCityList filters it in place, and the
     * same list object backs the country adapter, so a row index p in getCountryPosition indexes
     * this list.
     */
    private List<CountryAndCodesModel.DataBean> mCountryList;
    private SetAddressPresenter mPresenter;
    /**
     * -1 means a new address, so save sends no Id; the edit event replaces it with the stored
     * address id.
     */
    private int mId = -1;
    /**
     * Empty strings mean no value came from the edit event; initData and initCity test for
     * emptiness to decide whether to fill in the first country, code or city.
     */
    private String mCode = "";
    private String mCountry = "";
    private String mCity = "";

    // city
    private boolean mIsSelectCity = false;
    /**
     * City popup; mIsSelectCity tracks whether it is meant to be open, toggled by each tap on the
     * city field and reset by the dismiss listener.
     */
    private PopupWindow mPopupWindow;
    private RecyclerView mRvCityList;
    private List<String> mCityList;
    private CitySelectAdapter mAdapter;

    // country
    private boolean mIsSelectCountry = false;
    private PopupWindow mCountryWindow;
    private RecyclerView mRvCountryList;
    private CountrySelectAdapter mCountryAdapter;

    // 标志，防止用户点击太快导致的多次操作
    private boolean isSave = false;
    private long lastClickTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);

        tvTitle.setText(R.string.user_info_my_address);
        mPresenter = new SetAddressPresenter();
        mSelectDrawable = getResources().getDrawable(R.drawable.shape_edit_address_edit_bg);
        mUnselectDrawable = getResources().getDrawable(R.drawable.shape_edit_address_bg_normal);

        // The observer is registered and both popup windows are built before initData, because the
        // country-list callback chain ends by setting adapters on the popups' RecyclerViews, which
        // must already exist.
        initMsg();
        initCityWindow();
        initCountryWindow();
        initData();
        initView();

        AdAlertViewModel.showAd(this, 17);
    }

    private void initView() {
        // Each id in the first array gets the resource at the same index of the second array.
        ResourceUtils.batchSetBackground(this, new int[]{R.id.ll_edit_address, R.id.edit_address_b_tips},
                new int[]{R.drawable.shape_edit_address_bg, R.drawable.shape_edit_address_waring_bg});
        ResourceUtils.batchSetImage(this, new int[]{R.id.edit_address_i_tips_icon},
                new int[]{R.mipmap.my_exchange_middle_list_icon});
        ResourceUtils.batchSetString(this, new int[]{R.id.tv_waring, R.id.edit_address_h_default, R.id.iv_save_address},
                new int[]{R.string.waring_tips, R.string.default_address, R.string.address_btn_save});
        etName.setHint(ResourceUtils.hcString(R.string.contact_name));
        etMobile.setHint(ResourceUtils.hcString(R.string.phone));
        tvCountry.setHint(ResourceUtils.hcString(R.string.country));
        tvCity.setHint(ResourceUtils.hcString(R.string.city));
        etArea.setHint(ResourceUtils.hcString(R.string.area));
    }


    private void initMsg() {
        // observeSticky delivers the last event posted under this key even if it was posted before
        // this screen subscribed; the observer is bound to this activity's lifecycle.
        LiveEventBus.get("edit_address_event", AddressListModel.DataBean.class).observeSticky(this, new Observer<AddressListModel.DataBean>() {
            @Override
            public void onChanged(AddressListModel.DataBean dataBean) {
                if (dataBean != null) {
                    mId = dataBean.getId();
                    etName.setText(dataBean.getName());
                    // The stored mobile is code and number joined by a dash: "44-12345" gives code
                    // "44" and number "12345"; with no dash the whole string becomes the code and
                    // the number field is left untouched.
                    String[] ss = dataBean.getMobile().split("-");
                    mCode = ss[0];
                    tvCode.setText(mCode);
                    if (ss.length > 1) {
                        etMobile.setText(ss[1]);
                    }
                    mCountry = dataBean.getCountry();
                    tvCountry.setText(mCountry);
                    mCity = dataBean.getCity();
                    tvCity.setText(dataBean.getCity());
                    etArea.setText(dataBean.getArea());
                    // Only 1 counts as default; any other value clears the tick.
                    isDefaultAddress = dataBean.getIsDefault() == 1;
                    ivSelectDefaultAddress.setImageResource(isDefaultAddress ? R.mipmap.address_middle_list_icon_tick_sel
                            : R.mipmap.address_middle_list_icon_tick_nor);
                    // The delete link is made visible only here, when an existing address is
                    // loaded.
                    tvDelete.setVisibility(View.VISIBLE);
                    Log.i("mytest", "initCity EDIT_ADDRESS_EVENT = " + mCityList);
                }
            }
        });
    }

    private void initData() {
        //下划线
        StringUtils.setUnderline(tvDelete, ResourceUtils.hcString(R.string.delete_address));

        Log.i("mytest", "initCity initData = " + mCityList);

        // On success the country list is kept, defaults are filled and the asset parse starts via
        // initCountry, so the city map is always loaded after the country list exists.
        mPresenter.getCountryAndCodes(new BaseHttpCallBack() {
            @Override
            public void onException(int code, String message) {
                // 提示错误信息
                ToastUtil.showToastByIOS(mContext, message);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                if (baseBean != null) {
                    // This list must be set before initCityList runs, because its subscriber
                    // iterates it.
                    mCountryList = (List<CountryAndCodesModel.DataBean>) baseBean.getData();
                    // Empty mCode means the edit event supplied no code, so the first server
                    // country and its code, shown with a leading "+", become the defaults; this
                    // assumes the list has at least one entry.
                    if (mCode.equals("")) {
                        mCountry = mCountryList.get(0).getCountry();
                        mCode = mCountryList.get(0).getCodeX();
                        tvCode.setText("+" + mCode);
                        tvCountry.setText(mCountry);
                    }
                    initCountry();
                    Log.i("mytest", "initCity onGetDataSucceed = " + mCityList);
                }
            }
        });
    }

    private void initCountry() {
        initCityList();
    }

    /**
     * Builds the city adapter for the current mCountry; it runs at the end of the map subscriber,
     * after mCountryAndCityMap is set.
     */
    private void initCity() {
        Log.i("mytest", "initCity 1= " + mCityList);
        if (mCountryAndCityMap != null) {
            mCityList = (List<String>) mCountryAndCityMap.get(mCountry);
            Log.i("mytest", "initCity 2= " + mCityList + " ,mCountry = " + mCountry);
            // Stops without an adapter when the country has no map entry or no country survived
            // the filter, leaving mAdapter null for getCountryPosition to create later.
            if (mCityList == null || mCountryList.size() == 0) {
                return;
            }
            // The first city is shown only when no city came from the edit event, so an edited
            // address keeps its stored city.
            if (mCity.equals("")) {
                tvCity.setText(mCityList.get(0));
            }
            Log.i("mytest", "initCity 3= " + mCityList.size());
            mAdapter = new CitySelectAdapter(mContext, mCityList);
            mAdapter.setOnFocusListener(this);
            mRvCityList.setAdapter(mAdapter);
        }
    }

    private void initCityList() {
        // Reads and parses the asset on a new thread and delivers the map on the main thread,
        // where views and adapters may be touched.
        mDisposable = Observable.just("citys.json")
                .map(new Function<String, InputStream>() {
                    @Override
                    public InputStream apply(String s) throws Exception {
                        return getResources().getAssets().open(s);
                    }
                })
                .map(new Function<InputStream, String>() {
                    @Override
                    public String apply(InputStream inputStream) throws Exception {
                        // All bytes are collected before decoding as UTF-8, so a multi-byte
                        // character split across two 1024-byte reads still decodes correctly.
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int i;
                        while ((i = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, i);
                        }
                        return outputStream.toString("UTF-8");
                    }
                })
                .map(new Function<String, Map>() {
                    @Override
                    public Map apply(String s) throws Exception {
                        Gson gson = new Gson();
                        // Parsing into Map.class yields string keys and, for JSON arrays, lists,
                        // which initCity and getCountryPosition cast to List<String>.
                        return gson.fromJson(s, Map.class);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map>() {
                    @Override
                    public void accept(Map map) throws Exception {
                        mCountryAndCityMap = map;
                        // Keeps, in server order, each country whose name equals a map key; keys
                        // are unique, so each server entry is added at most once. Example: server
                        // list A, B, C with map keys A and C leaves A, C.
                        List<CountryAndCodesModel.DataBean> countryList = new ArrayList<>();
                        for (CountryAndCodesModel.DataBean dataBean : mCountryList) {
                            for (Object key : map.keySet()) {
                                if (dataBean.getCountry().equals(key)) {
                                    countryList.add(dataBean);
                                }
                            }
                        }
                        // The list is refilled in place rather than replaced, so the field keeps
                        // the same object that the new country adapter receives next.
                        mCountryList.clear();
                        mCountryList.addAll(countryList);

                        mCountryAdapter = new CountrySelectAdapter(mContext, mCountryList);
                        mCountryAdapter.setCountryPositionListener(EditAddressActivity.this);
                        mRvCountryList.setAdapter(mCountryAdapter);

                        initCity();
                    }
                });
    }

    private void initCityWindow() {
        // Inflated separately from the country popup, so each window has its own RecyclerView.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_city_select, null);
        mRvCityList = contentView.findViewById(R.id.rv_city_list);
        mRvCityList.setLayoutManager(new LinearLayoutManager(this));

        // 330 by 190 dp converted to pixels; the final true makes the window focusable, so it
        // takes touches while shown.
        mPopupWindow = new PopupWindow(contentView, AutoSizeUtils.dp2px(mContext, 330),
                AutoSizeUtils.dp2px(mContext, 190), true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().
                getColor(R.color.full_transparent)));
        mPopupWindow.setOutsideTouchable(true);//设置允许在外点击消失
        mPopupWindow.setTouchable(true);//设置触摸
        // Runs on every dismissal, from an outside tap or hideSelectWindow, so the next tap on the
        // city field toggles the flag back to true and reopens the popup.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIsSelectCity = false;
                ivCityArrow.setImageResource(mIsSelectCity ? R.mipmap.address_middle_list_icon_up : R.mipmap.address_middle_list_icon_down);
                rlCity.setBackground(mIsSelectCity ? mSelectDrawable : mUnselectDrawable);
            }
        });
    }

    /**
     * Same setup as the city popup, but for the country list and its row.
     */
    private void initCountryWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_city_select, null);
        mRvCountryList = contentView.findViewById(R.id.rv_city_list);
        mRvCountryList.setLayoutManager(new LinearLayoutManager(this));

        mCountryWindow = new PopupWindow(contentView, AutoSizeUtils.dp2px(mContext, 330),
                AutoSizeUtils.dp2px(mContext, 190), true);
        mCountryWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().
                getColor(R.color.full_transparent)));
        mCountryWindow.setOutsideTouchable(true);//设置允许在外点击消失
        mCountryWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIsSelectCountry = false;
                ivCountryArrow.setImageResource(mIsSelectCountry ? R.mipmap.address_middle_list_icon_up : R.mipmap.address_middle_list_icon_down);
                rlCountry.setBackground(mIsSelectCountry ? mSelectDrawable : mUnselectDrawable);
            }
        });
    }

    /**
     * Flips the open flag and updates arrow, background and focusability, then either opens the
     * popup after a delay or closes it when it is already showing.
     */
    private void showSelectCountryWindow() {
        mIsSelectCountry = !mIsSelectCountry;
        ivCountryArrow.setImageResource(mIsSelectCountry ? R.mipmap.address_middle_list_icon_up : R.mipmap.address_middle_list_icon_down);
        rlCountry.setBackground(mIsSelectCountry ? mSelectDrawable : mUnselectDrawable);
        tvCountry.setFocusable(mIsSelectCountry);
        if (mCountryWindow != null && !mCountryWindow.isShowing()) {
            // The show runs on the main thread after 500 ms and is skipped if the activity is
            // finishing by then.
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> {
                        if (!isFinishing()) {
                            mCountryWindow.showAsDropDown(rlCountry, 0, 0);
                        }
                    });

        } else {
            hideSelectCountryWindow();
        }
    }

    /**
     * Dismissing fires the dismiss listener, which resets the flag and row look; the adapter then
     * redraws its rows.
     */
    private void hideSelectCountryWindow() {
        if (mCountryWindow != null && mCountryWindow.isShowing()) {
            mCountryWindow.dismiss();
            mCountryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * City counterpart of showSelectCountryWindow, toggling mIsSelectCity and anchoring the popup
     * below the city row.
     */
    private void showSelectWindow() {
        mIsSelectCity = !mIsSelectCity;
        ivCityArrow.setImageResource(mIsSelectCity ? R.mipmap.address_middle_list_icon_up : R.mipmap.address_middle_list_icon_down);
        rlCity.setBackground(mIsSelectCity ? mSelectDrawable : mUnselectDrawable);
        tvCity.setFocusable(mIsSelectCity);
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> {
                        if (!isFinishing()) {
                            mPopupWindow.showAsDropDown(rlCity, 0, 0);
                        }
                    });
        } else {
            hideSelectWindow();
        }
    }

    private void hideSelectWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.exchange_record_btn_back, R.id.iv_select_default_address, R.id.tv_delete, R.id.tv_country, R.id.tv_city, R.id.iv_save_address})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.exchange_record_btn_back:
                finish();
                break;
            case R.id.iv_save_address:
                save();
                break;
            case R.id.iv_select_default_address:
                // The icon is chosen from the old value before the flag flips, so true shows the
                // unticked icon and becomes false.
                ivSelectDefaultAddress.setImageResource(isDefaultAddress ? R.mipmap.address_middle_list_icon_tick_nor : R.mipmap.address_middle_list_icon_tick_sel);
                isDefaultAddress = !isDefaultAddress;
                break;
            case R.id.tv_delete:
                deleteAddress();
                break;
            case R.id.tv_country:
                // The keyboard is hidden before the country or city popup opens.
                hideSoftKeyboard(this);
                showSelectCountryWindow();
                break;
            case R.id.tv_city:
                hideSoftKeyboard(this);
                showSelectWindow();
                break;
        }
    }

    private void deleteAddress() {
        // Only a response with code 200 posts the success event and closes the screen; other
        // completions leave it open.
        mPresenter.delAddress(mId, new BaseHttpCallBack() {
            @Override
            public void onException(int code, String message) {
                // 提示错误信息
                ToastUtil.showToastByIOS(mContext, message);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                if (baseBean != null && baseBean.getCode() == 200) {
                    LiveEventBus.get("edit_address_success_event").post("");
                    finish();
                }
            }
        });
    }

    private void save() {
        if (isSave) {
            return;
        }
        String name = etName.getText().toString().trim();
        // Code, country and city are read from the text views, not from mCode, mCountry or mCity,
        // so picks made in the popups are what gets saved.
        String code = tvCode.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String country = tvCountry.getText().toString().trim();
        String city = tvCity.getText().toString().trim();
        String area = etArea.getText().toString().trim();
        // Only name, mobile and area are required; country and city are sent as shown.
        if (StringUtils.isEmpty(name)) {
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.edit_address_empty_name));
            return;
        } else if (StringUtils.isEmpty(mobile)) {
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.edit_address_empty_mobile));
            return;
        } else if (StringUtils.isEmpty(area)) {
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.edit_address_empty_add));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        if (mId != -1) {
            // Id is sent only when an existing address is being edited.
            params.put("Id", mId);
        }
        params.put("Name", name);
        // Code and number are rejoined with a dash, the format the edit event splits: code text
        // "+44" and number "12345" send "+44-12345".
        params.put("Mobile", code + "-" + mobile);
        params.put("Country", country);
        params.put("City", city);
        params.put("Area", area);
        // Sent as 1 or 0, the same encoding the edit event reads.
        params.put("Default", isDefaultAddress ? 1 : 0);

        // Set just before the request; onException clears it so the user can retry after an error.
        isSave = true;
        mPresenter.setAddress(params, new BaseHttpCallBack() {
            @Override
            public void onException(int code, String message) {
                // 提示错误信息
                ToastUtil.showToastByIOS(mContext, message);
                isSave = false;
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                if (baseBean != null && baseBean.getCode() == 200) {
                    LiveEventBus.get("edit_address_success_event").post("");
                    finish();
                }
            }
        });
    }

    @Override
    public void getPosition(int p) {
        Log.i("mytest", "initCity getPosition = " + mCityList.size() + " , p = " + p);
        tvCity.setText((CharSequence) mAdapter.getDataList().get(p));
        hideSelectWindow();
    }

    @Override
    public void getCountryPosition(int p) {
        // The code is shown with a leading "+", and the first city of the new country replaces the
        // old city text; this assumes the city list is not empty.
        String country = mCountryList.get(p).getCountry();
        tvCountry.setText(mCountryList.get(p).getCountry());
        tvCode.setText("+" + mCountryList.get(p).getCodeX());

        List<String> list = (List<String>) mCountryAndCityMap.get(country);
        Log.i("mytest", "getCountryPosition , country = " + country + " , list = " + list);
        if (list != null) {
            tvCity.setText(list.get(0));
            // mAdapter is null when the first country had no city list. In that case it is
            // created here with this country's cities.
            if (mAdapter != null) {
                // Hands the new country's cities to the existing adapter.
                mAdapter.addNewData(list);
            } else {
                mCityList = list;
                mAdapter = new CitySelectAdapter(mContext, mCityList);
                mAdapter.setOnFocusListener(this);
                mRvCityList.setAdapter(mAdapter);
            }
        }
        // The popup is closed whether or not the country had a city list.
        hideSelectCountryWindow();
    }
}
