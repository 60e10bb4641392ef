/*
 * City picker for one province. It loads the province's cities from the server, sorts them by the
 * pinyin of their names and lists them under a header row showing the GPS-located city, with a
 * letter side bar for jumping. The province id and name arrive as intent extras. getAllCity builds
 * the adapter when the response returns, and the side bar and item clicks read that adapter. A
 * picked city or the located city is reported through EventBus before the screen closes, and
 * location events fill in the header while it waits.
 */
package com.ralnora.wencourse.activity;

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
import com.ralnora.wencourse.entity.UserSelectCityEventBusEntity;
import com.ralnora.wencourse.entity.event.CitySelectEventBus;
import com.ralnora.wencourse.entity.event.LocationEventBus;
import com.ralnora.wencourse.entity.request.GetCityRequestEntity;
import com.ralnora.wencourse.entity.response.GetCityResponseEntity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.CharacterParser;
import com.ralnora.wencourse.util.LogUtil;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * function:用户—选择城市
 */
public class UserSelectCityActivity extends BaseActivity {
	private ListView sortListView;
	private SideBar sideBar;
	private TextView dialog;
	/**
	 * Null until the city request succeeds; the side-bar listener checks this, so touches before
	 * the data arrives do nothing.
	 */
	private SortAdapter adapter;

	private CharacterParser characterParser;
	private List<SortModel> SourceDateList;

	private PinyinComparator pinyinComparator;

