/*
 * Lists menu entries handed in at creation, each shown as a big picture with its name, and routes
 * a tapped entry together with the company id. The entries and id go both into fields and into the
 * fragment arguments; view creation reads them back from the arguments, so a fragment the system
 * recreates from its arguments still has them.
 */
package com.normetix.business.companyregion.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.cloudservice.tool.CommonRouterTool;
import com.normetix.business.companyregion.model.viewmodel.CompanyMenuItemViewModel;
import com.normetix.business.databinding.FragmentCompanySubjectBinding;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A company's picture menu (its news subjects), one big picture per entry; a tap opens the entry's
 * target. The entries come from the company's detail, so nothing is loaded here.
 */
public class CompanySubjectFragment extends BaseFragment<FragmentCompanySubjectBinding> {
    private List<CompanyMenuItemViewModel> subjectList = new ArrayList<>();
    private int companyId = 0;

    public static CompanySubjectFragment newInstance(List<CompanyMenuItemViewModel> subjectList, int companyId, boolean isCompany) {
        CompanySubjectFragment fragment = new CompanySubjectFragment();
        fragment.subjectList = subjectList;
        fragment.companyId = companyId;
        Bundle args = new Bundle();
        // A Bundle takes only a Serializable value, so the list is copied into an ArrayList; its
        // entries are Serializable menu items.
        args.putSerializable("subject_list", new ArrayList<>(subjectList));
        args.putInt("company_id", companyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_subject;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Arguments win over the fields set in newInstance; the list read back here is the one
            // both the adapter and the click handler use.
            subjectList = (List<CompanyMenuItemViewModel>) getArguments().getSerializable("subject_list");
            // Without a stored id the field's value stays.
            companyId = getArguments().getInt("company_id", companyId);
        }
        viewBinding.recyclerSubject.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<CompanyMenuItemViewModel, RecyclerViewBaseViewHolder> adapter =
                new BaseQuickAdapter<CompanyMenuItemViewModel, RecyclerViewBaseViewHolder>(R.layout.item_company_section_big_picture, subjectList) {
                    @Override
                    protected void convert(RecyclerViewBaseViewHolder helper, CompanyMenuItemViewModel item) {
                        helper.setUrlImage(R.id.img, item.iconUrl);
                        helper.setText(R.id.txt_title, item.name);
                        // Menu entries carry no time, so the time text of the reused big picture
                        // layout is hidden.
                        helper.getView(R.id.txt_time).setVisibility(View.GONE);
                    }
                };
        // The position indexes subjectList, which is the adapter's own data, so the tapped entry
        // and the company id go to the router.
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                CommonRouterTool.getDefault().jumpToCompanyMenuTarget(getContext(), companyId, subjectList.get(position)));
        viewBinding.recyclerSubject.setAdapter(adapter);
    }
}
