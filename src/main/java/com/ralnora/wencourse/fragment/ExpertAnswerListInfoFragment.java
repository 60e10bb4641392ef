/*
 * Lists one expert's answers ten per page, newest first, with pull-to-refresh and loading more on
 * scroll. initUI reads the two ids from the arguments, builds the adapter and footer, and wires a
 * refresh listener that reloads page 1. It also wires a scroll listener that requests page + 1
 * near the end of the list. With an empty list the scroll check 0 + 0 > 0 - 4 holds, so the scroll
 * listener loads the first page itself. getData tags each request with requestSeq, so only the
 * latest reply updates the list, footer, hasMore and isLoading.
 */
package com.ralnora.wencourse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.ExpertAnswerListAdapter;
import com.ralnora.wencourse.entity.request.AnswersListRequestEntity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.fragment.model.viewmodel.QuestionAndAnswerListModel;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;
import com.ralnora.wencourse.widget.refresh.RefreshView;

public class ExpertAnswerListInfoFragment extends BaseFragment {
	private RefreshView answerListview;
	private ExpertAnswerListAdapter mAdapter;
	/**
	 * 1 lets a scroll near the end request the next page and 0 stops it; a page-1 success sets it
	 * back to 1.
	 */
	private int hasMore = 1;
	private String expertId;
	private String expertUserId;
	/**
	 * Last page that loaded; starting at 0 makes the first scroll fetch ask for page 1.
	 */
	private int page = 0;
	private Boolean isLoading = false;
	/**
	 * Raised on each getData call so stale replies can be recognised and ignored.
	 */
	private int requestSeq = 0;

	private FooterView footerView;

	public static ExpertAnswerListInfoFragment newInstance(int expertUserId,
			int expertId) {
		Bundle bundle = new Bundle();
		bundle.putInt("expert_user_id", expertUserId);
		bundle.putInt("expert_id", expertId);
		ExpertAnswerListInfoFragment fragment = new ExpertAnswerListInfoFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_expert_answer_list_info,
				container, false);
	}

	@Override
	protected void findView() {

	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void initUI() {

		// The int arguments are kept as strings, and getData turns the user id back into an int
		// with parseInt.
		expertId = getArguments().getInt("expert_id") + "";
		expertUserId = getArguments().getInt("expert_user_id") + "";
		answerListview = (RefreshView) findViewById(R.id.list_answer);
		if (!TextUtils.isEmpty(expertUserId)) {
			mAdapter = new ExpertAnswerListAdapter(getContext());
			footerView = new FooterView(getContext());
			footerView.setBackgroundResource(R.color.white);
			int footerViewPadding = ValueUtil.dp2px(8, getContext());
			footerView.setPadding(footerViewPadding, footerViewPadding,
					footerViewPadding, footerViewPadding);
			answerListview.getRefreshableView().addFooterView(footerView);
			answerListview.setAdapter(mAdapter);
			answerListview
					.setOnRefreshListener(new RefreshView.OnRefreshingListener() {
						@Override
						public void onRefresh() {
							getData(1);

						}
					});

			answerListview.getRefreshableView().setOnScrollListener(
					new AbsListView.OnScrollListener() {
						@Override
						public void onScrollStateChanged(AbsListView view,
								int scrollState) {

						}

						@Override
						public void onScroll(AbsListView view,
								int firstVisibleItem, int visibleItemCount,
								int totalItemCount) {
							if (firstVisibleItem + visibleItemCount > totalItemCount - 4
									&& !isLoading && hasMore == 1) {
								getData(page + 1);
							}
						}
					});
		} else {
			ToastUtil.show(getContext(), "专家信息有误");
		}
	}

	private void getData(final int page) {
		isLoading = true;
		final int seq = ++requestSeq;

		// The footer shows the loading state before the request starts, including for
		// pull-to-refresh.
		footerView.setText(R.string.loading, true);
		AnswersListRequestEntity answersListRequestEntity = new AnswersListRequestEntity();
		answersListRequestEntity.setPageNum(page);
		answersListRequestEntity.setPageSize(10);
		answersListRequestEntity.setOrderBy("LATEST");
		answersListRequestEntity.setAnswerUserId(Integer
				.parseInt(expertUserId));
		answersListRequestEntity.setAnswerStatus("ISSUE or RELEASE");
		mDataInterface.getQuestionAndAnswer(getContext(),
				answersListRequestEntity, new HttpResponse2(
						QuestionAndAnswerListModel.class) {
					@Override
					public void onSuccess(Object bean) {
						if (seq != requestSeq) {
							return;
						}
						QuestionAndAnswerListModel data = (QuestionAndAnswerListModel) bean;
						if (page == 1) {
							mAdapter.clear();
							hasMore = 1;
						}
						mAdapter.addAll(data.getContents());
						// With a page size of 10, a reply of 8 or 9 rows still counts as "more". 7
						// or fewer ends paging.
						if (data.getContents().size() >= 8) {
							hasMore = 1;
						} else {
							hasMore = 0;
						}
						if (hasMore == 1) {
							footerView.setText(R.string.loading, true);

						} else if (hasMore == 0) {
							footerView.setText(R.string.nothing_more, false);

						}
						isLoading = false;
						answerListview.onRefreshComplete();
						// The page is stored last, after rows and footer are updated, so the next
						// scroll fetch asks for page + 1.
						ExpertAnswerListInfoFragment.this.page = page;
					}

					@Override
					public void onFailure(int statusCode, String errorMsg) {
						if (seq != requestSeq) {
							return;
						}
						// Status 109 with rows already shown, or status 1, shows the no-more text.
						// Status 109 on an empty list, or any other status, shows the failure text
						// instead. Every failure here sets hasMore to 0, so only a successful
						// pull-to-refresh re-enables paging.
						if (statusCode == 109) {
							hasMore = 0;
						}
						if (statusCode == 109 && mAdapter.getCount() != 0) {

							footerView.setText("没有更多了", false);
						} else {
							if ( statusCode == 1) {
										footerView.setText("没有更多了", false);
										hasMore = 0;
							} else {
								ToastUtil.debug(getContext(), "error" + statusCode + ":" + errorMsg);

								footerView.setText("加载失败，请尝试下拉刷新", false);

								hasMore = 0;
							}
						}
						answerListview.onRefreshComplete();
						isLoading = false;

					}
				});
	}

}
