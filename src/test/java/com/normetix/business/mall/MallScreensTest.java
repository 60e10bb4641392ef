/*
 * Covers the credit detail, the points mall list and the product detail's exchange check. Each is
 * built as an activity against a server that the test starts. setUp clears the stored user and
 * signs in user 1, and tests that need a different balance switch to user 2 before building a
 * screen. firstRow forces a measure and layout, then skips the adapter's header to return the
 * first data row. The result of an exchange check is seen through the dialog closing or through
 * the notice that hud finds in the window. That notice is compared against the app's string
 * resources.
 */
package com.normetix.business.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.R;
import com.normetix.business.cloudservice.model.UserCreditEventViewModel;
import com.normetix.business.cloudservice.tool.UserCreditTool;
import com.normetix.business.mall.view.MallProductionDetailActivity;
import com.normetix.business.mall.view.MallProdutionListActivity;
import com.normetix.business.mall.view.UserCreditDetailActivity;
import com.normetix.common.view.hud.NormetixToastView;
import com.ralnora.wencourse.Jobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * The user's credit and the points mall (product list, detail, exchange check).
 */
@RunWith(RobolectricTestRunner.class)
public class MallScreensTest {
    private StandInServer server;
    private UserInfoModel user;

    @Before
    public void setUp() {
        server = StandInServer.start();
        user = NormetixApp.getAppComponent().getUserInfo();
        UserInfoManager.clearUserInfo(RuntimeEnvironment.getApplication(), user);
        user.setUserId(1);
    }

    @After
    public void tearDown() {
        // If StandInServer.start threw during setUp, server is still null, so stop is skipped.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void creditDetailShowsTheBalanceAndTheNewestChangesFirst() {
        UserCreditDetailActivity activity = Robolectric.buildActivity(UserCreditDetailActivity.class).setup().get();
        TextView credit = activity.findViewById(R.id.txt_credit);
        // The balance and the change list load separately, so the balance text of 120 is awaited
        // first and the three rows after it.
        Jobs.until(() -> credit.getText().toString().equals("120"));
        RecyclerView list = activity.findViewById(R.id.recycler_content);
        Jobs.until(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 3);
        View first = firstRow(list);
        assertEquals("兑换 防晒遮阳帽", text(first, R.id.txt_change_description));
        assertEquals("-30", text(first, R.id.txt_change_value));
    }

    @Test
    public void checkInEarnsCreditOnceADay() {
        // Two check-in events are pushed one after the other, but the store must end up with only
        // one. That is awaited before any screen opens.
        UserCreditTool.getDefault().pushUserCreditEvent(new UserCreditEventViewModel.Builder().setEventCode("CHECK_IN").build());
        UserCreditTool.getDefault().pushUserCreditEvent(new UserCreditEventViewModel.Builder().setEventCode("CHECK_IN").build());
        Jobs.until(() -> server.store().all("nxCreditEvents").size() == 1);

        UserCreditDetailActivity activity = Robolectric.buildActivity(UserCreditDetailActivity.class).setup().get();
        TextView credit = activity.findViewById(R.id.txt_credit);
        // 120 plus the single check-in's 5 gives 125. The list grows from 3 rows to 4, with the
        // check-in first at +5.
        Jobs.until(() -> credit.getText().toString().equals("125"));
        RecyclerView list = activity.findViewById(R.id.recycler_content);
        Jobs.until(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 4);
        View first = firstRow(list);
        assertEquals("签到", text(first, R.id.txt_change_description));
        assertEquals("+5", text(first, R.id.txt_change_value));
    }

    @Test
    public void creditDetailWithoutChangesShowsTheEmptyView() {
        user.setUserId(2);
        UserCreditDetailActivity activity = Robolectric.buildActivity(UserCreditDetailActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_content);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // A header count of 1 is how this adapter shows its empty view, and it is awaited before
        // the data size is checked.
        Jobs.until(() -> adapter.getHeaderLayoutCount() == 1);
        assertEquals(0, adapter.getData().size());
        // User 2 has a balance of 30 even though no changes are listed.
        assertEquals("30", ((TextView) activity.findViewById(R.id.txt_credit)).getText().toString());
    }

