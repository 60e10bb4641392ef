/*
 * Builds one HotInfoFragment per section of a crop and hands the fragments and their titles to the
 * view, in the order the sections arrive.
 */
package com.normetix.business.community.presenter;

import android.support.v4.app.Fragment;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.model.SimpleSectionViewModel;
import com.normetix.business.community.view.CropMainView;
import com.normetix.business.community.view.forngonline.HotInfoFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * One page per section of a crop, each the feed of the section's threads.
 */
public class CropMainPresenter extends BasePresenter<CommunityInteractor, CropMainView> {

    public void loadSectonPages(int cropId, String cropName) {
        // cropName only labels the log entry when the section list fails; the view is not told of
        // the failure.
        interactor.loadCropSectionList(cropId).subscribe(sections -> {
            // fragments and titles are filled in step, so index i of each belongs to the same
            // section. The view gets both lists only after every section has been read.
            List<Fragment> fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (SimpleSectionViewModel section : sections) {
                fragments.add(HotInfoFragment.newInstance(section.sectionId, 0));
                titles.add(section.sectionName);
            }
            view.showCropSectionView(fragments, titles);
        }, throwable -> Timber.e(throwable, "sections of " + cropName));
    }
}
