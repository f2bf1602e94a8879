package com.syravan.routine.persistence;

import com.github.abel533.mapper.Mapper;
import com.syravan.routine.domain.MsgInfoModel;

/**
 * 描述：msgInfoDao接口
 */
public interface MsgInfoMapper extends Mapper<MsgInfoModel>{

}
