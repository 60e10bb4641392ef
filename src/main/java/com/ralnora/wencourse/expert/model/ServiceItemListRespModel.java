/*
 * Base response that carries a list of service item records in content; getContent returns that
 * list itself, or null if none was set.
 */
package com.ralnora.wencourse.expert.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class ServiceItemListRespModel extends BaseResponBo {
    List<ServiceItemRespModel> content;

    public List<ServiceItemRespModel> getContent() {
        return content;
    }
}
