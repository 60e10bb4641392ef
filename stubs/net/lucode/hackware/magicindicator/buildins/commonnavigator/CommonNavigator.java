// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): CommonNavigator, a row of the adapter's title views
// (sharing the width in adjust mode, else scrolling) that tells each title when its page is entered or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private final LinearLayout titleContainer;
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private int selected = -1;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    /** Called by MagicIndicator.setNavigator. */
    public void build() {
        removeAllViews();
        titleContainer.removeAllViews();
        selected = -1;
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titleContainer.addView(title, adjustMode ? new LinearLayout.LayoutParams(0, match, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, match));
        }
        if (adjustMode) {
            addView(titleContainer, new LayoutParams(match, match));
        } else {
            HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, match));
            addView(scrollView, new LayoutParams(match, match));
        }
        // Unlike the library, this stub never passes the indicator page positions or scroll
        // offsets, so the indicator is only laid on top.
        IPagerIndicator indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(match, match));
        }
    }

    public void onPageSelected(int position) {
        int count = titleContainer.getChildCount();
        boolean leftToRight = position > selected;
        if (selected >= 0 && selected < count && selected != position) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(selected);
            title.onDeselected(selected, count);
            title.onLeave(selected, count, 1f, leftToRight);
        }
        if (position >= 0 && position < count) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(position);
            title.onSelected(position, count);
            // Titles here get onEnter and onLeave once per selection, always with 1, while the
            // library also sends fractions during drags.
            title.onEnter(position, count, 1f, leftToRight);
        }
        selected = position;
    }
}
