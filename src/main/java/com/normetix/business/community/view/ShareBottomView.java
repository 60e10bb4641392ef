/*
 * Shows a bottom-sheet share menu as a two-column grid and reports the chosen share type to a
 * caller-supplied listener. A single lazily created instance is handed out by getDefault, and each
 * showShareView call stores its listener in the shared field before the dialog is shown. Item
 * clicks turn the menu item's tag into a share type and then dismiss the dialog. Dismissal clears
 * the stored listener only if no later call has replaced it. A cancel footer and an inflated
 * header frame the grid.
 */
package com.normetix.business.community.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normetix.base.application.NormetixApp;
import com.normetix.business.R;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.community.view.adapter.CommunityPostAdapter;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.view.popview.PopMenuItem;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.GridHolder;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.util.List;

public class ShareBottomView {

    /**
     * Created on the first getDefault call and then reused for the life of the process.
     */
    private static ShareBottomView bottomView;

    /**
     * Checks for null once without the lock and again inside it, so once the instance exists,
     * later calls skip synchronization.
     */
    public static ShareBottomView getDefault(){
        if (bottomView == null){
            synchronized (ShareBottomView.class){
                if (bottomView == null){
                    bottomView = new ShareBottomView();
                }
            }
        }
        return bottomView;
    }

    /**
     * Shared by every dialog shown through this instance, and holds the listener from the most
     * recent showShareView call.
     */
    private OnShareItemClickListener shareItemClickListener;

    public void showShareView(OnShareItemClickListener itemClickListener){
        // The dialog is built on whatever activity NormetixApp reports as current, not on a
        // caller-supplied context.
        Context context = (Context) NormetixApp.getCurrentActivity();
        // The adapter and the click handler both read this list, so a clicked position indexes the
        // same item that the grid drew.
        final List<PopMenuItem> menuItems = ArticleItemTool.getDefault().buildArticleSharePopMenuItem(context);
        LinearLayout footer = initDialogPlusFooterView(context);
        View header = initShareDialogHeaderView(context);
        // Assigned before the dialog exists, so a click always reaches the listener passed to this
        // call.
        shareItemClickListener = itemClickListener;
        DialogPlus shareDialog = DialogPlus.newDialog(context)
                .setContentHolder(new GridHolder(2))
                .setGravity(Gravity.BOTTOM)
                .setAdapter(new CommunityPostAdapter(context, menuItems))
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        // menu tags are mapped to the share type passed to the listener
                        switch (menuItems.get(position).getTag()){
                            // For example, an item tagged 2 reports share type 0 and one tagged 1
                            // reports type 1. A tag outside 1–4 reports nothing, but the dialog is
                            // still dismissed.
                            case 2:{
                                shareItemClickListener.onItemClick(0);
                                break;
                            }
                            case 1:{
                                shareItemClickListener.onItemClick(1);
                                break;
                            }
                            case 3:{
                                shareItemClickListener.onItemClick(2);
                                break;
                            }
                            case 4:{
                                shareItemClickListener.onItemClick(3);
                                break;
                            }
                        }
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // The identity check keeps a dialog from an earlier call from clearing the
                        // listener that a newer showShareView call has already stored.
                        if (shareItemClickListener == itemClickListener) {
                            shareItemClickListener = null;
                        }
                    }
                })
                .setOnCancelListener(null)
                .setExpanded(false)
                .setCancelable(true)
                .setFooter(footer)
                .setHeader(header)
                .create();

        shareDialog.show();
        // The footer handler is attached after show, and it closes the dialog just as a cancel
        // would.
        footer.setOnClickListener(view -> shareDialog.dismiss());
    }

    /**
     * Builds the cancel row: a vertical layout 50dp tall holding a 1dp divider first and then a
     * centered cancel label 50dp tall.
     */
    private LinearLayout initDialogPlusFooterView(Context context){
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.dip2pixel(context, 50f)));
        layout.setBackgroundColor(context.getResources().getColor(R.color.normetix_bg_content));
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.dip2pixel(context, 50f)));
        textView.setBackgroundColor(context.getResources().getColor(R.color.normetix_bg_content));
        textView.setGravity(Gravity.CENTER);
        textView.setText(context.getString(R.string.hint_cancel));
        textView.setTextColor(context.getResources().getColor(R.color.normetix_text_color_content));
        View v = new View(context);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.dip2pixel(context, 1f)));
        v.setBackgroundColor(context.getResources().getColor(R.color.normetix_div_item));
        layout.addView(v);
        layout.addView(textView);
        return layout;
    }

    private View initShareDialogHeaderView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the dialog supplies the header's layout parameters.
        View layout = inflater.inflate(R.layout.view_article_share_header_view, null);
        return layout;
    }

    public interface OnShareItemClickListener{
        void onItemClick(int shareType);
    }

}
