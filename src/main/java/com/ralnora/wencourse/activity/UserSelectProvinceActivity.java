/*
 * Shows provinces fetched from the server in a pinyin-sorted list, with a letter side bar and a
 * header row holding the located city. onCreate registers with EventBus and calls initViews.
 * initViews wires the side bar and item clicks, then getAllProvince requests the provinces and, on
 * success, installs a new SortAdapter over sorted SortModel entries. Picking a province opens
 * UserSelectCityActivity for a result, and a result code of -2 closes this screen too. Tapping the
 * located city posts it as a CitySelectEventBus and closes, while LocationEventBus events refresh
 * the header until onDestroy unregisters.
 */
package com.ralnora.wencourse.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.SortAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.event.CitySelectEventBus;
import com.ralnora.wencourse.entity.event.LocationEventBus;
import com.ralnora.wencourse.entity.request.GetProvinceRequestEntity;
import com.ralnora.wencourse.entity.response.GetProvinceResponseEntity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.CharacterParser;
import com.ralnora.wencourse.util.PinyinComparator;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.SideBar;
import com.ralnora.wencourse.widget.SortModel;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserSelectProvinceActivity extends BaseActivity {

    private ListView sortListView;
    private TextView tvGPSLocation;
    private SideBar sideBar;
    private TextView dialog;
    /**
     * Null until the province request succeeds, so the side bar listener checks for null before
     * using it.
     */
    private SortAdapter adapter;
    private CharacterParser characterParser;
    private List<SortModel> SourceDateList;
    private PinyinComparator pinyinComparator;
    private Map provinceMap = new HashMap();
    private String Location;

    @Override
    protected void initUI() {

    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_select_province_user);

        initViews();

    }

    private void initViews() {
        View status = this.findViewById(R.id.status);
        int statusBarHeight = 0;
        // The status bar height is only read on KitKat and later; on earlier versions the status
        // view keeps its layout height, while its colour is set on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0) {
            status.getLayoutParams().height = statusBarHeight;
        }
        status.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        //add listview header  view
        View headView = LayoutInflater.from(this).inflate(R.layout.user_select_city_headview, null);
        // The header is added as not selectable, so it takes list position 0 and the item handler
        // subtracts one to reach adapter index 0. Adding it here, before getAllProvince sets the
        // adapter, keeps to the older ListView rule that headers precede setAdapter.
        sortListView.addHeaderView(headView, null, false);
        tvGPSLocation = (TextView) headView.findViewById(R.id.tv_gps);

        // The header keeps its layout text unless the application already knows a located city; an
        // empty string counts as unknown.
        if(!MyApplication.getInstance().getLocationCity().equals("")){
            tvGPSLocation.setText(MyApplication.getInstance().getLocationCity());
        }

        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (adapter == null) {
                    return;
                }
                // getPositionForSection gives the adapter index of the first entry under the
                // touched letter, or -1 when there is none. Adding the header count turns that
                // index into a list position, so index 3 becomes position 4.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                }

            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //这里要利用adapter.getItem(position)来获取当前position所对应的对象
                String provinceId = adapter.getItem(position-1).getId().toString();
                String provinceName= adapter.getItem(position-1).getName().toString();
                // Both extras are strings read from the adapter entry at position minus one,
                // because the single header sits at position 0; the result comes back through
                // onActivityResult.
                Intent intent=new Intent(context,UserSelectCityActivity.class);
                intent.putExtra("provinceId",provinceId);
                intent.putExtra("provinceName",provinceName);
                startActivityForResult(intent,1);
            }
        });

        //获取服务端行情省份数据
        getAllProvince();

    }

    public void BtnSelectLocationClick(View view) {
        String locaion=tvGPSLocation.getText().toString();
        // Header text starting with 定位 is treated as not yet located, so the tap does nothing. Any
        // other text is posted as the chosen city, and the screen closes without an animation.
        if(!locaion.substring(0, 2).equals("定位")) {
            CitySelectEventBus eventBus = new CitySelectEventBus();
            eventBus.setmMsg(locaion);
            EventBus.getDefault().post(eventBus);

            this.onBackPressed();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.onPageStart("行情--选择省份");
    }

    @Override
    protected void onPause() {
        // Page end is recorded before super.onPause, pairing with onPageStart in onResume.
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate, so no further events reach this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void getAllProvince(){
        GetProvinceRequestEntity requestEntity = new GetProvinceRequestEntity();
        // Only country id 1 is requested, and the province list is fetched again every time the
        // screen opens.
        requestEntity.setCountryId(1);

        mDataInterface.getProvince(context, requestEntity,
                new HttpResponse2(GetProvinceResponseEntity.class) {

                    @Override
                    public void onSuccess(Object bean) {
                        if (bean instanceof GetProvinceResponseEntity) {
                            GetProvinceResponseEntity entity = (GetProvinceResponseEntity) bean;
                                    int count=entity.getContent().getProvinceList().size();
                                    List<SortModel> mSortList = new ArrayList<SortModel>();
                                    for(int i=0;i<count;i++) {
                                        String name = entity.getContent().getProvinceList().get(i).getProvinceName();
                                        String Id = String.valueOf(entity.getContent().getProvinceList().get(i).getProvinceId());
                                        SortModel sortModel = new SortModel();
                                        sortModel.setName(name);
                                        sortModel.setId(Id);
                                        //汉字转换成拼音
                                        String pinyin = characterParser.getSelling(name);
                                        // This one name's pinyin is overridden so that it sorts
                                        // under C rather than Z.
                                        if(pinyin.equals( "zhongqingshi"))
                                        {pinyin = "chongqingshi";}
                                        // Only the first pinyin letter is used. Entries whose
                                        // first letter is not A-Z get no sort letter and keep the
                                        // default value from SortModel.
                                        String sortString = pinyin.substring(0, 1).toUpperCase();
                                        // 正则表达式，判断首字母是否是英文字母
                                        if (sortString.matches("[A-Z]")) {
                                            sortModel.setSortLetters(sortString.toUpperCase());
                                        }
                                        mSortList.add(sortModel);
                                    }

                                    // 根据a-z进行排序源数据
                                    Collections.sort(mSortList, pinyinComparator);

                                    //添加数据到适配器
                                    adapter = new SortAdapter(context, mSortList);
                                    // Every successful response replaces the adapter, and with it
                                    // the data that the side bar lookups use.
                                    sortListView.setAdapter(adapter);
                        }
                       }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        // A failure only shows a debug toast of the status code followed by the
                        // message, and the list stays empty.
                        ToastUtil.debug(context, statusCode + errorMsg);
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of -2 closes this screen as well. Any other result, including cancel,
        // leaves it open.
        if (resultCode == -2) {
            this.onBackPressed();
        }
    }

    public void BtnCloseClick(View view) {
        this.onBackPressed();
        overridePendingTransition(0, 0);
    }

    /**
     * EventBus calls this on the main thread for each LocationEventBus, and only the message
     * "location" triggers a refresh. A NullPointerException from a missing message or city is
     * caught and ignored, leaving the header unchanged.
     */
    public void onEventMainThread(LocationEventBus event) {
        try {
            if (event.getmMsg().equals("location")) {
                if (!MyApplication.getInstance().getLocationCity().equals("")) {
                    tvGPSLocation.setText(MyApplication.getInstance().getLocationCity());
                }
            }
        }catch (NullPointerException e){

        }
    }

}
