/*
 * Shows a two-level course category picker. getCourse fetches the category tree, takes the first
 * top-level group and lists that group's children in the left ListView. The three-column grid on
 * the right shows the children of whichever menu entry is chosen. Choosing a menu entry marks it
 * in menuAdapter and refills the grid through setSubjectAdapater, and tapping a grid cell opens
 * CourseSearchActivity with that cell's id as "categoryId". findView must run before initUI, which
 * dereferences every view findView binds, and courseCategory is the state that the adapters and
 * click handlers all read.
 */
package com.ralnora.wencourse.course.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.course.adapter.CourseCategorySelectAdapter;
import com.ralnora.wencourse.course.adapter.CourseSubCategorySelectAdapter;
import com.ralnora.wencourse.entity.cloudresponse.GetCourseCategory;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ServerUris;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;

public class CourseCategorySelectActivity extends BaseActivity {

	private ListView menuLv;
	private RecyclerView subjectRC;
	private CourseCategorySelectAdapter menuAdapter;
	private CourseSubCategorySelectAdapter subjectAdapter;
	private LoadingView loadingView;


	/**
	 * First top-level group of the response, null until a successful load; setSubjectAdapater
	 * indexes into its children, so the grid can only be filled after getCourse succeeds.
	 */
	private GetCourseCategory.ChildGroup courseCategory;
	private Toolbar toolbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	protected void findView() {
		setContentView(R.layout.activity_course_category_select);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		loadingView = (LoadingView) findViewById(R.id.loading_view);
		menuLv = (ListView) findViewById(R.id.lv_cagtegory);
		subjectRC = (RecyclerView) findViewById(R.id.rc_subCategory);
	}

	protected void initListener() {
	}

	protected void initUI() {
		// On KitKat and later the placeholder view is stretched to the status bar height; on older
		// versions, or when the height comes back as 0, it keeps its layout height.
		final View statusView = findViewById(R.id.status_view);
		int statusHeight = 0;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			statusHeight = ValueUtil.getStatusBarHeight(CourseCategorySelectActivity.this);
		}
		if(statusHeight > 0) {
			statusView.getLayoutParams().height = statusHeight;
		}

		toolbar.setTitle("所有分类");
		toolbar.setTitleTextColor(Color.WHITE);
		toolbar.setNavigationIcon(R.drawable.icon_back_24);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CourseCategorySelectActivity.this.onBackPressed();
			}
		});

		menuAdapter = new CourseCategorySelectAdapter(CourseCategorySelectActivity.this);
		// Starts the asynchronous load; results reach the adapters only through the HttpResponse2
		// callbacks in getCourse.
		getCourse();

		menuLv.setAdapter(menuAdapter);
		menuLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Marks the tapped entry in the menu adapter, then swaps the grid to the tapped
				// group's children.
				menuAdapter.checked(position);
				setSubjectAdapater(position);
			}
		});

		subjectRC.setLayoutManager(new GridLayoutManager(CourseCategorySelectActivity.this, 3));
		subjectRC.offsetTopAndBottom(0);
		subjectAdapter = new CourseSubCategorySelectAdapter(CourseCategorySelectActivity.this);
		subjectRC.setAdapter(subjectAdapter);
	}

	public void getCourse() {
		//display the loading view
		loadingView.startLoading();

		// finishLoading(0) is used here for a shown result, and finishLoading(1) for a non-zero
		// code, an empty tree or a transport error.
		ServerUris.getCourseCategory(context, null, new HttpResponse2(GetCourseCategory.class) {
			@Override
			public void onSuccess(final Object bean) {
				if (bean instanceof GetCourseCategory) {
					GetCourseCategory resObject = (GetCourseCategory) bean;
					// If code is 0 but the data list is empty or the group has no children,
					// the loading view is finished as a failure.
					if (resObject.getCode() == 0) {
						if(resObject.getData() != null
								&& resObject.getData().getData() != null
								&& resObject.getData().getData().size() !=0) {
							courseCategory = resObject.getData().getData().get(0);
							if(courseCategory.getChilds() != null
									&& courseCategory.getChilds().size() != 0) {
								menuAdapter.setData(courseCategory.getChilds());
								menuAdapter.notifyDataSetChanged();
								// Preselects the first menu group so the grid is filled as soon as
								// the menu is.
								setSubjectAdapater(0);
								loadingView.finishLoading(0);
								return;
							}
						}
						loadingView.finishLoading(1);
					} else {
						loadingView.finishLoading(1);
						ToastUtil.show(context,
								"getCourseRecommend"+((GetCourseCategory)bean).getMessage());
					}
				}
			}

			@Override
			public void onFailure(int statusCode, String errorMsg) {
				loadingView.finishLoading(1);
				ToastUtil.debug(context, "getCourseRecommend"+errorMsg);
			}
		});
	}

	private void setSubjectAdapater(final int index) {
		// Precondition: courseCategory is loaded and index is within its children; the chosen
		// group's children become the grid items.
		subjectAdapter.setMlist(courseCategory.getChilds().get(index).getChilds());
		// The listener is replaced on every call so the captured index always matches the group on
		// show; position indexes that group's children, so index 2 with position 0 opens the first
		// child of the third group.
		subjectAdapter.setOnItemClickLitener(new CourseSubCategorySelectAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, int position) {
				Intent mIntent = new Intent(context,
						CourseSearchActivity.class);
				mIntent.putExtra("categoryId",
						courseCategory.getChilds().get(index).getChilds().get(position).getId());
				startActivity(mIntent);
			}

			@Override
			public void onItemLongClick(View view, int position) {

			}
		});
		subjectAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page timing is reported under the simple class name, started here and ended in onPause
		// before the superclass call.
		AnalyticsUtil.onPageStart(CourseCategorySelectActivity.class.getSimpleName());
	}


	@Override
	protected void onPause() {
		AnalyticsUtil.onPageEnd();
		super.onPause();
	}


}
