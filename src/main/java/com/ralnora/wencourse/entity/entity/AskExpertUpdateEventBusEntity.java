/*
 * Declares a class with no fields or methods. Its instances carry no data, so only the type itself
 * tells them apart from other objects.
 */
package com.ralnora.wencourse.entity.entity;

public class AskExpertUpdateEventBusEntity {
}
