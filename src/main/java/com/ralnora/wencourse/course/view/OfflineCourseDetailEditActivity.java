/*
 * Edits a downloaded course's two-level list, where each top-level entry is a chapter whose own
 * getLessionBos() holds the lessons. Only lessons carry the selected flag. Select-all marks every
 * lesson and redraws. Delete counts the selected lessons, asks for confirmation, then removes each
 * one through DownloadUtil and from its chapter's list. All work is done on the OfflineCourseBo
 * read from the "offline_course" extra, which the caller must supply.
 */
package com.ralnora.wencourse.course.view;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.example.filedownload.DownloadUtil;
import com.example.filedownload.db.DownloadLessionBo;
import com.example.filedownload.model.OfflineCourseBo;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.course.adapter.OfflineDetailAdapter;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.widget.AlertDialog;
import com.ralnora.wencourse.widget.IAlertDialog;

import java.util.Iterator;

/**
 * @class OfflineCourseDetailEditActivity
 * @func 离线下载课程详情编辑列表页面。<br/>
 * 包含全选、批量删除的功能。
 */

public class OfflineCourseDetailEditActivity extends BaseActivity {

    private Toolbar toolbar;
    private OfflineCourseBo offlineCourseBo;
    private ListView chapterListView;
    private OfflineDetailAdapter chapterAdapter;
    private Button selectAllBtn;
    private Button deleteBtn;
    private IAlertDialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_offline_course_detail_edit);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status_view);
        int statusHeight = 0;
        if (Build.VERSION.SDK_INT >= 19) {
            statusHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusHeight > 0) {
            statusView.getLayoutParams().height = statusHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        // Like the detail page, this needs the extra to be present, because the adapter setup
        // below calls getLessionBos() on it.
        offlineCourseBo = (OfflineCourseBo) getIntent().getSerializableExtra("offline_course");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setTitle("编辑");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        selectAllBtn = (Button) findViewById(R.id.btn_select_all);
        deleteBtn = (Button) findViewById(R.id.btn_remove);
        selectAllBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);

        chapterListView = (ListView) findViewById(R.id.lv_list);
        chapterAdapter = new OfflineDetailAdapter(context);
        chapterListView.setAdapter(chapterAdapter);
        chapterAdapter.clear();
        chapterAdapter.addAll(offlineCourseBo.getLessionBos());
        // Edit mode is what tells this adapter apart from the read-only one on the detail page.
        chapterAdapter.setEdit(true);
        chapterAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.onPageStart("OfflineCourseDetailEditActivity");

    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select_all:
                // The outer loop walks chapters and the inner loop walks their lessons. Only
                // lessons are marked, and chapters are not.
                for (DownloadLessionBo courseBo : offlineCourseBo.getLessionBos()) {
                    for (DownloadLessionBo lessionBo : courseBo.getLessionBos()) {
                        lessionBo.setSelected(true);
                    }
                }
                // The adapter is refilled with the same chapters so the new selection marks are
                // drawn.
                chapterAdapter.clear();
                chapterAdapter.addAll(offlineCourseBo.getLessionBos());
                chapterAdapter.setEdit(true);
                chapterAdapter.notifyDataSetChanged();
                break;

            case R.id.btn_remove:
                showDialog();
                break;

            default:
                break;
        }
    }

    private void showDialog() {

        // The count is taken before any dialog is built. With zero selected, only a prompt is
        // shown and nothing is deleted.
        final int selectNum = getSelectedCount();
        if (selectNum <= 0) {
            ToastUtil.show(context, "请先选择需要删除的课程");
            return;
        }

        // A new dialog is made only when none is showing, so repeated taps do not stack dialogs.
        // For example, 3 selected lessons give a title asking to delete 3 video files.
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = new AlertDialog(context);
            mDialog.setTitle("确定要删除选中的" + selectNum + "个视频文件吗？");
            mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "是",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Each chapter's lessons are walked with an explicit iterator so
                            // iterator.remove() can drop entries during the loop without a
                            // ConcurrentModificationException.
                            Iterator<DownloadLessionBo> sListIterator = offlineCourseBo.getLessionBos().iterator();
                            while (sListIterator.hasNext()) {
                                DownloadLessionBo task = sListIterator.next();
                                Iterator<DownloadLessionBo> chapterLessionIterator = task.getLessionBos().iterator();
                                while (chapterLessionIterator.hasNext()) {
                                    DownloadLessionBo taskChild = chapterLessionIterator.next();
                                    if (taskChild.isSelected()) {
                                        // The stored download is removed before the lesson leaves
                                        // the in-memory list. Chapters themselves are never
                                        // removed, even when all of their lessons are gone.
                                        DownloadUtil.removeDownloadLession(taskChild);
                                        chapterLessionIterator.remove();
                                    }
                                }
                            }
                            // Redraws the list after the in-memory chapter lists have shrunk.
                            chapterAdapter.notifyDataSetChanged();
                        }
                    });
            mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "否",
                    new DialogInterface.OnClickListener() {
                        // "No" does nothing, so the selections stay as they were.
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
            mDialog.show();
        }
    }

    // 统计各章节下已选中的课时数
    private int getSelectedCount() {
        // Walks chapters and their lessons in the same way as deletion. For example, chapters with
        // 2 and 3 lessons, of which 1 and 2 are selected, give 3.
        int result = 0;
        Iterator<DownloadLessionBo> sListIterator = offlineCourseBo.getLessionBos().iterator();
        while (sListIterator.hasNext()) {
            DownloadLessionBo task = sListIterator.next();
            Iterator<DownloadLessionBo> chapterLessionIterator = task.getLessionBos().iterator();
            while (chapterLessionIterator.hasNext()) {
                DownloadLessionBo taskChild = chapterLessionIterator.next();
                if (taskChild.isSelected()) {
                    result++;
                }
            }
        }
        return result;
    }


}
