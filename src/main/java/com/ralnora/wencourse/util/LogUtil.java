package com.ralnora.wencourse.util;

import android.util.Log;

import com.ralnora.wencourse.constant.Constant;

/**
 * 打LOG工具类.
 * 
 */
public final class LogUtil
{

    /**
     * log.v.
     * @param tag tag
     * @param msg msg
     */
    public static void v(final String tag, final String msg)
    {
        if (Constant.SHOW_LOG)
        {
            Log.v(tag,  msg);
        }
    }
    
    /**
     * log.i.
     * 
     * @param tag tag
     * @param msg msg
     */
    public static void i(final String tag, final String msg)
    {
        if (Constant.SHOW_LOG)
        {
            Log.i(tag, msg);
        }
    }

    /**
     * log.d.
     * 
     * @param tag tag
     * @param msg msg
     */
    public static void d(final String tag, final String msg)
    {
        if (Constant.SHOW_LOG)
        {
            Log.d(tag, msg);
        }
    }

    /**
     * log.w.
     * 
     * @param tag tag
     * @param msg msg
     */
    public static void w(final String tag, final String msg)
    {
        if (Constant.SHOW_LOG)
        {
            Log.w(tag, msg);
        }
    }

    /**
     * log.e.
     * 
     * @param tag tag
     * @param msg msg
     */
    public static void e(final String tag, final String msg)
    {
        if (Constant.SHOW_LOG)
        {
            Log.e(tag, msg);
        }
    }
}
