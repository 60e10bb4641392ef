/*
 * Feeds a looping pager of expert cards. getCount reports a huge fixed count, and instantiateItem
 * maps each pager position onto an expert by taking the position modulo the list size.
 * getFirstPosition starts near the middle so the user can swipe either way for a long time.
 * Created views are kept by pager position in a map, so destroyItem removes the same view that was
 * added.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import com.ralnora.wencourse.activity.ExpertDetailActivity;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.widget.ExpertCard;
import com.ralnora.wencourse.widget.carousefigure.CarouseFigureBaseAdapter;

import java.util.Map;

public class ExpertPagerAdapter extends CarouseFigureBaseAdapter {
    private Context mContext;
    private AskExpertListResponseEntity responseEntity;
    Map<Integer, View> views = new ArrayMap<>();
    /**
     * Serves as the fake page count; only a position modulo the expert count picks which expert is
     * shown.
     */
    private static final int MAX_POSITION = 10000000;

    public ExpertPagerAdapter(Context mContext, AskExpertListResponseEntity responseEntity) {
        this.mContext = mContext;
        this.responseEntity = responseEntity;
    }

    @Override
    public int getCount() {
        return MAX_POSITION;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));

        views.remove(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With no experts, a blank view is returned and not added to the container.
        if (getSize() == 0) {
            return new View(mContext);
        } else {
            views.put(position, getView(position % getSize()));
            container.addView(views.get(position));
            return views.get(position);
        }
    }

    @Override
    public int getFirstPosition() {
        // Halves the number of full cycles and multiplies back so the start lands on item 0. With
        // 3 experts, 10000000/3 = 3333333, halved to 1666666, times 3 gives 4999998, and 4999998 %
        // 3 = 0.
        int cycleCount = MAX_POSITION / this.getSize();
        return this.getSize() * (cycleCount / 2);

    }


    @Override
    public int getSize() {
        return responseEntity.getContent().size();
    }

    @Override
    public View getView(final int position) {
        ExpertCard view = new ExpertCard(mContext);
        view.setData(responseEntity.getContent().get(position));
        // Each card gets a fixed size of 400 by 400 pixels.
        view.setLayoutParams(new ViewGroup.LayoutParams(400, 400));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ExpertDetailActivity.class);
                intent.putExtra("fromOf", "fromExpertAdapter");
                intent.putExtra("item", (Parcelable) responseEntity.getContent().get(position));
                mContext.startActivity(intent);
            }
        });
        return view;
    }
}