    @Test
    public void theEmptyViewLeavesOnceAChangeComesIn() {
        user.setUserId(2);
        ActivityController<UserCreditDetailActivity> controller = Robolectric.buildActivity(UserCreditDetailActivity.class).setup();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) controller.get().findViewById(R.id.recycler_content)).getAdapter();
        Jobs.until(() -> adapter.getHeaderLayoutCount() == 1);
        JsonObject log = new JsonObject();
        log.addProperty("userId", 2);
        log.addProperty("changeDescription", "签到");
        log.addProperty("changeTime", "2019-05-22 08:00");
        log.addProperty("amount", 5);
        // The row is inserted straight into the store while the screen is open, so only a reload
        // can bring it in.
        server.store().insert("nxCoinLogs", log);

        // Pausing and resuming brings in the new row. Once that row is shown, the empty-view
        // header count drops back to 0.
        controller.pause().resume();
        Jobs.until(() -> adapter.getData().size() == 1);
        assertEquals(0, adapter.getHeaderLayoutCount());
    }

    @Test
    public void mallListShowsTheProductsAndOpensOne() {
        MallProdutionListActivity activity = Robolectric.buildActivity(MallProdutionListActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_content);
        Jobs.until(() -> ((BaseQuickAdapter) grid.getAdapter()).getData().size() == 4);
        View first = firstRow(grid);
        assertEquals("有机绿茶（250克）", text(first, R.id.txt_production_name));
        assertEquals("100", text(first, R.id.txt_bean_number));

        // Clicking the first product starts the detail screen with that product's id, 1, as
        // "extra_id".
        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MallProductionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getSerializableExtra("extra_id"));
    }

    @Test
    public void exchangeIsCheckedWithTheServer() {
        MallProductionDetailActivity tea = detail(1);
        Jobs.until(() -> text(tea.getWindow().getDecorView(), R.id.txt_production_name).equals("有机绿茶（250克）"));
        assertEquals("100", text(tea.getWindow().getDecorView(), R.id.txt_bean_number));
        tea.findViewById(R.id.btn_exchange).performClick();
        Dialog checking = ShadowDialog.getLatestDialog();
        // For product 1 the check ends with the dialog closed, no notice shown and no screen
        // opened.
        Jobs.until(() -> !checking.isShowing());
        assertNull(hud(tea));
        assertNull(shadowOf(tea).getNextStartedActivity());

        MallProductionDetailActivity book = detail(3);
        book.findViewById(R.id.btn_exchange).performClick();
        Jobs.until(() -> hud(book) != null);
        // Product 3 is refused for stock. Product 2 is refused for credit once user 2, with a
        // balance of 30, is signed in.
        assertEquals(book.getString(R.string.mall_order_check_inventory_not_enough), hud(book));

        user.setUserId(2);
        MallProductionDetailActivity scissors = detail(2);
        scissors.findViewById(R.id.btn_exchange).performClick();
        Jobs.until(() -> hud(scissors) != null);
        assertEquals(scissors.getString(R.string.mall_order_check_credit_not_enough), hud(scissors));
    }

    private MallProductionDetailActivity detail(int productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallProductionDetailActivity.class).putExtra("extra_id", productId);
        return Robolectric.buildActivity(MallProductionDetailActivity.class, intent).setup().get();
    }

    private static View firstRow(RecyclerView list) {
        // Measuring and laying out at a fixed 720 by 1280 makes the RecyclerView create its child
        // rows, which findViewByPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Adapter positions count headers first, so the first data row sits at the header count:
        // position 1 when the empty-view header is present, otherwise 0.
        return list.getLayoutManager().findViewByPosition(((BaseQuickAdapter) list.getAdapter()).getHeaderLayoutCount());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The message of the notice shown over the screen, or null.
     */
    private static String hud(Activity activity) {
        // Only the direct children of the content frame are searched. The first NormetixToastView
        // found is cast to TextView to read its message.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof NormetixToastView) {
                return ((TextView) content.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }
}
