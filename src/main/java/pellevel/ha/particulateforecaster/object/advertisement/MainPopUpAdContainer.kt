package pellevel.ha.particulateforecaster.`object`.advertisement

/**
 * One entry of PreLoadAd_MainPopUp_Banner.mainPopUpBannerList, holding its AdMob banner.
 */
data class MainPopUpAdContainer(
    val admobBanner: MainPopUpAdBanner
)
