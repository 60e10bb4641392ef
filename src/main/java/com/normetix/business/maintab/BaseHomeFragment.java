package com.normetix.business.maintab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.normetix.apt.LPRouter;
import com.normetix.base.model.LocationModel;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.community.view.HotInfomationMainFragment;
import com.normetix.business.databinding.FragmentBaseHomeBinding;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Home tab: a toolbar with the region the home shows (a tap picks another), the title and a slot on
 * the right that subclasses fill in configToolbarRightItem; under it the home feed of the region
 * (HotInfomationMainFragment). Built by Builder, which keeps the title and the section type in the
 * arguments.
 */
public class BaseHomeFragment extends BaseFragment<FragmentBaseHomeBinding> {
    private static final String ARG_TITLE = "extra_title";
    private static final String ARG_SECTION_TYPE = "extra_type";

    @Inject
    UserInfoModel userInfoModel;

    protected int sectionType;
    private final HashMap<String, Object> locationExtra = new HashMap<>();
    private LocationModel defaultLocation;
    private int locationSearchType;
    private HotInfomationMainFragment homeContent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_home;
    }

    @Override
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        sectionType = arguments.getInt(ARG_SECTION_TYPE);
        viewBinding.txtToolbarTitle.setText(arguments.getString(ARG_TITLE, ""));
        showRegion();
        viewBinding.llayoutLocation.setOnClickListener(v -> LPRouter.go(getContext(), "location_selector", locationExtra));
        configToolbarRightItem();
        if (getChildFragmentManager().findFragmentById(R.id.flayout_home_content) == null) {
            // The home toolbar above shows the title: the feed's own bar keeps the region, the mail
            // box and the post button.
            homeContent = new HotInfomationMainFragment("");
            if (defaultLocation != null) {
                homeContent.locationDefaultSelect(locationSearchType, defaultLocation);
            }
            getChildFragmentManager().beginTransaction().add(R.id.flayout_home_content, homeContent).commit();
        } else {
            homeContent = (HotInfomationMainFragment) getChildFragmentManager().findFragmentById(R.id.flayout_home_content);
        }
    }

    /**
     * Fills the slot on the right of the toolbar; it stays empty here.
     */
    protected void configToolbarRightItem() {
    }

    /**
     * The region picker starts at searchType (1 province, 2 city) inside defaultLocation, which the
     * toolbar shows until the user picks another.
     */
    public void locationDefaultSelect(int searchType, LocationModel defaultLocation) {
        this.defaultLocation = defaultLocation;
        this.locationSearchType = searchType;
        if (homeContent != null) {
            homeContent.locationDefaultSelect(searchType, defaultLocation);
        }
        locationExtra.put("extra_search_type", searchType);
        if (defaultLocation != null) {
            if (searchType == 1) {
                locationExtra.put("extra_id", defaultLocation.getProvince().areaId);
            } else if (searchType == 2) {
                locationExtra.put("extra_id", defaultLocation.getCity().areaId);
            }
        }
        if (viewBinding != null) {
            showRegion();
        }
    }

    private void showRegion() {
        viewBinding.txtRegion.setText(defaultLocation == null ? "" : defaultLocation.getLocationName());
    }

    public static class Builder {
        private String textTitle = "";
        private int sectionType;

        public Builder setTextTitle(String textTitle) {
            this.textTitle = textTitle;
            return this;
        }

        public Builder setSectionType(int sectionType) {
            this.sectionType = sectionType;
            return this;
        }

        public BaseHomeFragment build(Class<? extends BaseHomeFragment> fragmentClass) {
            BaseHomeFragment fragment;
            try {
                fragment = fragmentClass.newInstance();
            } catch (java.lang.InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot create " + fragmentClass.getName(), e);
            }
            Bundle arguments = new Bundle();
            arguments.putString(ARG_TITLE, textTitle);
            arguments.putInt(ARG_SECTION_TYPE, sectionType);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
