package com.sollevex.exam.common.network

import androidx.lifecycle.MutableLiveData

/**
 * One request's state: BaseRepository.dealResp posts the start and then the final BaseResp.
 */
class RespStateData<T> : MutableLiveData<BaseResp<T>>()
