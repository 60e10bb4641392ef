// Stand-in for BottomBar 2.x (com.roughike.bottombar): a row of tabs read from an xml resource
// (<tabs><tab id="@+id/.." icon="@drawable/.." title="@string/.. or text"/></tabs>). Tapping a tab selects it and
// tells the select listener its id (tapping the selected one tells the reselect listener); the listener is also told
// the selected tab when it is set. The selected position is kept in the saved state.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * setItems rebuilds the tabs from the xml and resets the selection to position 0. Every selection
 * change goes through selectTabAtPosition, which recolours all tabs and tells the select listener
 * only when the position differs; restoring the saved state selects the saved position the same
 * way.
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition;
    private int activeColor = 0xFF000000;
    private int inActiveColor = 0xFF9E9E9E;
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItems(int xmlRes) {
        removeAllViews();
        tabs.clear();
        XmlResourceParser parser = getResources().getXml(xmlRes);
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) {
                    continue;
                }
                // Only id, icon and title are read from each tab; other attributes that the
                // library's tab xml takes, such as per-tab active and inactive colours, are
                // ignored here.
                int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                BottomBarTab tab = new BottomBarTab(getContext(), parser.getAttributeResourceValue(null, "icon", 0),
                        titleRes != 0 ? getResources().getText(titleRes) : parser.getAttributeValue(null, "title"));
                tab.setId(parser.getAttributeResourceValue(null, "id", NO_ID));
                int position = tabs.size();
                tab.setOnClickListener(v -> {
                    if (position == currentPosition) {
                        if (onTabReselectListener != null) {
                            onTabReselectListener.onTabReSelected(v.getId());
                        }
                    } else {
                        selectTabAtPosition(position);
                    }
                });
                tabs.add(tab);
                addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e);
        } finally {
            parser.close();
        }
        currentPosition = 0;
        updateColors();
    }

    public void setActiveTabColor(int color) {
        activeColor = color;
        updateColors();
    }

    private void updateColors() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setColor(i == currentPosition ? activeColor : inActiveColor);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (!tabs.isEmpty()) {
            listener.onTabSelected(tabs.get(currentPosition).getId());
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }

    public void selectTabAtPosition(int position) {
        selectTabAtPosition(position, false);
    }

    public void selectTabAtPosition(int position, boolean animate) {
        boolean changed = position != currentPosition;
        currentPosition = position;
        updateColors();
        if (changed && onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tabs.get(position).getId());
        }
    }

    public void selectTabWithId(int tabId) {
        selectTabAtPosition(tabs.indexOf(getTabWithId(tabId)));
    }

    public BottomBarTab getTabWithId(int tabId) {
        for (BottomBarTab tab : tabs) {
            if (tab.getId() == tabId) {
                return tab;
            }
        }
        return null;
    }

    public int getCurrentTabPosition() {
        return currentPosition;
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("superState", super.onSaveInstanceState());
        state.putInt("currentPosition", currentPosition);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("superState"));
        selectTabAtPosition(bundle.getInt("currentPosition"));
    }
}
