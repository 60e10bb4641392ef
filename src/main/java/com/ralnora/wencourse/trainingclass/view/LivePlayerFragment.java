/*
 * Plays one lesson's video in a customised JC player and tracks viewing time around it. findView
 * copies the lesson and course ids from the arguments into the UserLoginTimeUtil singleton, and
 * onDestroy resets both to empty strings. initUI loads "videoPath", removes the player's bottom
 * control bar, and prepares playback at once only when "wifiStatus" is true. While the fragment is
 * resumed, a timer posts message 1 every two minutes to the handler, which calls
 * updateUserLearnTime on the handler's thread.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.UserLoginTimeUtil;
import com.ralnora.wencourse.widget.JCCustomerVideoPlayer;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class LivePlayerFragment extends BaseFragment  implements JCCustomerVideoPlayer.CustomerPlayerListener{

    private JCCustomerVideoPlayer jcVideoPlayerStandard;
    private String videoPath;
    private String lessionId;
    private String courseId;

    Timer timer = new Timer();
    /**
     * Created without a Looper, so it binds to the thread that constructs the fragment, normally
     * the main thread, and the timer thread's messages are handled there.
     */
    Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateUserLearnTime();
                break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_player,container,false);
    }

    public static LivePlayerFragment newInstance(Bundle args){
        LivePlayerFragment fragment = new LivePlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void findView() {
        jcVideoPlayerStandard = (JCCustomerVideoPlayer)findViewById(R.id.custom_videoplayer_standard);
        lessionId =  getArguments().getString("lession_id");
        courseId =  getArguments().getString("course_id");
        UserLoginTimeUtil.getInstance().setLessionId(lessionId);
        UserLoginTimeUtil.getInstance().setCourseId(courseId);
    }



    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        videoPath = getArguments().getString("videoPath");
        jcVideoPlayerStandard.setUp(videoPath
                , 0, "");
        jcVideoPlayerStandard.setPlayerStatusListener(this);
        ViewGroup decorView = jcVideoPlayerStandard.bottomContainer;
        decorView = (ViewGroup) decorView.getParent();
        // The bottom container is detached from its parent in the player layout, so the player
        // shows no bottom control bar.
        decorView.removeView(jcVideoPlayerStandard.bottomContainer);
        if (getArguments().getBoolean("wifiStatus")) {
            jcVideoPlayerStandard.prepareVideo();
        }

   }


    @Override
    public void onResume() {
        super.onResume();
        UserLoginTimeUtil.getInstance().resetVideoStartTimeStamp();
        // The first resume uses the timer created with the field; after onPause has cancelled and
        // nulled it, a new Timer is built because a cancelled one rejects schedule calls. The
        // first tick comes after two minutes, then every two minutes.
        if(timer!=null) {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }, 2 * 60 * 1000, 2 * 60 * 1000);
        }else{
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }, 2 * 60 * 1000, 2 * 60 * 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Run time is logged on each pause, and the timer is stopped so no learning-time messages
        // arrive while the fragment is paused.
        UserLoginTimeUtil.logAppRunTime(mContext,1,false);
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JCVideoPlayer.releaseAllVideos();
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
        UserLoginTimeUtil.getInstance().setLessionId("");
        UserLoginTimeUtil.getInstance().setCourseId("");
    }

    @Override
    public void onPrepared() {


    }

    @Override
    public void onError(int what, int extra) {
            // Every player error shows the same waiting message, whatever the what and extra codes
            // are.
            ToastUtil.show(mContext,"老师正在赶来的路上，请耐心等待");

    }

    @Override
    public void onComplete() {
    }

    @Override
    public void continuePlay() {
    }


    /**
     * Lets the host start playback, for example when autoplay was skipped because wifiStatus was
     * false; it does nothing before findView has set the player.
     */
    public  void play(){
        if ( jcVideoPlayerStandard != null ) {
            jcVideoPlayerStandard.prepareVideo();
            jcVideoPlayerStandard.onEvent(0);

        }
    }

    public  void stop(){

        // Acts only when the player's currentState is 2; any exception from pausing the shared
        // media player is shown as a toast instead of propagating.
        if ( jcVideoPlayerStandard != null && jcVideoPlayerStandard.currentState==2) {
            jcVideoPlayerStandard.onEvent(3);
            try {
                if(JCMediaManager.instance().mediaPlayer != null) {
                    JCMediaManager.instance().mediaPlayer.pause();
                }

            }catch (Exception e){
                ToastUtil.show(mContext,e.toString());
            }
            jcVideoPlayerStandard.setUiWitStateAndScreen(5);

        }
    }

     private void updateUserLearnTime(){


     }
}
