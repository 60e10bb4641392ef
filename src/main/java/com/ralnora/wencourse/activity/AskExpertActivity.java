/*
 * Screen that lists experts in a ListView backed by ExpertAdapter, with a FooterView below the
 * rows; initUI wires the list and then calls getData.
 */
package com.ralnora.wencourse.activity;

import android.widget.ListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.ExpertAdapter;
import com.ralnora.wencourse.widget.FooterView;

public class AskExpertActivity extends BaseActivity {

    private ListView listView;
    private ExpertAdapter mAdapter;
    private FooterView footerView;



    @Override
    protected void findView() {
        setContentView(R.layout.activity_ask_expert);
        listView = (ListView) findViewById(R.id.refresh_view);
    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void initUI() {

        footerView = new FooterView(context);
        mAdapter = new ExpertAdapter(context);

        // The footer is added before setAdapter because older Android versions reject
        // addFooterView once an adapter is set.
        listView.addFooterView(footerView);
        listView.setAdapter(mAdapter);

        getData();
    }

    private void getData(){
    }
}
