/*
 * Response type that adds nothing to BaseResponBo beyond its own name.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class AskAnswerAddResponseEntity extends BaseResponBo {
}
