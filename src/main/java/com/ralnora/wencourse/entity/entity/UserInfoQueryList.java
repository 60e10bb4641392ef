/*
 * Empty class whose instances hold no state beyond Object itself.
 */
package com.ralnora.wencourse.entity.entity;

public class UserInfoQueryList {
}