	private Map cityMap = new HashMap();
	private TextView tvGPSLocation;
	/**
	 * Province extras from the launching intent; the id must be a decimal integer string because
	 * getAllCity parses it.
	 */
	private String provinceId;
	private String provinceName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Setup happens here through initViews, while findView, initListener and initUI stay
		// empty. The EventBus registration made here is undone in onDestroy.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_province_user);
		EventBus.getDefault().register(this);
		initViews();
	}

	@Override
	protected void findView() {
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void initUI() {

	}

	@SuppressWarnings("unchecked")
	private void initViews() {

		/** 设置status_view的高度 */
		int statusHeight = 0;
		View statusBarView = findViewById(R.id.status);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			statusHeight = ValueUtil.getStatusBarHeight(this);
		}
		if (statusHeight > 0) {
			statusBarView.getLayoutParams().height = statusHeight;
		}
		statusBarView.setBackgroundColor(getResources().getColor(
				R.color.bg_title_bar));

		provinceId = getIntent().getStringExtra("provinceId");
		provinceName = getIntent().getStringExtra("provinceName");

		sortListView = (ListView) findViewById(R.id.country_lvcountry);

		// 添加头布局
		View headView = LayoutInflater.from(this).inflate(
				R.layout.user_select_city_headview, null);
		// The header is added as not selectable and occupies list position 0. That is why item
		// clicks subtract one and side-bar jumps add the header count.
		sortListView.addHeaderView(headView, null, false);
		tvGPSLocation = (TextView) headView.findViewById(R.id.tv_gps);
		// An empty location city leaves the header's layout text in place.
		if (!MyApplication.getInstance().getLocationCity().equals("")) {
			tvGPSLocation.setText(MyApplication.getInstance().getLocationCity());
		}
		characterParser = CharacterParser.getInstance();

		pinyinComparator = new PinyinComparator();

		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialog = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialog);
		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				if (adapter == null) {
					return;
				}
				// The adapter returns the first index whose sort letter matches, or -1 when no
				// city starts with that letter. With one header, a first match at index 4 selects
				// list row 5.
				int position = adapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					sortListView.setSelection(position + sortListView.getHeaderViewsCount());
				}

			}
		});

		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 这里要利用adapter.getItem(position)来获取当前position所对应的对象
				String city_name = adapter.getItem(position - 1)
						.getName().toString();
				// position counts the header, so tapping the first city (position 1) reads adapter
				// item 0. The province name and chosen city go out in one event, then result code
				// -2 is set and the screen closes.
				EventBus.getDefault().post(
						new UserSelectCityEventBusEntity(provinceName,
								city_name));
				setResult(-2);
				onBackPressed();
			}
		});

		getAllCity();

	}

	/**
	 * 为ListView填充数据
	 * 
	 * @param city
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private List<SortModel> filledData(Map city) {
		// Builds sort models from the map's values only, ignoring the keys. A name whose pinyin
		// does not start with A–Z gets no sort letter.
		List<SortModel> mSortList = new ArrayList<SortModel>();
		Iterator iter = city.entrySet().iterator();
		while (iter.hasNext()) {
			SortModel sortModel = new SortModel();

			Map.Entry entry = (Map.Entry) iter.next();
			entry.getKey();
			Object val = entry.getValue();
			sortModel.setName(val.toString());
			// 汉字转换成拼音
			String pinyin = characterParser.getSelling(val.toString());
			String sortString = pinyin.substring(0, 1).toUpperCase();
			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
			}
			mSortList.add(sortModel);
		}
		return mSortList;
	}

	public void BtnSelectLocationClick(View view) {

		String locaion = tvGPSLocation.getText().toString();

		// Text starting with 定位, such as the 定位中 placeholder, means no city is known yet, so the
		// tap is ignored. Otherwise the label text itself is posted as the chosen city, and the
		// screen closes without a transition animation.
		if (!locaion.substring(0, 2).equals("定位")) {

			CitySelectEventBus eventBus = new CitySelectEventBus();
			eventBus.setmMsg(locaion);
			EventBus.getDefault().post(eventBus);
			onBackPressed();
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
		AnalyticsUtil.onPageEnd();
		super.onPause();
	}

	/**
	 * 查询城市
	 */
	private void getAllCity() {
		LogUtil.i("sda", "-----------1431324132---------1---" + provinceId);
		GetCityRequestEntity entity = new GetCityRequestEntity();
		// The request carries the province id parsed from the intent extra.
		entity.setProvinceId(Integer.valueOf(provinceId));

		mDataInterface.getCity(context, entity, new HttpResponse2(
				GetCityResponseEntity.class) {

			@Override
			public void onSuccess(Object bean) {

				if (bean instanceof GetCityResponseEntity) {
					GetCityResponseEntity response = (GetCityResponseEntity) bean;
					int count = response.getContent().getCityList().size();

					List<SortModel> mSortList = new ArrayList<SortModel>();

					// Every city becomes a SortModel holding its name, code and a sort letter from
					// the first pinyin character, upper-cased. A name whose pinyin starts with z
					// gets Z; one starting with a non-letter gets none.
					for (int i = 0; i < count; i++) {
						SortModel sortModel = new SortModel();
						// 汉字转换成拼音

						String name = response.getContent().getCityList().get(i)
								.getCityName();
						String code = response.getContent().getCityList().get(i)
								.getCityCode();

						sortModel.setName(name);
						sortModel.setCode(code);

						String pinyin = characterParser.getSelling(name);
						String sortString = pinyin.substring(0, 1).toUpperCase();
						// 正则表达式，判断首字母是否是英文字母
						if (sortString.matches("[A-Z]")) {
							sortModel.setSortLetters(sortString.toUpperCase());
						}

						mSortList.add(sortModel);
					}

					// Sorting must come before the adapter is built, because side-bar positions
					// are looked up in the adapter's order.
					Collections.sort(mSortList, pinyinComparator);

					adapter = new SortAdapter(context, mSortList);
					sortListView.setAdapter(adapter);

				}

			}

			@Override
			public void onFailure(int statusCode, String errorMsg) {
				// A failure only shows a debug toast; the list stays empty and adapter stays null.
				ToastUtil.debug(context, statusCode + errorMsg);

			}
		});

	}

	/**
	 * Closes without a transition animation and posts nothing, so no city is reported.
	 */
	public void BtnCloseClick(View view) {
		onBackPressed();
		overridePendingTransition(0, 0);
	}

	/**
	 * Called on the main thread for each LocationEventBus. The header is replaced only when three
	 * things hold: the message is location, a city is known, and the header still shows 定位中. This
	 * keeps a city already shown from being overwritten. A NullPointerException in the check is
	 * caught, leaving the header as it was.
	 */
	public void onEventMainThread(LocationEventBus event) {
		try {
			if (event.getmMsg().equals("location")
					&& !MyApplication.getInstance().getLocationCity()
							.equals("")) {
				if (tvGPSLocation.getText().toString().equals("定位中")) {
					tvGPSLocation.setText(MyApplication.getInstance()
							.getLocationCity());
				}
			}
		} catch (NullPointerException localNullPointerException) {
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering stops location events from reaching this activity after it is destroyed.
		EventBus.getDefault().unregister(this);
	}
}
