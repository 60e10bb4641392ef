/*
 * Collects string tags, one constant per kind of app-wide event, from page refreshes and login
 * changes to video, community, course, mall and service actions. The interface holds no methods;
 * each field is implicitly public, static and final, and its value is the string that tells one
 * event kind from another. A new tag therefore needs a value that no other field already uses.
 */
package com.normetix.common;

/**
 * Each field is a compile-time constant string, so the compiler copies its value into every class
 * that reads it; a changed value takes effect only in using classes that are recompiled.
 */
public interface RxBusEventTag {
    /**
     * Unlike the other values, this one is upper case and contains a space; it is still a distinct
     * key and matches only an identical string.
     */
    String RX_BUS_HELLO = "HELLO NJB"; // for test
    /**
     * The three refresh tags each name their own screen rather than sharing one refresh key, so
     * each can be signalled on its own.
     */
    String REFRESH_HOME_PAGE = "refresh_home_page";                                   // 刷新首页任务状态
    String REFRESH_NG_HOME_PAGE = "refresh_ng_home_page";                             // 刷新首页课程状态
    String REFRESH_NG_COURSE_MAIN = "refresh_ng_course_main";                         // 刷新课程二级菜单首页列表
    String REFRESH_COMMUNITY_REGION_DYMATIC = "refresh_community_region_dymaic";      // 刷新社区地区页
    String REFRESH_COMMUNITY_PAGE = "refresh_community_page";                         // 刷新社区页
    /**
     * SIMPLE_EDIT_INFO and CONFIRM_DETAIL_INFO are separate keys, so leaving the short edit form
     * and finishing the full edit are told apart by tag alone.
     */
    String SIMPLE_EDIT_INFO = "simple_edit_info";                                     // 退出简单编辑资料
    String CONFIRM_DETAIL_INFO = "confirm_detail_info";                               // 编辑资料完成
    String USER_REGISTER_SUCCESS = "user_register_success";                           // 用户注册成功
    String USER_SET_PASSWORD = "user_set_password";                                   // 用户设置登录密码完成
    String USER_UPDATE_LOGIN_PHONE = "user_update_login_phone";                       // 用户修改登录手机后，让其它页面重新登录刷新页面
    String TO_EXAM_PAGE = "to_exam_page";                                             // 课程到考试的页面
    String COMMON_SELECT_PIC = "common_select_pic";                                   // 通用选择图片
    String COMMON_CHECK_PIC = "common_check_pic";                                     // 通用查看大图
    String TRAIN_EXPERIENCE = "train_experience";                                     // 培训体验课
    String TRAIN_CLASS_CHANGE_PAGE = "train_class_change_page";                       // 跳转培训班
    /**
     * The training-class evaluation refresh here and COURSE_EVALUTION_REFRESH below are separate
     * keys for two different evaluation pages.
     */
    String TRAIN_CLASS_EVALUTION_REFRESH = "train_class_evalution_refresh ";          // 刷新培训班评价页面
    String CLASS_EVALUATED = "class_evaluated";                                       // 培训班已评价
    String COURSE_INSTEREST_SELECTOR_DIALOG_SHOW = "course_insterest_selector_dialog_show";  // 课程感兴趣dialog显示
    String COURSE_IMAGE_CHANGE = "course_image_change ";                              // 切换课程封面
    String COURSE_COURSE_CATEGORY_CHANGE = "course_course_category_change";           // 切换课程分类
    String COURSE_EVALUTION_REFRESH = "course_evalution_refresh ";                    // 刷新课程评价页面
    String COURSE_TOPIC_VIDEO_PREPARE_PLAY = "course_topic_video_prepare_play";          // 准备播放专题视频
    String COURSE_LESSON_CHANGE = "course_lesson_change";                             // 切换课程
    String ORIENTATION_LANDSCAPE_STATUS = "orientation_landscape_status";             // videoview横屏状态改变
    String ORIENTATION_CHANGED = "orientation_changed";                               // 屏幕方向改变
    String SELECT_IMAGE = "select_image";                                             // 图片选择器
    String RX_PHONE_CALL_STATE = "rx_phone_call_state";                               // 电话状态变化
    String RX_NETWORK_CHANGE = "rx_network_change";                                   // 网络变化
    /**
     * VIDEO_SCAN_COUNTER_START and VIDEO_SCAN_COUNTER_END form a start and end pair around one
     * video timing.
     */
    String VIDEO_SCAN_COUNTER_START = "video_scan_counter_start";                     // 视频计时开始
    String VIDEO_SCAN_COUNTER_END = "video_scan_counter_end";                         // 视频计时结束
    String VIDEO_POST_COMMENT = "video_post_comment";                                 // 视频发表评论
    String VIDEO_SHARE = "video_share";                                               // 视频分享
    String VIDEO_FAVORITE = "video_favorite";                                         // 视频收藏
    String VIDEO_SEND_COMMENT_SUCCESS = "video_send_comment_success";                 // 视频评论发布成功
    /**
     * SHORT_VIDEO_PLAYING and SHORT_VIDEO_PLAY_END likewise form a start and end pair for short
     * videos.
     */
    String SHORT_VIDEO_PLAYING = "short_video_playing";                               // 短视频播放
    String SHORT_VIDEO_PLAY_END = "short_video_play_end";                             // 短视频播放结束
    String UPLOADCOMMENTIMAGE = "upload_comment_image";                               // 上传评论图片
    /**
     * The PROFESSIONAL_, STATEMENT_, LIST_, STARTUP_AND_POVERTY_ and YOUNG_FARMER_ tags all
     * describe moves between list, detail and sub-detail pages. Each section keeps its own keys,
     * so navigation in one section uses a different value from another.
     */
    String PROFESSIONAL_TO_ENTRY = "professional_to_entry";                           // 专业内容页到内容详情页
    String PROFESSIONAL_TO_LIST = "professional_to_list";                             // 专业内容页到列表页
    String COMPANY_VIDEO_SHARE = "company_video_share";                               // 企业视频分享
    String AGRICULTURAL_ARTICLE_SHARE = "agricultural_share";                        // 农技文章分享
    String STATEMENT_TO_ENTRY = "statement_to_entry";                                 // 内容详情页到子内容详情页
    String LIST_TO_ENTRY = "list_to_entry";                                           // 列表页到内容详情页
    String UPDATE_EXPERT_ANNOUNCEMENT = "update_expert_announcement";                 // 更新专家公告
    String UPDATE_EXPERT_GROUP_INTRODUCTION = "update_expert_group_introduction";     // 更新专家团队介绍
    String LIST_TO_STATEMENT = "list_to_statement";                                   // 列表页到子内容详情页
    String QUESTION_ITEM_CLICK = "question_item_click";                               // 问题列表项点击
    /**
     * The NEWS_ tags split section switching, likes, index scrolling, item taps and share results
     * into five separate keys.
     */
    String NEWS_SECTION_SWITCH = "news_section_switch";                               // 新闻section切换
    String NEWS_CLICK_LIKE = "news_click_like";                                       // 新闻点赞
    String NEWS_INDEX_SCROLL = "news_index_scroll";                                   // 新闻index页滑动
    String NEWS_ITEM_CLICK = "news_item_click";                                       // 新闻点击
    String NEWS_SHARE_RESULT = "news_share_result";                                   // 新闻分享结果
    String APP_UPDATE_ACTION = "app_update_action";                                   // app更新操作
    String USER_COMFIRM_IDCARD = "user_comfirm_id_card";                              // 用户选择身份
    String COMMUNITY_ARTICLE_ADD_LINK = "community_article_add_link";                 //社区文章添加链接
    /**
     * The query tag is followed by separate save-success and save-failed keys, so covering both
     * outcomes of a save takes both tags.
     */
    String USER_EXTEND_INFO_QUERY = "user_extend_info_query";                         // 用户基本信息扩展字段查询
    String USER_EXTEND_INFO_SAVE_SUCCESS = "user_extend_info_save_success";           // 用户基本信息扩展字段保存成功
    String USER_EXTEND_INFO_SAVE_FAILED = "user_extend_info_save_failed";             // 用户基本信息扩展字段保存失败
    String COMMUNITY_EDIT_COLUMN_NAME = "community_edit_column_name";                 // 修改专栏名称
    String COMMUNITY_ADD_SPECIAL_COLUMN = "community_add_special_column";             // 收藏文章时新建专栏
    String COMMUNITY_ADD_SPECIAL_COLUMN_SUCCESS = "community_add_special_column_success";  // 收藏文章时新建专栏成功
    String COMMUNITY_SPECIAL_COLUMN_BACK = "community_special_column_back";           // 专栏页面返回
    String ANSWER_COMMENT_DETAIL_SHARE = "answer_comment_detail_share";               // 回复详情分享
    String EXPERT_ITEM_CLICK = "expert_item_click";                                   // 专家item点击
    String COMMUNITY_ADD_ARTICLE_SUCCESS = "community_add_article_success";           // 发布文章成功
    String COMMUNITY_ARTICLE_TRANSMIT_SUCCESS = "community_article_transmit_success"; // 转载文章成功
    String COMMUNITY_ARTICLE_CLICK_SHARE = "community_article_click_share";                   // 分享文章
    String COMMUNITY_ARTICLE_PRAISE = "community_article_praise";                             // 点赞文章
    String COMMUNITY_ARTICLE_COMMENT_SUCCESS = "community_article_comment_success";           // 评论文章
    String COMMUNITY_ARTICLE_COMMENT_PRAISE = "community_article_comment_praise";             //点赞文章评论
    String COMMUNITY_ARTICLE_INFO_CHANGE = "community_article_info_change";                   //文章信息同步
    String COMMUNITY_ARTICLE_CLICK_LIKE = "community_article_click_like";                     // 点赞列表文章点赞
    String COMMUNITY_ARTICLE_COMMENT_COMMENT = "community_article_comment_comment";           //点赞列表文章评论
    String COMMUNITY_USER_SUBSCRIBE = "community_user_subscribe";                             //社区用户关注
    String DELETE_ARTICLE_COMMENT_SUCCESS = "delete_article_comment_success";                 //删除文章评论成功
    String USER_NOT_JOIN_TRAINING_CLASS = "user_not_join_training_class";                     // 用户没有加入培训班
    String SKILL_SERVICE_SELECT_TARGET = "skill_service_select_target";                       // 选择标的物
    /**
     * These two follow SKILL_SERVICE_SELECT_TARGET: one adds a target, the other adds a service
     * user.
     */
    String SKILL_SERVICE_ADD_TARGET = "skill_service_add_target";
    String SKILL_SERVICE_ADD_SERVICE_USER = "skill_service_add_service_user";
    /**
     * Two image tags for the editors: deleting an image from a post being written and viewing one
     * from a comment.
     */
    String POST_ARTICLE_DELETE_IMAGE = "post_article_delete_image";
    String POST_COMMENT_CHECK_IMAGE = "post_comment_check_image";
    /**
     * The FARM_EXAMPLE_ tags cover topic selection and subscription, plus three separate list
     * refreshes for praise status, comment count and deletion, so each list change has its own
     * key.
     */
    String FARM_EXAMPLE_SELECTED_TOPIC = "farm_example_selected_topic";
    String FARM_EXAMPLE_SUBSCRIBE_TOPIC = "farm_example_subscribe_topic";
    String FARM_EXAMPLE_REFRESH_LIST_PRAISE_STATUS = "farm_example_refresh_list_praise_status";
    String FARM_EXAMPLE_REFRESH_LIST_COMMENT_COUNT = "farm_example_refresh_list_comment_count";
    String FARM_EXAMPLE_REFRESH_LIST_DELETE = "farm_example_refresh_list_delete";
    /**
     * The first reports a committed multi evaluation; the second names the move to the evaluation
     * screen.
     */
    String MULTI_EVALUATION_COMMIT_SUCCESS = "multi_evaluation_commit_success";
    String TO_MULTI_EVALUATE = "to_multi_evaluate";
    /**
     * The NG_ tags cover the NG course flow. NG_LESSON_CHANGE is a different value from
     * COURSE_LESSON_CHANGE above, so the two lesson switches are separate keys.
     */
    String NG_LOAD_NERCITA_USER_SUCCESS = "ng_load_nercita_user_success";                         //成功加载NERCITA用户
    String NG_LESSON_ISLOCKED = "ng_lesson_islocked";                                             //NG课程锁定
    String NG_LESSON_CHANGE = "ng_lesson_change";                                                 //NG课程切换
    String NG_LESSON_UNLOCK_OPERATION = "ng_lesson_unlock_operation";                             //NG课程解锁
    String NG_COURSE_LESSON_COLLECTION_OPERATION = "ng_course_lesson_collection_operation";      //NG课程收藏操作
    String NG_COURSE_LESSON_EVALUATE_SUCCESS = "ng_course_lesson_evaluate_success";          //NG课程评价成功
    String NG_LESSON_ITEM_TAP = "ng_lesson_item_tap";            // 点击课程列表项
    /**
     * A separate key from DELETE_ARTICLE_COMMENT_SUCCESS above.
     */
    String DELETE_COMMENT_SUCCESS = "delete_comment_success";        // 删除评论
    /**
     * A separate key from COURSE_COURSE_CATEGORY_CHANGE, so selecting a category and switching to
     * it use different values.
     */
    String COURSE_COURSE_CATEGORY_SELECTED = "course_course_category_selected";
    /**
     * RX_ACTION_CANCEL and RX_ACTION_COMMIT form a cancel and commit pair.
     */
    String RX_ACTION_CANCEL = "rx_acton_cancel";                       // 发起的cancel事件
    String RX_ACTION_COMMIT = "rx_action_commit";                      // 发起的commit事件
    /**
     * A send and verify pair for verification codes, distinct from USER_LOGIN_SEND_AUTH_CODE
     * further down.
     */
    String VERIFICATION_CODE_SEND = "send_verification_code";          // 验证码发送
    String VERIFICATION_CODE_VERIFY = "verify_verification_code";      // 验证码校验
    String RX_USER_INFO_CHANGE = "rx_user_info_change";                // 用户信息修改
    /**
     * Distinct from RX_LOGIN_CANCEL below, which has its own key.
     */
    String RX_LOGIN_STATE_CHANGE = "rx_login_state_change";            // 用户登录状态改变
    String MALL_PRODUCTS_EXCHANGE_SUCCESS = "mall_products_exchange_success";   //商品兑换成功、刷新商品列表
    String MALL_PRODUCTS_DAIL_PHONE = "mall_products_dail_phone";   //商品拨打电话
    /**
     * The SERVICE_ tags split the operation log into add, delete, evaluate and location keys, with
     * a separate key for adding a condition.
     */
    String SERVICE_CONDITION_ADD = "service_condition_add";       // 生产/服务条件-添加
    String SERVICE_LOG_ADD = "service_log_add";       //操作记录-添加
    String SERVICE_LOG_DELETE = "service_log_delete";       //操作记录-删除
    String SERVICE_LOG_EVALUATE = "service_log_evaluate";       //操作记录-评价
    String SERVICE_LOG_LOCATION = "service_log_location";       //操作记录-获取定位
    String RX_LOGIN_CANCEL = "rx_login_cancel";            // 登录取消
    String STARTUP_AND_POVERTY_TO_ENTRY = "startup_and_poverty_to_entry";           // 双创双扶-内容详情页到子内容详情页
    String STARTUP_AND_POVERTY_TO_LIST = "startup_and_poverty_to_list";         // 双创双扶-列表页到内容详情页
    String YOUNG_FARMER_TO_ENTRY = "young_farmer_to_entry";                 // 青年农场主-列表页到内容详情页
    String YOUNG_FARMER_TO_LIST = "young_farmer_to_list";                   // 青年农场主-子列表页到列表页
    /**
     * USER_INFO_UPDATE, RX_USER_INFO_CHANGE and USER_AVATAR_UPDATE are three different values for
     * user-data changes.
     */
    String USER_INFO_UPDATE = "user_info_update";                            //用户信息更新
    String SNS_SUBSCRIBE_STATUS_CHANGE = "sns_subscribe_status_change";
    String USER_AVATAR_UPDATE = "user_avatar_update";
    String USER_LOCATION_CHANGED = "user_location_changed";
    /**
     * The COMMUNITY_SEARCH tags cover starting a search, picking a user or crop, removing a crop
     * and cancelling, each as its own key.
     */
    String COMMUNITY_SEARCH = "community_search";
    String COMMUNITY_SEARCH_SELECTED_USER = "community_search_selected_user";
    String COMMUNITY_SEARCH_SELECTED_CROP = "community_search_selected_crop";
    String COMMUNITY_SEARCH_DELETE_CROP = "community_search_delete_crop";
    String COMMUNITY_USER_SUBCRIBE_STATE_CHANGE = "community_user_subcribe_state_change";
    String COMMUNITY_CANCEL_SEARCH = "community_cancel_search";
    /**
     * Query success and failure are separate keys, so both are needed to cover either outcome.
     */
    String USER_INFO_QUERY_SUCCESS = "user_info_query_success";
    String USER_INFO_QUERY_FAILED = "user_info_query_failed";
    String USER_LOGIN_SEND_AUTH_CODE = "user_login_send_auth_code";
    String DELETE_SERVICE_ANSWER = "delete_service_answer";
    /**
     * RX_GET_LOCATION_SUCCESS, RX_LOCATION_INFO, RX_LOCATION_SELECTED and USER_LOCATION_CHANGED
     * are four different location keys.
     */
    String RX_GET_LOCATION_SUCCESS = "rx_get_location_success";
    String UPDATE_ACACHE = "update_achace";
    String USER_CANCLE_OPEN_OTHER_APP = "user_cancle_open_other_app";
    /**
     * Mailbox tags for reading, type selection and system mail, alongside REFRESH_MESSAGE_BOX and
     * NOTIFICATION_CLEAR_MAIL_BOX.
     */
    String COMMUNITY_MAILBOX_READ = "community_mailbox_read";
    String COMMUNITY_MAILBOX_TYPE_SELECT = "community_mailbox_type_select";
    String RX_LOCATION_INFO = "rx_location_info";
    String RX_LOCATION_SELECTED = "rx_location_selected";
    String REFRESH_MESSAGE_BOX = "refresh_message_box";   // 刷新消息列表
    String COMMUNITY_MAILBOX_READ_SYSTEM_MAIL = "community_mailbox_read_system_mail";
    String USER_SAVE_FEEDBACK_CONTENT = "user_save_feedback_content";
    String UPDATE_LIST_COMMENT_COUNT = "update_list_comment_count";
    String MAIN_TAB_BAR_SHOW = "main_tab_bar_show";   // TabBar显示
    String NOTIFICATION_CLEAR_MAIL_BOX = "notification_clear_mail_box"; // 清除邮箱角标

    /**
     * This failure tag has no success counterpart in this interface.
     */
    String CLOUD_SERVICE_UPLOAD_PARAMS_FAILED = "cloud_service_upload_params_failed"; // 云平台业务回调，上传参数失败
    String EDU_USER_SAVE_SUCCESS = "edu_user_save_success"; // 用户已经选择过身份，保存用户信息成功
}
