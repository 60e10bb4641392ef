package com.normetix.base.view;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

import com.normetix.base.injection.BaseModule;

/**
 * Activity of the normetix screens. onCreate sets the content view from getLayoutId() through data
 * binding (viewBinding), then calls onCreateSubView, then initActionBar: a subclass that builds its
 * action bar from data bound by onCreateSubView (e.g. LPRouter.bind) can do so in initActionBar.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B viewBinding;
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    protected abstract void onCreateSubView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        onCreateSubView(savedInstanceState);
        initActionBar();
    }

    /**
     * Shows the back arrow on the action bar, if the activity has one.
     */
    protected void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Asked of the screens whether they close with a swipe from the edge; dialog-like screens say no.
     * No swipe-back gesture is wired in this host, so the answer is not acted on.
     */
    protected Boolean needSwipeBack() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The module of this screen for a Dagger component: this activity as context and, when it is
     * one, as the presenters' view.
     */
    public BaseModule getBaseModule() {
        return new BaseModule(this, this instanceof BaseView ? (BaseView) this : null);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A short notice; type 1 reports a success, -1 a failure, 0 anything else.
     */
    public void showHUD(String message, int type) {
        showToast(message);
    }

    public void showProgressText(String message, boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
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

    public void viewFinish() {
        dismissProgressText();
        finish();
    }

    @Override
    protected void onDestroy() {
        dismissProgressText();
        super.onDestroy();
    }
}
