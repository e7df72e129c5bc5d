package pellevel.ha.particulateforecaster.`object`.advertisement

/**
 * 메인 페이지 팝업 광고 시그널
 *
 */
class SignalOfMainPopUpAd(var onLoaded: Boolean)
