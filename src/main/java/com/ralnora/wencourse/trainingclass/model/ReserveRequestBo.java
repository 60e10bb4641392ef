/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.ralnora.wencourse.trainingclass.model;

public class ReserveRequestBo {
}
