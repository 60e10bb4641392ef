/*
 * Shows one crop's pests of one category in a paged list and opens a pest's detail screen when a
 * row is tapped. The fragment keeps the crop, the category and the page number. lazyLoad asks the
 * presenter for page 1, and each load-more request asks for the next page. The presenter answers
 * through showInsectPestList or showErrorMessage, which read the page number again to decide
 * between replacing and appending rows, so each answer is taken to belong to the latest request.
 */
package com.normetix.business.yoonop.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.databinding.FragmentPlantInsectPestListBinding;
import com.normetix.business.yoonop.model.viewmodel.InsectPestDetailViewModel;
import com.normetix.business.yoonop.presenter.PlantInsectPestListPresenter;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One crop's pests of one category ("病害", "虫害" or "草害"), a page at a time; a row opens the
 * pest's detail.
 */
public class PlantInsectPestListFragment extends BaseFragment<FragmentPlantInsectPestListBinding> implements PlantInsectPestListView,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Rows asked for per request. A page with fewer rows than this ends the list: for example, 13
     * rows on page 3 stops further load-more calls.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Must be injected before lazyLoad or onLoadMoreRequested runs, because both call it directly.
     */
    @Inject
    PlantInsectPestListPresenter presenter;

    private String cropName = "";
    private String pestType = "";
    /**
     * 1-based page of the latest request. It is raised before each load-more call and lowered
     * again if that call fails.
     */
    private int currentPage = 1;
    private BaseQuickAdapter<InsectPestDetailViewModel, RecyclerViewBaseViewHolder> adapter;

    public static PlantInsectPestListFragment newInstance(String cropName, String pestType) {
        PlantInsectPestListFragment fragment = new PlantInsectPestListFragment();
        fragment.cropName = cropName;
        fragment.pestType = pestType;
        // The same values also go into the arguments, because the direct field assignments are
        // lost when the system recreates the fragment. onCreateViewInner reads them back from
        // there.
        Bundle args = new Bundle();
        args.putString("crop_name", cropName);
        args.putString("pest_type", pestType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plant_insect_pest_list;
    }

    @Override
    @InjectComponent("YOONOPComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing key or a null value falls back to "", so the presenter never gets null for the
        // crop or the category.
        if (getArguments() != null) {
            cropName = getArguments().getString("crop_name", "");
            pestType = getArguments().getString("pest_type", "");
        }
        viewBinding.recyclerPest.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no rows; showInsectPestList fills it. Each row shows the pest's name and its
        // damage symptoms.
        adapter = new BaseQuickAdapter<InsectPestDetailViewModel, RecyclerViewBaseViewHolder>(R.layout.item_insect_pest, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewBaseViewHolder helper, InsectPestDetailViewModel item) {
                helper.setText(R.id.txt_name, item.pestName);
                helper.setText(R.id.txt_symptoms, item.damageSymptoms);
            }
        };
        // This fragment is the load-more listener; onLoadMoreRequested advances the page.
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener((adapter, view, position) -> showInsectPestDetail((InsectPestDetailViewModel) adapter.getItem(position)));
        viewBinding.recyclerPest.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // Goes back to the first page so that the answer replaces any rows already shown.
        currentPage = 1;
        presenter.loadInsectPestList(cropName, pestType, currentPage, PAGE_SIZE);
    }

    @Override
    public void onLoadMoreRequested() {
        currentPage++;
        presenter.loadInsectPestList(cropName, pestType, currentPage, PAGE_SIZE);
    }

    @Override
    public void showInsectPestList(List<InsectPestDetailViewModel> list) {
        // Page 1, a first load or a reload, replaces the rows. Later pages are appended after the
        // existing ones.
        if (currentPage == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // A short page is the last one.
        if (list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        // Rolls back the failed page so the next load-more asks for it again. For example, a
        // failed page 3 leaves currentPage at 2, and the retry requests page 3. On page 1 the
        // number stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        adapter.loadMoreFail();
        showHUD(msg, -1);
    }

    /**
     * The detail screen gets the crop name under "extra_data" and the pest name under
     * "extra_type", and must read the same keys.
     */
    private void showInsectPestDetail(InsectPestDetailViewModel item) {
        Intent intent = new Intent(getContext(), InsectPestDetailActivity.class);
        intent.putExtra("extra_data", cropName);
        intent.putExtra("extra_type", item.pestName);
        startActivity(intent);
    }
}
