/*
 * Hands every caller one shared Gson instance that skips static fields and writes characters such
 * as < and > without HTML escaping.
 */
package com.ralnora.wencourse.util;

import java.lang.reflect.Modifier;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonFactory {
    private final static Gson STATIC = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC)//序列化时排除静态属性
            .disableHtmlEscaping()//禁用HTML转义
            .create();

    public static Gson newGson() {
        return STATIC;
    }
}
