/*
 * Fieldless request; StatisticalMainActivity sends a new instance to getStaticalSummary.
 */
package com.ralnora.wencourse.statistical.model.request;

public class StatisticalSummaryRequestBo {
}
