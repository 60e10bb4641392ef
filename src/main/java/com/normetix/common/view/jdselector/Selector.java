/*
 * Builds a vertical panel of a title, a scrollable row of level tabs and a list, and leads the
 * user through deep levels. levelItems holds one entry list per loaded level and selected holds
 * the entry chosen on each level; currentLevel indexes both. setDataProvider loads level 0. Each
 * choice calls loadLevel for the next level with the chosen id, while a choice on the last level
 * sends a copy of selected to the listener. Tapping a tab only changes currentLevel and redraws;
 * deeper levels stay until the next choice replaces them.
 */
package com.normetix.common.view.jdselector;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.normetix.common.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one entry on each of deep levels in turn (province, city, county, ...). The top row shows
 * the entries chosen so far, each tappable to choose again on that level; the list below shows
 * the entries of the current level. Choosing on the last level reports the whole path.
 */
public class Selector {

    /**
     * Label of the tab for the level still to be chosen.
     */
    private static final String PLEASE_SELECT = "请选择";
    private static final int COLOR_SELECTED = Color.parseColor("#4CAF50");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private final Context context;
    private final int deep;
    private final LinearLayout view;
    private final LinearLayout tabLayout;
    private final ListView listView;
    private final ArrayAdapter<String> listAdapter;
    /**
     * Index i holds the entries of level i; once setDataProvider has run, it has at least
     * currentLevel + 1 lists.
     */
    private final List<List<ISelectAble>> levelItems = new ArrayList<>();
    /**
     * Index i is the entry chosen on level i. After going back through a tab it can be longer than
     * currentLevel until the next choice trims it.
     */
    private final ArrayList<ISelectAble> selected = new ArrayList<>();
    private int currentLevel;
    private DataProvider dataProvider;
    private SelectedListener selectedListener;

    public Selector(Context context, int deep, String title) {
        this.context = context;
        this.deep = deep;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);

        TextView txtTitle = new TextView(context);
        txtTitle.setText(title);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtTitle.setTextColor(COLOR_NORMAL);
        view.addView(txtTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2pixel(context, 48)));

        HorizontalScrollView tabScroll = new HorizontalScrollView(context);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        tabScroll.addView(tabLayout);
        view.addView(tabScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2pixel(context, 40)));

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E0E0E0"));
        view.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        listView = new ListView(context);
        listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(listAdapter);
        // position indexes the current level's list, which showItems mirrors name by name into the
        // adapter.
        listView.setOnItemClickListener((parent, itemView, position, id) -> select(levelItems.get(currentLevel).get(position)));
        view.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Before a provider is set, this draws one placeholder tab with no click listener, since
        // levelItems is still empty.
        refreshTabs();
    }

    public View getView() {
        return view;
    }

    /**
     * Sets where the entries come from and loads the first level.
     */
    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        // Clearing both lists starts a fresh walk; an answer still pending from before is dropped
        // because its list is no longer in levelItems.
        levelItems.clear();
        selected.clear();
        loadLevel(0, 0);
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * Makes level current and replaces its list and all deeper ones by one empty placeholder list,
     * whose identity marks this request. For example, if the user picks on level 0 twice before
     * level 1 answers, the first answer finds a different list at index 1 and is ignored.
     */
    private void loadLevel(int level, int preId) {
        currentLevel = level;
        while (levelItems.size() > level) {
            levelItems.remove(levelItems.size() - 1);
        }
        final List<ISelectAble> pending = new ArrayList<>();
        levelItems.add(pending);
        showItems();
        refreshTabs();
        // The receiver may be called inside provideData or later; in both cases the check works,
        // since pending is already in levelItems.
        dataProvider.provideData(level, preId, data -> {
            // an answer for a level that has since been reloaded or removed is dropped
            if (levelItems.size() <= level || levelItems.get(level) != pending) {
                return;
            }
            levelItems.set(level, data == null ? new ArrayList<>() : new ArrayList<>(data));
            // An answer for a level the user has left through a tab is stored but shown only when
            // that tab is chosen again.
            if (level == currentLevel) {
                showItems();
            }
        });
    }

    /**
     * Drops the choices of the current and deeper levels. For example, with selected [A, B, C] and
     * a pick on level 1, only [A] is kept, then the new entry is added.
     */
    private void select(ISelectAble item) {
        while (selected.size() > currentLevel) {
            selected.remove(selected.size() - 1);
        }
        selected.add(item);
        // For example, with deep 3, choices on levels 0 and 1 load the next level, and a choice on
        // level 2 ends the walk.
        if (currentLevel + 1 < deep) {
            loadLevel(currentLevel + 1, item.getId());
        } else {
            // No level is loaded here, so the tabs must be redrawn to show the last choice's name.
            refreshTabs();
            if (selectedListener != null) {
                selectedListener.onAddressSelected(new ArrayList<>(selected));
            }
        }
    }

    private void showItems() {
        listAdapter.clear();
        for (ISelectAble item : levelItems.get(currentLevel)) {
            listAdapter.add(item.getName());
        }
        listAdapter.notifyDataSetChanged();
    }

    private void showLevel(int level) {
        currentLevel = level;
        showItems();
        refreshTabs();
    }

    private void refreshTabs() {
        tabLayout.removeAllViews();
        // One tab per chosen entry plus a placeholder for the next level, capped at deep. With
        // deep 3, two choices give three tabs (the last reads PLEASE_SELECT); three choices give
        // three named tabs.
        int count = Math.min(selected.size() + 1, deep);
        for (int i = 0; i < count; i++) {
            final int level = i;
            TextView tab = new TextView(context);
            tab.setText(i < selected.size() ? selected.get(i).getName() : PLEASE_SELECT);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(i == currentLevel ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setGravity(Gravity.CENTER);
            int padding = UIUtil.dip2pixel(context, 12);
            tab.setPadding(padding, 0, padding, 0);
            // Only levels that already have a list can be shown again; a level never loaded gets a
            // tab without a listener.
            if (i < levelItems.size()) {
                tab.setOnClickListener(v -> showLevel(level));
            }
            tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
