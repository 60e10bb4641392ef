/*
 * Overlay that shows the given topics in a four-column grid and lets the user pick one. The topic
 * list and callSource are passed by newInstance straight into fields, not through fragment
 * arguments. Tapping a topic posts an AskTopicEventBus carrying the topic id and callSource on the
 * default EventBus, then removes the fragment. The delete icon removes it the same way. Entering
 * and leaving use a move animation.
 */
package com.ralnora.wencourse.question.view;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.labo.kaji.fragmentanimations.MoveAnimation;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.entity.event.AskTopicEventBus;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.question.adapter.AskTopicAdapter;
import com.ralnora.wencourse.question.model.AskTopicsResponseBO;
import com.ypy.eventbus.EventBus;

import java.util.List;

/**
 * 问题话题选择
 */
public class AskTopicFragment extends BaseFragment {

    private AskTopicAdapter topicAdapter;
    /**
     * The same list object the adapter shows, so an adapter position can be used as an index into
     * it.
     */
    List<AskTopicsResponseBO.TopicContent> topicList;
    private String callSource;

    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.recycler_topic)
    RecyclerView recyclerTopic;
    @BindView(R.id.llayout_ask_topic)
    LinearLayout llayoutAskTopic;


    /**
     * The list is kept by reference, so later changes to the caller's list show up here. Nothing
     * is saved to arguments, which is why initUI checks for null.
     */
    public static AskTopicFragment newInstance(List<AskTopicsResponseBO.TopicContent> topicList, String callSource) {
        AskTopicFragment bankFragment = new AskTopicFragment();
        bankFragment.topicList = topicList;
        bankFragment.callSource = callSource;
        return bankFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ask_topic, container, false);
        ButterKnife.bind(this, view);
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

        // A fragment re-created by the system has no topics to show, so it closes itself.
        if (topicList == null) {
            closeFragment();
            return;
        }

        topicAdapter = new AskTopicAdapter(mContext);
        recyclerTopic.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Shifts the view by zero pixels, so its position does not change.
        recyclerTopic.offsetTopAndBottom(0);
        recyclerTopic.setAdapter(topicAdapter);

        topicAdapter.setMlist(topicList);
        topicAdapter.notifyDataSetChanged();

        topicAdapter.setClickListener(new AskTopicAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The topic's id and the stored callSource go out together, so a listener can tell
                // which screen opened this picker.
                EventBus.getDefault().post(new AskTopicEventBus(topicList.get(position).getTopicId(), callSource));
                // Posting before removal means subscribers get the choice even though the fragment
                // is about to go.
                closeFragment();
            }
        });

        // Swallow touches so they don't reach views underneath
        llayoutAskTopic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                    // Returning true consumes every touch on this layout, including taps on empty
                    // space.
                    return true;

            }
        });

    }

    @OnClick(R.id.img_delete)
    public void onClick() {
        closeFragment();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // A 500 ms move animation; the enter flag picks the incoming or the outgoing version.
        return MoveAnimation.create(2, enter, 500);

    }

    /**
     * Removes only this fragment through its own manager. commit() runs later, not at once, and
     * throws IllegalStateException if the host has already saved its state.
     */
    private void closeFragment() {
        FragmentTransaction mFragTransaction =
                getFragmentManager().beginTransaction();
        mFragTransaction.remove(this);
        mFragTransaction.commit();
    }
}
