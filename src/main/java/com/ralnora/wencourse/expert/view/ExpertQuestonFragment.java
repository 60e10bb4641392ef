/*
 * Fills the question page by adding a QuestionInfoListFragment for the current XNY user into its
 * rlayout_question container during initUI. The other lifecycle hooks do nothing.
 */
package com.ralnora.wencourse.expert.view;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.question.view.QuestionInfoListFragment;

public class ExpertQuestonFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_expert_queston, container, false);
        return view;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {

        // getFragmentManager is the manager this fragment itself belongs to, so the list fragment
        // is added to the host's manager, with this page's layout supplying the container.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.rlayout_question, QuestionInfoListFragment.newInstance(MyApplication.getInstance().getXNYUserId()));
        ft.commit();

    }
}
