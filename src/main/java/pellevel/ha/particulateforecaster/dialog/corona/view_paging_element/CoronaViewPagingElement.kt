/*
 * Shows one pager page with a picture chosen by its index, an optional title and a description.
 * newInstance packs the index and text into the arguments, and onCreate reads them into fields.
 * onActivityCreated then fills the views from those fields, so the fields must be set before the
 * views are.
 */
package pellevel.ha.particulateforecaster.dialog.corona.view_paging_element

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.DrawableAPI
import com.bumptech.glide.Glide

class CoronaViewPagingElement: Fragment() {

  private var position: Int = 0
  private var description: String? = null

  //このview_paging_elementに飛ぶとき主に下記のような引数を渡す。
  companion object {
    /**
     * The values go in the arguments bundle because a recreated fragment gets that bundle back,
     * while fields set here would be lost.
     */
    fun newInstance(position: Int, description: String): CoronaViewPagingElement {
      val coronaViewPagingElement = CoronaViewPagingElement()
      val args = Bundle()
      args.putInt(Constant.PAGER_POSITION, position)
      args.putString(Constant.DESCRIPTION, description)
      coronaViewPagingElement.arguments = args
      return coronaViewPagingElement
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      position = it.getInt(Constant.PAGER_POSITION)
      // If there are no arguments, position stays 0 and description stays null.
      description = it.getString(Constant.DESCRIPTION)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.e_element_corona_view_paging, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    initializeImageView()
    //imageViewの横に表示される文字情報の設定を行う
    initializeDescription()
  }

  //viewPagerElementの中に表示されるImageViewの設定を行う。
  private fun initializeImageView() {
    val view = view
    if (view != null) {
      val imageView: ImageView? = view.findViewById(R.id.imageView)
      val title: TextView? = view.findViewById(R.id.corona_title)
      val imageViewParams = imageView?.layoutParams

      // Only pages 1 and 2 hide the title; page 0 and any index from 3 up show it.
      when (position) {
        0 -> title?.visibility = View.VISIBLE
        1 -> title?.visibility = View.GONE
        2 -> title?.visibility = View.GONE
        else -> {
          title?.visibility = View.VISIBLE
        }
      }

      // Every page gets the same fixed size from dimension resources, converted to whole pixels by
      // truncation.
      imageViewParams?.width =resources.getDimension(R.dimen.sendWeatherAppDialogPage01Width).toInt()
      imageViewParams?.height =resources.getDimension(R.dimen.sendWeatherAppDialogPage01Height).toInt()
      imageView?.layoutParams = imageViewParams
      if (imageView != null) {
        // The resource name is the fixed prefix with the index appended, so position 2 gives
        // img_screenshot_corona_view_paging_element2.
        Glide.with(requireActivity()).load(DrawableAPI.getDrawableUsingStringName(activity as Context, "img_screenshot_corona_view_paging_element$position"))
          .into(imageView)
      }
    }
  }

  //imageViewの横に表示される文字情報（description）の設定を行う
  private fun initializeDescription() {
    val view = view
    if (view != null) {
      val textView: TextView = view.findViewById(R.id.description)
      // A null description leaves the text empty.
      textView.text = description
    }
  }
}
