/*
 * Supplies the fixed set of title and description pairs for the back popup as a list built in
 * code.
 */
package pellevel.ha.particulateforecaster.dialog.back_popup_ad

object BackPopUpAdContentAPI {
    /**
     * Builds a new list on every call, so a caller may shuffle or edit it without affecting later
     * calls. It always holds these five entries in this order, and each description has two lines
     * split by a newline.
     */
    fun getContentData() : ArrayList<BackPopUpAdContent> {
        val contentList = ArrayList<BackPopUpAdContent>()

        contentList.add(
            BackPopUpAdContent(
                title = "#마법의 하루\uD83E\uDE84",
                description = "놀라운 일이 가득한 마법같은 하루에요!\n" +
                        "림은 맑음으로! 잿빛도 푸른빛으로!"
            )
        )
        contentList.add(
            BackPopUpAdContent(
                title = "#당신이 최고\uD83D\uDC4D",
                description = "하늘을 바라보며 웃음을 잃지 마세요!\n" +
                        "미세미세는 당신을 믿어요!"
            )
        )
        contentList.add(
            BackPopUpAdContent(
                title = "#꿈은 이루어진다⭐️",
                description = "미세미세가 당신의 길을 응원해요!\n" +
                        "당신의 꿈은 꼭 이루어질거에요!"
            )
        )
        contentList.add(
            BackPopUpAdContent(
                title = "#보고또보고\uD83D\uDC40",
                description = "내일의 미세먼지 상태는 어떨까요?\n" +
                        "우리 또 만나요! "
            )
        )
        contentList.add(
            BackPopUpAdContent(
                title = "#긍정의 힘\u2728",
                description = "앗, 눈부셔! 긍정의 빛이 가득하네요!\n" +
                        "반짝반짝 빛나는 하루가 될거에요!"
            )
        )
        // Returned as a mutable ArrayList; nothing is cached between calls.
        return contentList
    }
}
