/*
 * Plays a video from the path passed in the launching intent and keeps a shared usage-timing
 * singleton informed of which lesson and course are being watched. initUI reads four string extras
 * and builds a player view that is sized and rotated to landscape over the activity content. It
 * then also opens the player library's fullscreen mode. The lifecycle callbacks reset, log and
 * clear the singleton's video timing and ids in step with the screen.
 */
package com.ralnora.wencourse.course.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.util.UserLoginTimeUtil;
import com.ralnora.wencourse.widget.JCCustomerVideoPlayer;

import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class OfflineCourseVideoActivity extends BaseActivity {
    /**
     * These extras are read in initUI. lessionID and courseID are pushed into UserLoginTimeUtil
     * again on each resume and cleared on destroy.
     */
    private String videoPath;
    private String courseName;
    private String lessionID;
    private String courseID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_offline_course_video);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initUI() {
        Intent intent = getIntent();
        // getExtras() is dereferenced outside the try block, so the intent must carry a Bundle. A
        // missing key yields null here rather than an exception.
        videoPath = intent.getExtras().getString("video_path");
        courseName = intent.getExtras().getString("course_name");
        lessionID = intent.getExtras().getString("lession_ID");
        courseID = intent.getExtras().getString("course_ID");
        try {
            JCCustomerVideoPlayer jcVideoPlayer = new JCCustomerVideoPlayer(context);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // This is the display size as currently reported, for example 1080 wide by 1920 tall
            // on a portrait phone.
            int w = wm.getDefaultDisplay().getWidth();
            int h = wm.getDefaultDisplay().getHeight();

            // Swapped dimensions: the player is rotated by 90 degrees below
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(h, w);

            // The negative left margin and positive top margin centre the swapped box on the
            // screen. With w=1080 and h=1920, the 1920x1080 box sits at left -420, top 420, so its
            // centre is (540, 960), the screen centre. A 90 degree turn about that centre then
            // makes it cover the 1080x1920 screen exactly.
            lp.setMargins((w-h)/2, -(w-h)/2, 0, 0);

            // The player is attached to the window's content root rather than to the layout set in
            // findView, so it overlays whatever that layout shows.
            ViewGroup vp = (ViewGroup) JCUtils.getAppCompActivity(context).findViewById(Window.ID_ANDROID_CONTENT);
            vp.addView(jcVideoPlayer,lp);

            jcVideoPlayer.setUp(videoPath,1,courseName);
            jcVideoPlayer.addTextureView();
            jcVideoPlayer.setRotation(90);
            // Playback starts by simulating a tap on the start button, after the source, surface
            // and rotation are set.
            jcVideoPlayer.startButton.performClick();
            // The navigation controls are hidden, and the back listeners below only finish the
            // activity.
            jcVideoPlayer.fullscreenButton.setVisibility(View.GONE);
            jcVideoPlayer.backButton.setVisibility(View.GONE);
            jcVideoPlayer.tinyBackImageView.setVisibility(View.GONE);
            jcVideoPlayer.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            jcVideoPlayer.tinyBackImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }catch (Exception e){
            // Any failure while building the inline player is only printed. The fullscreen start
            // and the timing updates below still run.
            e.printStackTrace();
        }
        // Independently of the inline player, this opens the library's fullscreen player with the
        // same path and title, using the custom player class.
        JCVideoPlayerStandard.startFullscreen(context, JCCustomerVideoPlayer.class, videoPath, courseName);
        // The ids and a fresh video start stamp are recorded after the player is launched.
        UserLoginTimeUtil.getInstance().setLessionId(lessionID);
        UserLoginTimeUtil.getInstance().setCourseId(courseID);
        UserLoginTimeUtil.getInstance().resetVideoStartTimeStamp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The video stamp restarts on every resume, so the span logged at the next pause begins
        // here.
        UserLoginTimeUtil.getInstance().resetVideoStartTimeStamp();
        // The ids are only re-sent when the lesson extra was present. A null lessionID leaves the
        // singleton's current values as they are.
        if(lessionID != null){
            UserLoginTimeUtil.getInstance().setLessionId(lessionID);
            UserLoginTimeUtil.getInstance().setCourseId(courseID);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause logs the elapsed run time through UserLoginTimeUtil.
        UserLoginTimeUtil.logAppRunTime(context, 1, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empty strings, not null, mark that no lesson or course is active any more, before the
        // library's players are released.
        UserLoginTimeUtil.getInstance().setLessionId("");
        UserLoginTimeUtil.getInstance().setCourseId("");
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected boolean isTransparent() {
        return false;
    }
}
