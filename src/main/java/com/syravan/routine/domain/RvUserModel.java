package com.syravan.routine.domain;

import com.syravan.base.domain.SysUsers;

/**
 * 描述：可选河长，用户的 userId、userName
 */
public class RvUserModel extends SysUsers {

}
