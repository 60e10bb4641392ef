// Stand-in for AndroidPicker's OptionPicker: a SinglePicker of strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.List;

public class OptionPicker extends SinglePicker<String> {
    public OptionPicker(Activity activity, String[] items) {
        super(activity, items);
    }

    public OptionPicker(Activity activity, List<String> items) {
        super(activity, items);
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        setOnItemPickListener(listener);
    }

    public abstract static class OnOptionPickListener implements OnItemPickListener<String> {
        @Override
        public final void onItemPicked(int index, String item) {
            onOptionPicked(index, item);
        }

        public abstract void onOptionPicked(int index, String item);
    }
}
