package com.ralnora.wencourse.custom.view;

import com.normetix.business.user.view.UserInfoFragment;
import com.normetix.common.adapter.item.CommonGridItem;
import com.ralnora.wencourse.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The "me" tab of the main screen. The grid opens the user's training class and community page; the
 * menu holds the rows UserInfoFragment fills in: learning time, coins, and the rows of the user's
 * roles, hidden until the roles are known.
 */
public class UserInfoExtendFragment extends UserInfoFragment {

    @Override
    protected List<CommonGridItem> buildMainSection() {
        List<CommonGridItem> items = new ArrayList<>();
        items.add(gridItem(R.string.label_my_training_class, R.drawable.ic_config_learn, "ngtrain_class_detail"));
        items.add(gridItem(R.string.label_my_scoiety, R.drawable.ic_config_question, "community_self_info"));
        return items;
    }

    @Override
    protected List<CommonGridItem> buildSettingItem() {
        List<CommonGridItem> items = new ArrayList<>();
        items.add(menuItem(R.string.label_learning_time, "", true));
        items.add(menuItem(R.string.label_course_coin, "", true));
        items.add(menuItem(R.string.label_manage_center, "", false));
        items.add(menuItem(R.string.label_statistical, "", false));
        items.add(menuItem(R.string.label_teaching, "", false));
        items.add(menuItem(R.string.label_service_log, "service_log_list", false));
        items.add(menuItem(R.string.label_agrorecord_update, "agricultural_condition_list", false));
        items.add(menuItem(R.string.label_contact_us, "contact_us", true));
        return items;
    }

    private CommonGridItem gridItem(int titleId, int iconId, String route) {
        return new CommonGridItem.Builder()
                .setTitle(getString(titleId))
                .setIconResId(iconId)
                .setRouterConfig(route)
                .build();
    }

    private CommonGridItem menuItem(int titleId, String route, boolean visible) {
        return new CommonGridItem.Builder()
                .setTitle(getString(titleId))
                .setRouterConfig(route)
                .setIsVisible(visible)
                .build();
    }
}
