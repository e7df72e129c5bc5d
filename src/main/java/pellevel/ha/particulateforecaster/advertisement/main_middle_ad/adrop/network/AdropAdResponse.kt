package pellevel.ha.particulateforecaster.advertisement.main_middle_ad.adrop.network

import pellevel.ha.particulateforecaster.advertisement.main_middle_ad.adrop.model.AdropAd

/**
 * Envelope around one ad: code and msg describe the outcome.
 */
data class AdropAdResponse(
    val code: Int, // 서버 응답 코드
    val msg: String, // 응답 메시지
    val result: AdropAd // 내부 광고 정보 객체
)
