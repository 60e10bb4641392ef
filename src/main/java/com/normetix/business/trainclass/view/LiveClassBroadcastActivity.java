/*
 * Hosts a LiveClassBroadcastFragment in content_frame under the title "直播讲堂", reusing the
 * search-course layout.
 */
package com.normetix.business.trainclass.view;

import android.os.Bundle;

import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivitySearchCourseBinding;

public class LiveClassBroadcastActivity extends BaseActivity<ActivitySearchCourseBinding> {
    private LiveClassBroadcastFragment classBroadcastFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_course;
    }

    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        LPRouter.bind(this);
        setTitle("直播讲堂");
        // The fragment is added only on first creation. After recreation, the fragment manager's
        // restored instance is looked up instead, so no second copy is stacked.
        if (savedInstanceState == null) {
            classBroadcastFragment = LiveClassBroadcastFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, classBroadcastFragment).commit();
        } else {
            classBroadcastFragment = (LiveClassBroadcastFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        }
    }
}
