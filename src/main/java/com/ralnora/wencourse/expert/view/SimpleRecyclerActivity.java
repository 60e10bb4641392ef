/*
 * Shows a list of dictionary entries under a titled toolbar and returns the entry the user taps. A
 * caller starts it through startActivityForResult, which packs a title and a parcelable list into
 * the intent. initUI reads them back and fills the adapter. A tap puts the chosen item into the
 * result intent under EXTRA_SIMPLE_RESULT with RESULT_OK, then finishes.
 */
package com.ralnora.wencourse.expert.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.expert.adapter.SimpleRecyclerAdapter;
import com.ralnora.wencourse.expert.model.SimpleDictionaryModel;
import com.ralnora.wencourse.util.ValueUtil;

import java.util.ArrayList;

public class SimpleRecyclerActivity extends BaseActivity {
  /**
   * Public because the caller reads the chosen item from the returned intent with this key.
   */
  public static final String EXTRA_SIMPLE_RESULT = "extra_key_simple_result";
  private static final String EXTRA_SIMPLE_TITLE = "extra_key_simple_title";
  private static final String EXTRA_SIMPLE_CONTENT = "extra_key_simple_content";
  Toolbar toolbar;
  private RecyclerView recyclerContent;
  private SimpleRecyclerAdapter adapter;

  /**
   * @param context Activity
   * @param title 页面标题 may be empty
   * @param simpleList content to choose from, may be null or empty
   * @param requestCode onActivityResult请求码
   */
  public static void startActivityForResult(
      Context context, String title, ArrayList<SimpleDictionaryModel> simpleList, int requestCode) {
    // The context is cast to Activity below, so passing any other kind of Context throws
    // ClassCastException.
    Intent intent = new Intent(context, SimpleRecyclerActivity.class);
    intent.putExtra(EXTRA_SIMPLE_TITLE, title);
    intent.putParcelableArrayListExtra(EXTRA_SIMPLE_CONTENT, simpleList);
    ((Activity) context).startActivityForResult(intent, requestCode);
  }

  @Override
  protected void findView() {
    setContentView(R.layout.activity_simple_recycler);
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    recyclerContent = (RecyclerView) findViewById(R.id.recycler_content);
  }

  @Override
  protected void initListener() {
  }

  @Override
  protected void initUI() {
    // Stays 0 below KitKat, so on those versions the status view keeps the height from its layout.
    int statusBarHeight = 0;
    View statusView = findViewById(R.id.status_view);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      statusBarHeight = ValueUtil.getStatusBarHeight(this);
    }

    if (statusBarHeight > 0) {
      statusView.getLayoutParams().height = statusBarHeight;
    }
    String title = "";
    // A missing or empty title extra leaves the toolbar title as an empty string rather than null.
    if (!TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_SIMPLE_TITLE))) {
      title = getIntent().getStringExtra(EXTRA_SIMPLE_TITLE);
    }
    toolbar.setTitle(title);
    toolbar.setTitleTextColor(Color.WHITE);
    toolbar.setNavigationIcon(R.drawable.icon_back_24);
    toolbar.setNavigationOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Leaving this way sets no result, so the caller receives the default cancelled
            // result.
            onBackPressed();
          }
        });

    // 初始化 RecyclerView Adapter 相关内容
    adapter = new SimpleRecyclerAdapter(this);
    adapter.setClickListener(
        new SimpleRecyclerAdapter.OnItemClickListener() {
          @Override
          public void onClick(View view, int position) {
            Intent intent = new Intent();
            // The item at the tapped adapter position is the one handed back to the caller.
            intent.putExtra(EXTRA_SIMPLE_RESULT, adapter.getItem(position));
            setResult(Activity.RESULT_OK, intent);
            finish();
          }
        });
    recyclerContent.setLayoutManager(new LinearLayoutManager(this));
    recyclerContent.addItemDecoration(new DividerItemDecoration(this, 1));
    recyclerContent.setAdapter(adapter);

    ArrayList<SimpleDictionaryModel> list = getIntent().getParcelableArrayListExtra(EXTRA_SIMPLE_CONTENT);
    // With a null or empty list the adapter keeps whatever list it started with.
    // notifyDataSetChanged still runs, so the view draws that state.
    if (list != null && list.size() > 0) {
      adapter.setMlist(list);
    }
    adapter.notifyDataSetChanged();
  }

}
