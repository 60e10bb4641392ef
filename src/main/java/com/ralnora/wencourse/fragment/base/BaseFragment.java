/*
 * Base for this app's fragments. It keeps the attaching Context and the shared DataInterface for
 * subclasses, and provides a default no-op click handler and a shortcut for starting an Activity.
 */
package com.ralnora.wencourse.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.ralnora.wencourse.util.http.DataInterface;

/**
 * Fragment 的基类。子类在 onCreateView 里返回布局；视图建好后依次调用 findView、initListener、initUI。
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds the runtime subclass's simple name, not BaseFragment's.
     */
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected DataInterface mDataInterface = DataInterface.getInstance();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext stays null until attach, so subclasses can use it only from onAttach onward.
        mContext = context;
        mDataInterface = DataInterface.getInstance();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() is already set when onViewCreated runs, so findViewById works inside findView;
        // before that point it returns null.
        findView();
        initListener();
        initUI();
    }

    protected abstract void findView();

    protected abstract void initListener();

    protected abstract void initUI();

    public View findViewById(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }

    /**
     * 页面的主列表，没有时为 null
     */
    public ListView getMainListView() {
        return null;
    }

    @Override
    public void onClick(View v) {
    }

    public void startActivity(Class<?> cls) {
        // Uses getActivity(), so call it only while the fragment is attached.
        startActivity(new Intent(getActivity(), cls));
    }
}
