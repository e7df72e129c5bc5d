/*
 * Feeds a list of drawable resource ids into the pages of the widget release pop-up. Each bound
 * item loads its image through GlideAPI and is resized according to its position. Tapping its
 * touch area opens WidgetInstallGuideActivity.
 */
package pellevel.ha.particulateforecaster.dialog.new_release_widget

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.pages.o_other.w_widget_install_guide.WidgetInstallGuideActivity

class WidgetImageAdapter(private val images: List<Int>) : RecyclerView.Adapter<WidgetImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.d_dialog_widget_new_release_widget_image, parent, false)
        return ViewHolder(
            view
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.widgetImage.let { imageView ->

            GlideAPI.setImageResourceUsingGlide(imageView.context, images[position], imageView)

            // Size depends on position, not on the image. Positions 0 and 2 get a 100 by 100 dp
            // square, and positions 1 and 3 a 240 by 120 dp frame. Any later position keeps the
            // layout params the view already has.
            when (position) {
                0, 2 -> {
                    imageView.layoutParams.width = AndroidPixelAPI.dpToPx(imageView.context, 100F).toInt()
                    imageView.layoutParams.height = AndroidPixelAPI.dpToPx(imageView.context, 100F).toInt()
                }
                1, 3 -> {
                    imageView.layoutParams.width = AndroidPixelAPI.dpToPx(imageView.context, 240f).toInt()
                    imageView.layoutParams.height = AndroidPixelAPI.dpToPx(imageView.context, 120f).toInt()
                }
            }
        }

        // Every item starts the same guide activity from the tapped view's context, whatever its
        // position.
        holder.touchArea.setOnClickListener {
            it.context.startActivity(Intent(it.context, WidgetInstallGuideActivity::class.java))
        }
    }

    override fun getItemCount(): Int = images.size

    /**
     * Both child views are looked up once per inflated layout, so rebinding a recycled holder
     * reuses them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val widgetImage: ImageView = view.findViewById(R.id.widgetImage)
        val touchArea: View = view.findViewById(R.id.touchArea)
    }

}
