// Stand-in for AndroidPicker's LinkagePicker: two or three linked wheels whose options come from a DataProvider;
// turning one wheel refills the wheels after it.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public class LinkagePicker extends WheelPicker {
    protected final DataProvider provider;
    protected int selectedFirstIndex, selectedSecondIndex, selectedThirdIndex;
    private OnLinkageListener onLinkageListener;
    private List<String> firstItems, secondItems, thirdItems;
    private WheelView firstWheel, secondWheel, thirdWheel;

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        setSelectedIndex(firstIndex, secondIndex, 0);
    }

    public void setSelectedIndex(int firstIndex, int secondIndex, int thirdIndex) {
        selectedFirstIndex = firstIndex;
        selectedSecondIndex = secondIndex;
        selectedThirdIndex = thirdIndex;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        onLinkageListener = listener;
    }

    public int getSelectedFirstIndex() {
        return selectedFirstIndex;
    }

    public int getSelectedSecondIndex() {
        return selectedSecondIndex;
    }

    public int getSelectedThirdIndex() {
        return selectedThirdIndex;
    }

    public String getSelectedFirstItem() {
        return item(firstItems, selectedFirstIndex);
    }

    public String getSelectedSecondItem() {
        return item(secondItems, selectedSecondIndex);
    }

    public String getSelectedThirdItem() {
        return item(thirdItems, selectedThirdIndex);
    }

    private static String item(List<String> items, int index) {
        return items != null && index < items.size() ? items.get(index) : null;
    }

    private static List<String> orEmpty(List<String> items) {
        return items == null ? Collections.<String>emptyList() : items;
    }

    private static int clamp(int index, List<String> items) {
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    private void fillSecond() {
        secondItems = orEmpty(provider.provideSecondData(selectedFirstIndex));
        selectedSecondIndex = clamp(selectedSecondIndex, secondItems);
        secondWheel.setItems(secondItems, selectedSecondIndex);
        fillThird();
    }

    private void fillThird() {
        if (thirdWheel == null) {
            return;
        }
        thirdItems = orEmpty(provider.provideThirdData(selectedFirstIndex, selectedSecondIndex));
        selectedThirdIndex = clamp(selectedThirdIndex, thirdItems);
        thirdWheel.setItems(thirdItems, selectedThirdIndex);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        firstWheel = createWheel();
        secondWheel = createWheel();
        layout.addView(firstWheel);
        layout.addView(secondWheel);
        thirdWheel = null;
        thirdItems = null;
        if (!provider.isOnlyTwo()) {
            thirdWheel = createWheel();
            layout.addView(thirdWheel);
        }
        firstItems = orEmpty(provider.provideFirstData());
        selectedFirstIndex = clamp(selectedFirstIndex, firstItems);
        firstWheel.setItems(firstItems, selectedFirstIndex);
        fillSecond();
        firstWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedFirstIndex = newVal;
                selectedSecondIndex = 0;
                selectedThirdIndex = 0;
                fillSecond();
            }
        });
        secondWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedSecondIndex = newVal;
                selectedThirdIndex = 0;
                fillThird();
            }
        });
        if (thirdWheel != null) {
            thirdWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedThirdIndex = newVal;
                }
            });
        }
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (onLinkageListener != null) {
            onLinkageListener.onPicked(getSelectedFirstItem(), getSelectedSecondItem(), getSelectedThirdItem());
        }
    }

    public interface DataProvider {
        boolean isOnlyTwo();

        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);
    }

    public interface OnLinkageListener {
        void onPicked(String first, String second, String third);
    }
}
