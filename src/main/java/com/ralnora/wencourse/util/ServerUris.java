/*
 * Defines remote service names and offers one static call per service. Each call passes a service
 * name, a parameter object and a response handler to HttpHelper. Most calls are GETs with 1, "2.1"
 * and Constant.ISTEST. getTicket posts with 0 and no further arguments, and the two live-record
 * calls use a post overload with an extra true flag. Results reach the caller only through the
 * handler passed in.
 */
package com.ralnora.wencourse.util;

import android.content.Context;

import com.ralnora.wencourse.constant.Constant;
import com.ralnora.wencourse.entity.request.RequestWithLocationInfoModel;
import com.ralnora.wencourse.util.http.HttpHelper;
import com.ralnora.wencourse.util.http.HttpResponse;
import com.ralnora.wencourse.util.http.HttpResponse2;

/**
 * 分布式服务处理接口<br />
 * 这里定义各个分布式服务的URI.
 * 
 * 
 */
public class ServerUris
{

	/**
	 * 获取ticket信息
	 */
	public static final String TICKEET = "user.info.auth.ticket2";
	/**
	 * 获取课程推荐
	 */
	public static final String SERVICE_COURSE_RECOMMEND = "course.recommend";
	/**
	 * 获取课程分类
	 */
	public static final String SERVICE_COURSE_CATEGORY = "course.category";
	/**
	 * 获取Banner
	 */
	public static final String SERVICE_COURSE_BANNER = "course.banner";
	/**
	 * 手机端添加问题
	 */
	public static final String SERVICE_COURSE_QUESTION_ADD = "course.question.add";
	/**
	 * 移动端修改视频播放状态
	 */
	public static final String SERVEIC_COURSE_LIVE_RECORD = "course.live.record";
	/**
	 * 移动端根据URL发送直播结构数据情况
	 */
	public static final String SERVEIC_COURSE_LIVE_RECORDING ="course.live.recording";
	/**
	 * 获取用户信息
	 */
	public static final String SERVEIC_USSER_INFO ="course.userinfo";
	
	/**
	 * 获取banner
	 * @param context
	 * @param param
	 * @param responseHandler
	 */
	public static void getBanner(final Context context,
			final RequestWithLocationInfoModel param, final HttpResponse2 responseHandler)
	{
	
		// getBanner, getCourseRecommend, toAddCourseQuestion and getUserInfo all send the same 1,
		// "2.1", ISTEST arguments. Keep these calls in step when one of them changes.
		HttpHelper.get(context, SERVICE_COURSE_BANNER, param,
				responseHandler, 1, "2.1",Constant.ISTEST);
	}
	/**
	 * 获取课程推荐
	 * @param context
	 * @param param
	 * @param responseHandler
	 */
	public static void getCourseRecommend(final Context context,
			final RequestWithLocationInfoModel param, final HttpResponse2 responseHandler)
	{
	
		// Same GET arguments as getBanner; only the service name differs.
		HttpHelper.get(context, SERVICE_COURSE_RECOMMEND, param,
				responseHandler, 1, "2.1",Constant.ISTEST);
	}
	/**
	 * 获取课程分类
	 * @param context
	 * @param param 未使用,请求参数由RequestWithLocationInfoModel生成
	 * @param responseHandler
	 */
	public static void getCourseCategory(final Context context,
			final Object param, final HttpResponse2 responseHandler)
	{
	
		// The param argument is ignored. The request object comes from
		// RequestWithLocationInfoModel.getCourseRequestObject(), so callers may pass null.
		HttpHelper.get(context, SERVICE_COURSE_CATEGORY, RequestWithLocationInfoModel.getCourseRequestObject(),
				responseHandler, 1, "2.1",Constant.ISTEST);
	}
	/**
	 * 获取ticket信息
	 * @param context
	 * @param param
	 * @param responseHandler
	 */
	public static void getTicket(final Context context,
			final Object param, final HttpResponse responseHandler)
	{
	
		// This is the only call that takes the plain HttpResponse handler and uses the short post
		// overload. It passes 0 where the others pass 1, and no ISTEST flag.
		HttpHelper.post(context, TICKEET, param,
				responseHandler, 0);
	}
	/**
	 * 添加课程问题
	 * @param context
	 * @param param
	 * @param responseHandler
	 */
	public static void toAddCourseQuestion(final Context context,
			final Object param, final HttpResponse2 responseHandler)
	{
	
		// Adding a question goes out as a GET with the same arguments as the other GET calls.
		HttpHelper.get(context, SERVICE_COURSE_QUESTION_ADD, param,
				responseHandler, 1, "2.1",Constant.ISTEST);
	}
	/**
	 * 修改视频播放状态
	 * @param context
	 * @param param
	 * @param responseHandler
	 */
	public static void toChangeLiveVedioStatus(final Context context,
			final Object param, final HttpResponse2 responseHandler)
	{
	
		// The trailing true picks the longer post overload; what it controls is decided inside
		// HttpHelper.
		HttpHelper.post(context, SERVEIC_COURSE_LIVE_RECORD, param,
				responseHandler, 1, "2.1",true,Constant.ISTEST);
	}
	/**
	 * 移动端根据URL发送直播结构数据情况
	 * @param context
	 * @param param
	 * @param responseHandler
	 */
	public static void sendLiveJump(final Context context,
			final Object param, final HttpResponse2 responseHandler)
	{
	
		// Same overload and arguments as toChangeLiveVedioStatus; only the service name differs.
		HttpHelper.post(context, SERVEIC_COURSE_LIVE_RECORDING, param,
				responseHandler, 1, "2.1",true,Constant.ISTEST);
	}
	/**
	 * 获取用户信息
	 * @param context
	 * @param param
	 * @param responseHandler
	 */
	public static void getUserInfo(final Context context,
			final Object param, final HttpResponse2 responseHandler)
	{
	
		// User info is fetched with the same GET arguments as getBanner.
		HttpHelper.get(context, SERVEIC_USSER_INFO, param,
				responseHandler, 1, "2.1",Constant.ISTEST);
	}
}
