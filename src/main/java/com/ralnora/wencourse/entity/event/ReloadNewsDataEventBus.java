/*
 * Has no fields, so the type of the instance is the only information it carries to a receiver.
 */
package com.ralnora.wencourse.entity.event;

public class ReloadNewsDataEventBus {
}
