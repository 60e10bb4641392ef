// Stand-in for AndroidPicker's SinglePicker: one wheel of items, shown by their toString().
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public class SinglePicker<T> extends WheelPicker {
    private final List<T> items;
    private int selectedIndex;
    private OnItemPickListener<T> onItemPickListener;
    private WheelView wheel;

    public SinglePicker(Activity activity, T[] items) {
        this(activity, Arrays.asList(items));
    }

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        List<String> names = new ArrayList<>();
        for (T item : items) {
            names.add(String.valueOf(item));
        }
        wheel = createWheel();
        wheel.setItems(names, selectedIndex);
        return wheel;
    }

    @Override
    protected void onSubmit() {
        int index = wheel.getSelectedIndex();
        if (onItemPickListener != null && index < items.size()) {
            onItemPickListener.onItemPicked(index, items.get(index));
        }
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
