package com.normetix.base.view;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Fragment of the normetix screens. onCreateView inflates getLayoutId() through data binding
 * (viewBinding) and calls onCreateViewInner. lazyLoad runs once per created view, as soon as the view
 * exists and the fragment is visible to the user (a page of a ViewPager only when it is selected).
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    protected B viewBinding;
    protected boolean isVisible = true;
    private boolean isPrepared;
    private boolean isLoaded;
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    protected abstract void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        onCreateViewInner(inflater, container, savedInstanceState);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        loadIfVisible();
    }

    private void loadIfVisible() {
        if (isPrepared && isVisible && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    /**
     * Loads the page's data; see the class comment for when it runs.
     */
    protected void lazyLoad() {
    }

    /**
     * Lets the page handle the back key first; true when it did.
     */
    public Boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        dismissProgressText();
        isPrepared = false;
        isLoaded = false;
        super.onDestroyView();
    }

    public void showToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A short notice; type 1 reports a success, -1 a failure, 0 anything else.
     */
    public void showHUD(String message, int type) {
        showToast(message);
    }

    public void showProgressText(String message, boolean cancelable) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void dismissProgressText() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
