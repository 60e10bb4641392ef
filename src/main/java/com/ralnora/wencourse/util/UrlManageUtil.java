/*
 * Builds web page addresses by appending fixed paths to a base address. The base is chosen by
 * comparing Constant.URLFLAG with the URLTYPE codes for the develop, test and official hosts. The
 * apply and logout addresses instead choose between two fixed hosts, and treat every value other
 * than OFFICIAL as non-official.
 */
package com.ralnora.wencourse.util;

import com.ralnora.wencourse.constant.Constant;

public class UrlManageUtil
{
	/**
	 * These codes are the values Constant.URLFLAG is compared with.
	 */
	interface URLTYPE
	{
		/**
		 * 本地
		 */
		int DEVELOP = 1;
		/**
		 * 测试
		 */
		int TEST = 2;
		/**
		 * 正式
		 */
		int OFFICIAL = 3;
	}
	
	/**
	 * 班级详情
	 * @return
	 */
	public static String getClassDetailUrl(){
		// The trailing slash lets callers append another path segment.
		return getBaseUrl() + "lpclassroom/";
	}
	
	/**
	 *  班级课程
	 * @return
	 */
	public static String getClassListUrl(){
		return  getBaseUrl() + "calssroom/list";
	}
	
	/**
	 *  我的班级
	 */
	public static String getMyClasstUrl()
	{
		return  getBaseUrl() + "myclassroom/mylist";
	}
	
	/**
	 * 文库--全部课程
	 * 
	 * @return
	 */
	public static String getCourseListUrl()
	{
		return getBaseUrl() + "courses/list";
	}
	
	/**
	 *文库分类
	 * @return
	 */
	public static String getCourseCategorytUrl()
	{
		return getBaseUrl()+"category";
	}
	
	
	/**
	 *  课程详情接口
	 * @return
	 */
	public static String getCourseDetailUrl(){
		// Also ends in a slash, so callers can append a further segment.
		return  getBaseUrl() + "courses/detail/";
	}
	
	
	/**
	 *  学习记录
	 * @return
	 */
	public static String getLearnLogUrl()
	{
	
		return  getBaseUrl() + "member/learning";
	}
	
	/**
	 * 我的收藏
	 * @return
	 */
	public static String getCollectionUrl()
	{
		return getBaseUrl() + "member/collection";
	}
	
	/**
	 * 申报
	 * @return
	 */
	public static String getApplyUrl()
	{
		// Any flag other than OFFICIAL, including one outside 1–3, gets the non-official address.
		if(Constant.URLFLAG!=URLTYPE.OFFICIAL){
			return "http://course-site.example:9060/sfhn/DeclarePortalIndex.do";
		}else{
			return "http://declare.apply-portal.example/declare/DeclarePortalIndex.do";
		}
	}
	
	/**
	 * 好答案返回
	 * @return
	 */
	public static String getBackUrl()
	{
		// The back address is the bare base address, with no path.
		return getBaseUrl();
	}
	
	
	/**
	 * 控制界面
	 * @return
	 */
	public static String getControl()
	{
		return getBaseUrl()+"classroom/livelist/all";
	}
	
	/**
	 * 教学e,文库,申报,好答案返回基础地址
	 * @return
	 */
	public static String getBaseUrl(){
		String result = "";
		// A flag outside 1–3 leaves result empty, so every derived address becomes a bare relative
		// path such as "courses/list".
		if (Constant.URLFLAG == URLTYPE.DEVELOP) {// 开发环境
			result = "http://educommon.edu-portal.example/";
		} else if (Constant.URLFLAG == URLTYPE.TEST) { //测试环境
			result = "http://yun.edu-portal.example/";
		} else if (Constant.URLFLAG == URLTYPE.OFFICIAL) { // 正式环境
			result = "http://edu.course-site.example/";
		}
		return result;
	}
	
	
	/**
	 * 登出地址
	 * @return
	 */
	public static String getLogoutUrl()
	{
		// Same two-way split as getApplyUrl: only OFFICIAL selects the second host.
		return (Constant.URLFLAG!=URLTYPE.OFFICIAL) ? "http://passport.course-site.example/user/Logout.do"  
				: "http://passport.edu-main.example/user/Logout.do";
	}

}
