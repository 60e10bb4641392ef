/*
 * Fragment that lists a course's lessons in a ListViewContentHeight through CourseChapterAdapter
 * with download mode off. The adapter is created in findView, so setCourseDetail may only be
 * called after the view is set up, and each call replaces all rows with the given lessons.
 */
package com.ralnora.wencourse.course.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.course.adapter.CourseChapterAdapter;
import com.ralnora.wencourse.course.model.CourseDetailResponseBo;
import com.ralnora.wencourse.course.model.CourseLession;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.widget.ListViewContentHeight;

import java.util.ArrayList;
import java.util.List;

public class CourseChapterFragment extends BaseFragment {

	private ListViewContentHeight courseChapterLV;
	private List<CourseLession> lessions;
	private CourseChapterAdapter chapterAdapter;
	private boolean hasChapter;
	private CourseDetailResponseBo courseDetail;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_course_chapter, container, false);
	}

	public static CourseChapterFragment newInstance() {
		CourseChapterFragment fragment = new CourseChapterFragment();
		return fragment;
	}

	@Override
	protected void findView() {
		this.courseChapterLV = (ListViewContentHeight) findViewById(R.id.lv_course_chapter);
		chapterAdapter = new CourseChapterAdapter(mContext);

		courseChapterLV.setAdapter(chapterAdapter);
	}

	@Override
	protected void initListener() {
	}

	@Override
	protected void initUI() {
		lessions = new ArrayList<CourseLession>();
	}

	public void setCourseDetail(CourseDetailResponseBo courseDetail, List<CourseLession> courseLessions) {
		if(lessions != null){
			// Empties the previous list in place before the reference is replaced, so a list
			// passed to an earlier call is itself emptied on the next one.
			lessions.clear();
		}
		this.courseDetail = courseDetail;
		lessions = courseLessions;
		// Download mode is switched off here, the opposite of the download screen, which turns it
		// on for the same adapter type.
		chapterAdapter.setDownload(false);
		chapterAdapter.clear();
		chapterAdapter.addAll(lessions);
		chapterAdapter.notifyDataSetChanged();
	}

	@Override
	public ListView getMainListView() {
		return courseChapterLV;
	}



}
