package com.normetix.business.community.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.base.view.BaseFragment;
import com.normetix.base.view.BaseView;
import com.normetix.base.view.RefreshableContract;
import com.normetix.business.R;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.presenter.CommunityArticleListPresenter;
import com.normetix.business.databinding.FragmentCommunityMainBinding;
import com.normetix.common.RxBus;

import java.util.List;

import javax.inject.Inject;

/**
 * The community tab: the newest posts of every category (a CommunityArticleListFragment of category
 * 0, added when the tab is first shown) under the host's toolbar. A second tap on the tab
 * ("refresh_community_page" in the tab shell) loads it again. It also hands pages of posts to a
 * listener (the news index mixes them into its news).
 */
public class CommunityMainFragment extends BaseFragment<FragmentCommunityMainBinding> implements BaseView, RefreshableContract {

    /**
     * Told of the posts loadArticleForAppNews asked for.
     */
    public interface CommunityArticleListListener {
        void onRecivedArticleList(List<CommunityArticleRecyclerViewModel> articles);

        void onRecivedArticleFailed();
    }

    @Inject
    CommunityArticleListPresenter presenter;

    private Toolbar toolbar;
    private CommunityArticleListListener articleListener;
    private CommunityArticleListFragment articleList;

    public CommunityMainFragment() {
    }

    /**
     * The toolbar is held only in a field: an instance the system recreates has none.
     */
    public CommunityMainFragment(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static CommunityMainFragment newInstance(Toolbar toolbar) {
        return new CommunityMainFragment(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_main;
    }

    @Override
    @InjectComponent("CommunityComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RxBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && toolbar != null) {
            toolbar.setTitle("社区");
        }
    }

    @Override
    protected void lazyLoad() {
        if (articleList == null
                && getChildFragmentManager().findFragmentById(R.id.llayout_root) instanceof CommunityArticleListFragment) {
            articleList = (CommunityArticleListFragment) getChildFragmentManager().findFragmentById(R.id.llayout_root);
        }
        if (articleList == null) {
            articleList = CommunityArticleListFragment.newInstance(0);
            getChildFragmentManager().beginTransaction().add(R.id.llayout_root, articleList).commit();
        }
    }

    @Override
    public void refresh() {
        if (articleList != null) {
            articleList.lazyLoad();
        }
    }

    @Subscribe(tags = @Tag("refresh_community_page"), thread = EventThread.MAIN_THREAD)
    public void refreshPage(String str) {
        if (!TextUtils.isEmpty(str)) {
            refresh();
        }
    }

    public void setArticleListener(CommunityArticleListListener articleListener) {
        this.articleListener = articleListener;
    }

    /**
     * Page `page` of the newest posts, `size` of them, for the listener.
     */
    public void loadArticleForAppNews(int page, int size) {
        if (articleListener != null) {
            presenter.loadArticlesForAppNews(page, size, articleListener);
        }
    }

    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
