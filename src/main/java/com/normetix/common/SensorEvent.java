package com.normetix.common;

/**
 * Values are sent as event names exactly as written, so case counts: SnsSearch, PushDeliver and
 * PushClick start in upper case, unlike the rest.
 */
public interface SensorEvent {
    //社区
    String LOGIN = "login";// 手机端登入
    String READFEED = "readFeed";// 阅读动态
    String REPOSTFEED = "repostFeed";// 转发动态
    String POSTFEED = "postFeed";// 发布推文
    String FOLLOW = "follow";// 关注KOL
    String LIKEFEED = "likeFeed";//点赞推文
    String APPLYTRAINING = "applyTraining";// 申请培训
    String COMMENTFEED = "commentFeed";// 评论推文

    //课程
    String SIGNUP = "signUp";// 手机端注册
    String SAVEBASICINFO = "saveBasicinfo";// 填写个人信息
    String SAVEDETAILS = "saveDetails";// 填写个人信息更多
    String VIEWCOURSESUBJECT = "viewCourseSubject";// 查看课程- 单门课
    String STUDYCOURSE = "studyCourse";// 课程观看
    String COURSESHARE = "courseShare";// 课程分享
    String COURSECOMMENT = "courseComment";// 课程评论
    String JOINCOURSE = "joinCourse";// 课程加入
    String POSTAPPLY = "postApply";// 在线咨询提交
    String COURSESEARCH = "courseSearch";// 课程搜索
    String COURSESEARCHRESULT = "courseSearchResult";// 搜索结果
    String TAPCOURSEANNER = "tapCourseBanner";// 点击横幅广告
    String LESSONFAVORITE = "lessonFavorite";// 点击课程收藏
    String SNSSEARCH = "SnsSearch";//社交搜索
    String COLUMNVIEW = "columnView";//专栏浏览

    //课程 观看时长

    String STARTWATCH = "startWatch";// 进入观看页
    String ENDWATCH = "endWatch";// 离开观看页

    // 推送
    String PUSHDELIVER = "PushDeliver";// 推送送达
    String PUSHCLICK = "PushClick";// 推送点击

    //内置
    String APPCLICK = "$AppClick";// App被点击
    /**
     * The $-prefixed names are SDK preset events; autoTrack() turns on recording of start, end,
     * page view and click.
     */
    String APPSTART = "$AppStart";// App被打开
    String APPEND = "$AppEnd";// App被关闭
    String APPVIEWSCREEN = "$AppViewScreen";// App内页面被打开
    String APPINSTALL = "$AppInstall";// APP被安装
    String WATCHPAGE = "watchPage";// 启动页浏览
    String WATCHSHORTVIDEO = "watchShortVideo";// 短视频播放
}
